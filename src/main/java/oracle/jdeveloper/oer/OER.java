package oracle.jdeveloper.oer;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Interface that allows developers to interact with an instance of an Oracle Enterprise Repository.
 * Instances are created by the Connection interface.
 */
public interface OER {
    /**
     * Returns all of the AssetType instances supported by the product
     * @throws RepositoryException
     */
    public Collection<AssetType> getAssetTypes()  throws RepositoryException;
    /**
     * Returns the AssetType designated by a UUID
     * @throws RepositoryException
     */
    public AssetType findAssetType(UUID id)  throws RepositoryException; 
    
    
    /**
     * Returns the AssetType designated by a specific name value
     * @throws RepositoryException
     */
    public AssetType findAssetType(String name)  throws RepositoryException; 
    
    /**
     * Returns all of the RelationshipType instances supported by the product
     * @throws RepositoryException
     */
    public Collection<RelationshipType> getRelationshipTypes() throws RepositoryException;

    /** 
     * Returns a collection of the different type names for metadata entry items.
     */
    public Collection<String> getAssetMetadataEntryTypeNames() throws RepositoryException;

    /**
     * Returns a RelationShip type instance with the same name argument.
     * @throws RepositoryException
     */
    public RelationshipType findRelationshipType(String relationshipTypeName) throws RepositoryException;
    
    /**
     * Returns a list of CategorizationType instances
     */
    public List<CategorizationType> getCategorizationTypes() throws RepositoryException;
    
    /**
     * Returns a CategorizationType instance located using the id argument.
     * @throws RepositoryException if no match was found.
     */
    public CategorizationType findCategorizationType(Object id) throws RepositoryException;
    
    /**
     * Finds a single Categorization by its name. Unlike findCategorizationType, which takes an id
     * object, this lookup is keyed by a String.
     */
    public Categorization findCategorization(String categorizationName) throws RepositoryException;

    /**
     * Returns a List of Asset instances obtained from the Repository, based on an argument SearchTerm.
     * @param searchTerm
     * @throws RepositoryException
     */
    public Collection<Asset> assetQuery(List<SearchTerm> searchTerm) throws RepositoryException;
    
    /**
     * Returns a RegistryUser instance that is associated with the account on this repository.
     * @throws RepositoryException
     */
    public RegistryUser getRegistryUser() throws RepositoryException;
    
    /**
     * Returns a Collection of Asset instances that are associated with the argument Project.
     * @param project
     * @throws RepositoryException
     */
    public Collection<Asset> getProjectAssets(Project project) throws RepositoryException;
    
    /**
     * Returns a collection of projects owned by the currently logged in user
     * @throws RepositoryException
     */
    public Collection<Project> getUserProjects() throws RepositoryException;
    
    /**
     * Returns a String URL that will bring up the web appplication with the details pane of the 
     * argument Asset
     */
    public String createOerURLforDetailsPane(Asset asset) throws RepositoryException;

    /**
     * Creates an Asset instance on the server.  
     * Note: name/version combinations must be unique
     * @param name
     * @param version
     * @param assetType
     * @throws RepositoryException
     */
    public Asset assetCreate(String name, String version, AssetType assetType)  throws RepositoryException;
    
    /**
     * Associates two assets with a relationship type.  
     * @param source
     * @param target
     * @param relType
     * @throws RepositoryException
     */
    public void relateAssets(Asset source, Asset target, RelationshipType relType)  throws RepositoryException;
    
    /**
     * Removes a relationship between two assets of the argument relationship type.  
     * @param source
     * @param target
     * @param relType
     * @throws RepositoryException
     */
    public void unrelateAssets(Asset source, Asset target, RelationshipType relType) throws RepositoryException;

    /**
     * Updates an argument Asset 
     * @param asset
     * @throws RepositoryException
     */
    public Asset assetUpdate(Asset asset) throws RepositoryException;
    
    /**
     * Returns the root artifact of an argument Asset (which must be a service asset type.)
     * @param serviceAsset
     * @return a Asset instance, representing the root artifact of the argument service Asset
     * @throws RepositoryException something was wrong with the argument Asset (it's not a service), 
     * or something on the server failed.
     */
    public Asset getRootArtifactAsset(Asset serviceAsset) throws RepositoryException;
    
    /**
     * Updates the "usage" artifact metadata of a list of assets
     * @param assets
     * @param parent
     * @throws RepositoryException
     */
    public void updateUsage(List<Asset> assets, Project parent)  throws RepositoryException;

    /**
     * Closes the connection this interface represents.
     * After this method is called, the caller cannot expect this interface instance to 
     * function properly...
     */
    public void close();

    /**
     * Deletes the argument assets from the server
     */
    public void assetDelete(Collection<Asset> assets);
    
    /**
     * Returns an interface that can be used to query the server for Asset or AssetSummary instances.
     */
    public OERQuery getQueryInterface();
    
    
    /**
     * Defines common names used to create queries against OER
     */
    public static enum AssetTypeKey {
      /**
       * Each constant pairs a display name with a UUID string. The two fields line up with the two
       * overloads of findAssetType, one taking a String and one taking a UUID. The display names
       * contain spaces and colons, so the constant names use underscores in their place.
       */
      Adapter("Adapter", "a22d8c30-d767-11dd-bee0-79d657a0a2b0"),
      Adapter_Configuration("Adapter Configuration", "a30bde41-d767-11dd-bee0-79d657a0a2b0"),
      Artifact_BPEL("Artifact: BPEL", "4000545f-73ae-11dd-833d-572100858305"),
      Artifact_MFL("Artifact: MFL", "90767c11-23e1-11dc-a7fd-f9d708c0d3f4"),
      Artifact_WS_Policy("Artifact: WS-Policy", "dccb87e1-2428-11dc-8a61-b94a9aa7eb2f"),
      Artifact_WSDL("Artifact: WSDL", "dcb567bc-2428-11dc-8a61-b94a9aa7eb2f"),
      Artifact_XQuery("Artifact: XQuery", "908940d3-23e1-11dc-a7fd-f9d708c0d3f4"),
      Artifact_XSD("Artifact: XSD", "dcca7670-2428-11dc-8a61-b94a9aa7eb2f"),
      Artifact_XSLT("Artifact: XSLT", "907347be-23e1-11dc-a7fd-f9d708c0d3f4"),
      Business_Process_BPEL("Business Process: BPEL", "d9f3ac95-73ab-11dd-833d-572100858305"),
      Deployment_BPEL("Deployment: BPEL", "11683a9e-73ae-11dd-833d-572100858305"),
      Endpoint_Web_Service("Endpoint: Web Service", "1b38de40-7048-11dc-b72a-f7dea4420b44"),  
      
      Enterprise_Application("Enterprise Application", "a381aa82-d767-11dd-bee0-79d657a0a2b0"),
      Enterprise_Application_Deployment("Enterprise Application Deployment", "a4007773-d767-11dd-bee0-79d657a0a2b0"),
      Interface_Web_Service("Interface: Web Service", "9092b6bc-23e1-11dc-a7fd-f9d708c0d3f4"),
      
      // SCA types
      Service("Service", "af6ee48a-4c10-11dc-ac31-7de68f5ca4a1"),
      /**
       * Endpoint and Interface are separate keys from Endpoint_Web_Service and
       * Interface_Web_Service, each with its own UUID, even though their display names overlap in
       * wording.
       */
      Endpoint("Endpoint", "af7b40a4-4c10-11dc-ac31-7de68f5ca4a1"),
      Interface("Interface", "af74d7ff-4c10-11dc-ac31-7de68f5ca4a1"),
      
      // SCA artifact types (submitted assets)
      Artifact_Biz("Artifact: Biz", "ed1ed534-39b8-11de-bee0-79d657a0a2b0"),
      Artifact_Flow("Artifact: Flow", "6cb09bd6-39b9-11de-bee0-79d657a0a2b0"),
      Artifact_Proxy("Artifact: Proxy", "132bbd15-39b9-11de-bee0-79d657a0a2b0"),
      Artifact_ComponentType("Artifact: ComponentType", "b68aed1b-4705-11de-bee0-79d657a0a2b0"),
      Artifact_Composite("Artifact: Composite", "01299694-3680-11de-bee0-79d657a0a2b0"),
      Artifact_CQLX("Artifact: CQLX", "a4601eb8-3680-11de-bee0-79d657a0a2b0"),
      Artifact_Decs("Artifact: Decs", "1225bb95-3680-11de-bee0-79d657a0a2b0"),
      
      Artifact_EDL("Artifact: EDL", "b20c5569-3680-11de-bee0-79d657a0a2b0"),
      Artifact_JCA("Artifact: JCA", "d3a652ca-3680-11de-bee0-79d657a0a2b0"),
      Artifact_MPlan("Artifact: MPlan", "955e06e3-367e-11de-bee0-79d657a0a2b0"),
      Artifact_Rules("Artifact: Rules", "4eda8116-3680-11de-bee0-79d657a0a2b0"),
      Artifact_Task("Artifact: Task", "898dd147-3680-11de-bee0-79d657a0a2b0"),
      
      // SCA service types (harvested assets)
      Business_Rule("Business Rule", "80f3cb02-3683-11de-bee0-79d657a0a2b0"),
      Complex_Event_Processing("Complex Event Processing", "99e3c3e3-3683-11de-bee0-79d657a0a2b0"),
      Composite("Composite", "feb0203b-3681-11de-bee0-79d657a0a2b0"),
      Composite_Deployment_Reference("Composite Deployment Reference", "ee9eb3ef-3682-11de-bee0-79d657a0a2b0"),
      Composite_Deployment_Service("Composite Deployment Service", "14b97e80-3683-11de-bee0-79d657a0a2b0"),
      Composite_Reference("Composite Reference", "cad63dcd-3682-11de-bee0-79d657a0a2b0"),
      Composite_Service("Composite Service", "bdb3d08c-3682-11de-bee0-79d657a0a2b0"),
      Human_Task("Human Task", "5750eb21-3683-11de-bee0-79d657a0a2b0");
      
      /**
       * Callers read these public final fields directly rather than through getters. Both are
       * fixed once the enum class is initialized.
       */
      public final String displayName;
      public final UUID uuid;
      
      /**
       * Enum constructors can only be invoked by the constant declarations above.
       */
      private AssetTypeKey(String name, String uuidStr) {
          this.displayName = name;
          // UUID.fromString runs during enum class initialization. A malformed string here throws
          // IllegalArgumentException, which surfaces as ExceptionInInitializerError on the first
          // use of any AssetTypeKey and leaves the whole enum unusable. Parsing once here hands
          // callers a ready UUID instead of a string to re-parse.
          this.uuid = UUID.fromString(uuidStr);
      }
    };
}
