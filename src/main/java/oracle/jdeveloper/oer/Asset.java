package oracle.jdeveloper.oer;

import java.util.List;
import java.util.UUID;

/**
 * The Asset interface represents a top-level artifact in OER.
 */
public interface Asset extends Identifiable {


    
    /**
     * The name of the section in the customData metadata that will hold the metadata entry items.
     */
    public static final String DEFAULT_METADATA_SECTION_NAME = "customData";
    
    /**
     * Returns the UUID of this Asset.  Should be set when queries return this Asset.
     */
    public UUID getUUID();

    /**
     * Returns the version of this Asset.  Should be set when queries return this Asset.
     */
    public String getVersion();
    
    /**
     * Returns the name of the AssetType that represents this Asset
     */
    public String getTypeName();
    
    /**
     * Returns the date this asset was created
     */
    public String getCreatedDate();
    
    /**
     * Returns the date this asset was updated
     */
    public String getUpdatedDate();
    
    /**
     * Returns the status of this asset
     */
    public String getRegistrationStatus();
    
    /**
     * Returns the categorizations associated with this Asset
     */
    public List<Categorization> getCategorizations();
    
    /**
     * Returns a List of Strings that contain this artifact's keywords
     */
    public List<String> getKeywords();

    /**
     * Returns a List of Relationship objects that refers to relationships that involve this Asset.
     */
    public List<Relationship> getRelationships() throws RepositoryException ;

  
    /**
     * Returns a List of Relationship objects that refers to relationships that involve this Asset and match
     * the passed in relationship type name.
     * @param relationshipTypeName the name of the RelationshipType
     */
    public List<Relationship> getRelationships(String relationshipTypeName) throws RepositoryException ;
    
    /**
     * Returns a List of FileInfo objects that describes the file locations that contain the actual data that this
     * Asset holds metadata about.
     */
    public List<FileInfo>getFileInfos();
    
    /**
     * Adds a FileInfo to this Asset
     */
    public void addFileInfo(FileInfo fileInfo);
    
    /**
     * Sets the name shown in the "name" field on this asset.
     * This may also be used as a key when the asset is created.
     */
    public void setName(String name);
    
    /**
     * Set the version shown in the "version" field on this asset.
     * This is the version presented to the OER product.
     * This may also be used as a key when the asset is created.
     */
    public void setVersion(String version);
    
    /**
     * Sets this asset`s description
     */
    public void setDescription(String description);
    
    /**
     * Sets the this asset`s keywords
     */
    public void setKeywords(List<String> keywords);
    
    /**
     * Associates the Asset with the argument categorizations
     */
    public void addCategorizations(List<Categorization> cList) throws RepositoryException;

    public void removeCategorizations(List<Categorization> cList) throws RepositoryException;

    /**
     * Returns the String value of a metadata item
     * @param name Name of the metadata item.
     * @throws Throws a RepositoryException if the metadata item is not found, or is not a String value.
     */
    public String getStringProperty(String name) throws RepositoryException;
    
    /**
     * Sets the String value of a metadata item.
     * Only recognized properties can be set.
     * @throws Throws a RepositoryException if the metadata item is not found, if it is not a settable value, or if 
     * it is not a String value.
     */
    public void setStringProperty(String name, String value) throws RepositoryException;
    
    /**
     * Removes a previously set String property
     * Only recognized properties can be removed.
     * @throws RepositoryException is thrown if the property was not set, or could not otherwise be removed
     */
    public void removeStringProperty(String name) throws RepositoryException;
    
    /**
     * Returns a Table instance that holds a tabular metadata item.
     * @throws RepositoryException is thrown if the property was not set, not a tabular type, or could otherwise not be 
     * retrieved.
     */
    public Table getTableProperty(String name) throws RepositoryException;
    
    /**
     * Sets a Table metadata property value.
     * Only recognized properties can be set.
     * @throws RepositoryException is thrown if the property could not be set (not recognized, etc)
     */
    public void setTableProperty(Table table) throws RepositoryException;
    
    /**
     * Removes a previously set Table metadata property.
     * Only recognized properties can be removed.
     * @throws RepositoryException
     */
    public void removeTableProperty(Table table) throws RepositoryException;


    public boolean isDeleted();

    public boolean isRetired();

    public boolean isInactive();
    
    public List<RelationshipType> getRelationshipTypes();
}
