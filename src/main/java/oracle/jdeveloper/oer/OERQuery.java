package oracle.jdeveloper.oer;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.jdeveloper.oer.impl.SearchTermImpl;

/**
 * Defines an interface that can be used to query the OER server
 */
public interface OERQuery {
    /**
     * Used to query for assets by name.  The search is case sensitive.
     * @param name name of the Asset/AssetSummary instances to return
     * @throws RepositoryException
     * @return List of Asset/AssetSummary instances
     */
    public Collection<Asset> queryAssetByNameEquals(String name) throws RepositoryException;
    /**
     * Same case-sensitive name match as queryAssetByNameEquals, narrowed to one version. Because
     * assetCreate expects name/version pairs to be unique, an exact match on both is expected to
     * return at most one asset.
     */
    public Collection<Asset> queryAssetByNameEqualsAndVersion(String name, String version) throws RepositoryException;

    /**
     * Used to query for assets by (partial) name.  The search is case sensitive.
     * @param name name (or partial name) of the Asset/AssetSummary instances to return
     * @throws RepositoryException
     * @return List of Asset/AssetSummary instances
     */
    public Collection<Asset> queryAssetByNameLike(String name) throws RepositoryException;
    /**
     * Used to query for an Asset by its server-issued ID.
     * @param id
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByID(long id) throws RepositoryException;
    /**
     * Used to query for an Asset by its type.
     * @param assetType
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByType(AssetType assetType) throws RepositoryException ;
    /**
     * Variant of queryAssetByType whose flag decides whether depreciated assets are part of the
     * result.
     */
    public Collection<Asset> queryAssetByType(AssetType assetType, boolean includeDepreciated) throws RepositoryException ;
    /**
     * Returns AssetSummary instances, which defer fetching the full Asset until
     * AssetSummary.getAsset() makes its repository call.
     */
    public Collection<AssetSummary> queryAssetSummaryByType(AssetType assetType) throws RepositoryException;
        
    /**
     * Used to query for Asset instances by categorization
     * @param categorizations
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByCategorizations(List<Categorization> categorizations) throws RepositoryException;
    /**
     * Summary form of queryAssetByCategorizations. See queryAssetSummaryByType for how summaries
     * differ from full assets.
     */
    public Collection<AssetSummary> queryAssetSummaryByCategorizations(List<Categorization> categorizations) throws RepositoryException;
    
    /**
     * Used to query for assets of a certain type and certain categorization
     * @param a
     * @param categorizations
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByTypeAndCategorizations(AssetType a, List<Categorization> categorizations) throws RepositoryException;
    
    /**
     * Used to query for assets by name and of a certain type.
     * @param a
     * @param searchName
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByTypeAndNameEquals(AssetType a, String searchName) throws RepositoryException;
    /**
     * Partial-name counterpart of queryAssetByTypeAndNameEquals, in the way queryAssetByNameLike
     * relates to queryAssetByNameEquals.
     */
    public Collection<Asset> queryAssetByTypeAndNameLike(AssetType a, String searchName) throws RepositoryException;

    /**
     * Returns all assets assigned to a project
     */
    public Collection<AssetSummary> queryAssetSummaryByProject(Project project) throws RepositoryException;
    
    /**
     * Used to query for Asset[s] by its assigned "internal-short-name" categorization.
     * @param categorizationName
     * @throws RepositoryException
     */
    public Collection<Asset> queryAssetByInternalName(String categorizationName) throws RepositoryException;
    
    /**
     * Used when query for acceptable value lists.
     * Each AcceptableValueList instance contains a List of AcceptableValue instances
     * @param name The name of the acceptable value list to return.
     * @throws RepositoryException
     */
    public List<AcceptableValueList> acceptableValueListQuery(String name) throws RepositoryException; 
    
    public void close();    // Can be used to close the connection.

    /** Defines key items that can be used as search terms for AssetQuery */
    public static enum Key {
        //non-metadata keys
        ID("ID", "id", "ID", "long"),
        ASSET_TYPE("ASSET_TYPE", "assettypeid", "Asset Type", "long"),
        /**
         * The internal name ends in a dot because it is only a prefix.
         * createCategorizationSearchTerm appends the categorization type id to it, and
         * validateCriteria skips any key that starts with it.
         */
        CATEGORIZATION("CATEGORIZATION", "categorization.", "Categorization", "long"),
        ACTIVE_STATUS("ACTIVE_STATUS", "status", "Active Status", "int"),
        REGISTRATION_STATUS("REGISTRATION_STATUS", "registrationstatus", "Registration Status", "int"),
        CREATED_BY("CREATED_BY", "createdbyid", "Created By User", "long"),
        SUBMITTED_BY("SUBMITTED_BY", "submittedbyid", "Submitted By User", "long"),
        CREATED_DATE("CREATED_DATE", "createddate", "Creation Date", "date"),
        UPDATED_DATE("UPDATED_DATE", "updateddate", "Update Date", "date"),
        //mandatory data
        UUID("UUID", "/asset/mandatory-data/uuid", "UUID", "string"),
        NAME("NAME", "/asset/mandatory-data/name", "Name", "string"),
        VERSION("VERSION", "/asset/mandatory-data/version", "Version", "string"),
        DESCRIPTION("DESCRIPTION", "/asset/mandatory-data/description", "Description", "string"),
        KEYWORD("KEYWORD", "/asset/mandatory-data/keywords/keyword", "Keyword", "string"),
        PROJECT_NAME("PROJECT_NAME", "/asset/mandatory-data/producing-projects/project", "Producing Project", "string"),
        //custom data
        SHORT_NAME("SHORT_NAME", "/asset/custom-data/short-name", "Internal Name", "string"),
        //harvester-specific
        HARVESTER_SCOPE("HARVESTER_SCOPE", "metadata.internal.introspector.store/sync/Scope", "Scope", "string");
        
        /**
         * These fields are separate from the enum's own name() and toString(). The server-facing
         * string is internalName, while termType ("long", "int", "date" or "string") decides which
         * check validateCriteria applies.
         */
        public final String name;
        public final String internalName;
        public final String displayName;
        public final String termType;
        
        private Key(String name, String internalName, String displayName, String termType) {
            this.name = name;
            this.internalName = internalName;
            this.displayName = displayName; 
            this.termType = termType;
        }
        
        /**
         * Returns the display text so a Key can be shown directly in lists. Code that builds
         * queries must use internalName instead.
         */
        @Override
        public String toString() {
            return this.displayName;
        }
    }
    
    /** Defines operators that can be used with the SearchTerm interface */
    public static enum Operator {
        /**
         * internalName is the lower-case token written into a SearchTerm.
         */
        EQ("EQ", "eq", "eq"),
        LIKE("LIKE", "like", "like"),
        NEQ("NEQ", "neq", "neq"),
        LT("LT", "lt", "lt"),
        LTE("LTE", "lte", "lte"),
        GT("GT", "gt", "gt"),
        GTE("GTE", "gte", "gte");
        
        public final String name;
        public final String internalName;
        public final String displayName;
        
        private Operator(String name, String internalName, String displayName) {
            this.name = name;
            this.internalName = internalName;
            this.displayName = displayName; 
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    
    /**
     * Each status is defined as a String/int pair. The int is the value sent in a
     * registration-status search term, and the String equals the name of the matching
     * RegistrationStatus constant.
     */
    public static final String ASSET_REG_STATUS_ALL_ASSETS = "ALL_ASSETS";
    public static final int ASSET_REG_STATUS_ALL_ASSETS_VALUE = 0;
    
    public static final String ASSET_REG_STATUS_REGISTERED = "REGISTERED";
    public static final int ASSET_REG_STATUS_REGISTERED_VALUE = 100;

    public static final String ASSET_REG_STATUS_UNREGISTERED = "UNREGISTERED";
    /**
     * This is the only negative value; the others run from 0 for all assets up to 100 for
     * registered.
     */
    public static final int ASSET_REG_STATUS_UNREGISTERED_VALUE = -1;
    
    public static final String ASSET_REG_STATUS_SUBMITTED = "SUBMITTED";
    public static final int ASSET_REG_STATUS_SUBMITTED_VALUE = 50;
    
    public static final String ASSET_REG_STATUS_UNSUBMITTED = "UNSUBMITTED";
    public static final int ASSET_REG_STATUS_UNSUBMITTED_VALUE = 10;
    
    public static final String ASSET_REG_STATUS_PENDING_REVIEW = "PENDING_REVIEW";
    public static final int ASSET_REG_STATUS_PENDING_REVIEW_VALUE = 51;
    
    public static final String ASSET_REG_STATUS_UNDER_REVIEW = "UNDER_REVIEW";
    public static final int ASSET_REG_STATUS_UNDER_REVIEW_VALUE = 52;
    
    public static final String ASSET_REG_STATUS_REJECTED = "REJECTED";
    public static final int ASSET_REG_STATUS_REJECTED_VALUE = 55;

    
    
    //termType="int" operator="" key="registrationstatus" value="50"
    public static enum RegistrationStatus {
        /**
         * Each constant refers to the int constants above, so every value is defined once. The
         * order here is not numeric order.
         */
        ALL_ASSETS("ALL_ASSETS", "All Assets", ASSET_REG_STATUS_ALL_ASSETS_VALUE),
        REGISTERED("REGISTERED", "Registered", ASSET_REG_STATUS_REGISTERED_VALUE),
        REJECTED("REJECTED", "Rejected", ASSET_REG_STATUS_REJECTED_VALUE),
        UNDER_REVIEW("UNDER_REVIEW", "Submitted - Under Review", ASSET_REG_STATUS_UNDER_REVIEW_VALUE),
        PENDING_REVIEW("PENDING_REVIEW", "Submitted - Pending Review", ASSET_REG_STATUS_PENDING_REVIEW_VALUE),
        SUBMITTED("SUBMITTED", "Submitted", ASSET_REG_STATUS_SUBMITTED_VALUE),
        UNSUBMITTED("UNSUBMITTED", "Unsubmitted", ASSET_REG_STATUS_UNSUBMITTED_VALUE),
        UNREGISTERED("UNREGISTERED", "Unregistered", ASSET_REG_STATUS_UNREGISTERED_VALUE);
        
        public final String name;
        public final String displayName;
        public final int internalValue;
        
        private RegistrationStatus(String name, String displayName, int value) {
            this.name = name;
            this.displayName = displayName; 
            this.internalValue = value;
        }

        @Override
        public String toString() {
            return this.displayName;
        }
    } 

    
    public static class QueryHelper {
        
        /**
         * Creates a search term instance.  The term type will be a lower-case string.  No field validation is performed.
         */
        public static SearchTerm createSearchTerm(Key key, Operator operator, String value) {
            SearchTerm st = new SearchTermImpl();
            // A null key or operator becomes an empty string rather than null. A null key also
            // leaves the value type unset.
            st.setKey(key != null ? key.internalName : "");
            st.setOperator(operator != null ? operator.internalName : "");
            st.setValue(value != null ? value : "");
            if (key != null) {
                st.setValueType(key.termType);   
            }
            return st;    
        }
        
        /**
         * Creates a search term instance.  The term type will be a lower-case string.  No field validation is performed.
         */
        public static SearchTerm createSearchTerm(Key key, Operator operator, Object id) {
            // Same as the String overload, except the value comes from toString(). For example, an
            // int argument 100 is boxed and becomes "100".
            SearchTerm st = new SearchTermImpl();
            st.setKey(key != null ? key.internalName : "");
            st.setOperator(operator != null ? operator.internalName : "");
            st.setValue(id != null ? id.toString() : "");
            if (key != null) {
                st.setValueType(key.termType);   
            }
            return st;     
        }
        
        /**
         * Creates a search term instance which searches for assets whose registration status is "registered".
         */
        public static SearchTerm createRegisteredSearchTerm() {
            // The int 100 is boxed to Integer, so this call resolves to the Object overload; the
            // String overload does not accept an int.
            return createSearchTerm(Key.REGISTRATION_STATUS, Operator.EQ, RegistrationStatus.REGISTERED.internalValue);
        }

        /**
         * Creates a search term instance which searches for assets whose registration status is "unregistered".
         */
        public static SearchTerm createUnRegisteredSearchTerm() {
            // Uses NEQ against the registered value (100) rather than EQ against UNREGISTERED
            // (-1). It therefore matches every other status, including submitted (50) and rejected
            // (55).
            return createSearchTerm(Key.REGISTRATION_STATUS, Operator.NEQ, RegistrationStatus.REGISTERED.internalValue);
        }

//      Criteria for finding assets of a particular categorization look like:
//      <criterion termType="long" operator="" key="categorization.10" value="40" />
        /**
         * Creates a search term instance for categorization search critera.  No sanity checking is performed on the argument categorization.
         */
        public static SearchTerm createCategorizationSearchTerm(Operator operator, Categorization categorization) {
            // categorization must not be null, since both its type id and its id are dereferenced.
            // For example, type id 10 and id 40 give key "categorization.10" and value "40".
            SearchTerm st = new SearchTermImpl();
            st.setKey(Key.CATEGORIZATION.internalName + categorization.getTypeID());
            st.setOperator(operator != null ? operator.internalName : "");
            st.setValue(categorization.getID().toString());
            st.setValueType(Key.CATEGORIZATION.termType);   
            return st;     
        }

        /**
         * Returns all supported operator values for the argument key.
         * May also return an empty array if something unexpected went wrong.
         * 
         * Here's the matrix:
         * //int:      EQ, NEQ, LT, LTE, GT, GTE
         * //long:     EQ
         * //date:     EQ, LT, LTE, GT, GTE
         * //string:   EQ, NEQ, LIKE
         */     
        public static Operator[] getSupportedOperators(Key key) {
            // Follows the matrix above with per-key differences: DESCRIPTION omits NEQ, and
            // REGISTRATION_STATUS allows only EQ and NEQ although it is an int key. A null key,
            // SHORT_NAME, HARVESTER_SCOPE and CATEGORIZATION all yield an empty array, never null.
            if (key != null) {
                switch (key) {
                    case ID:
                        return new Operator[] { Operator.EQ };
                    case UUID:
                        return new Operator[] { Operator.EQ };
                    case NAME:
                        return new Operator[] { Operator.EQ, Operator.NEQ, Operator.LIKE };
                    case VERSION:
                        return new Operator[] { Operator.EQ, Operator.NEQ, Operator.LIKE };
                    case DESCRIPTION:
                        return new Operator[] { Operator.EQ, Operator.LIKE };
                    case KEYWORD:
                        return new Operator[] { Operator.EQ, Operator.NEQ, Operator.LIKE };
                    case PROJECT_NAME:
                        return new Operator[] { Operator.EQ, Operator.NEQ, Operator.LIKE };
                    case CREATED_DATE:
                        return new Operator[] { Operator.EQ, Operator.LT, Operator.LTE, Operator.GT, Operator.GTE };
                    case UPDATED_DATE:
                        return new Operator[] { Operator.EQ, Operator.LT, Operator.LTE, Operator.GT, Operator.GTE };
                        
                    case ASSET_TYPE:
                        return new Operator[] { Operator.EQ };
                    case ACTIVE_STATUS:
                        return new Operator[] { Operator.EQ, Operator.NEQ, Operator.LT, Operator.LTE, Operator.GT, Operator.GTE };
                    case REGISTRATION_STATUS:
                        return new Operator[] { Operator.EQ, Operator.NEQ };
                    case CREATED_BY:
                        return new Operator[] { Operator.EQ };
                    case SUBMITTED_BY:
                        return new Operator[] { Operator.EQ };
                        
                    case SHORT_NAME:
                    case HARVESTER_SCOPE:
                    default:
                        // put in place so that we always return something.
                        return new Operator[] { };
                }
            }
            
            return new Operator[] { };
        }
        
        /**
         * Builds a readable form of the criteria. One NAME/EQ term with value x gives
         * "['/asset/mandatory-data/name' eq 'x']", and further terms are joined by " AND ". An
         * empty list gives an empty string, and a null list throws NullPointerException from the
         * loop.
         */
        public static String stringifyCriteria(List<SearchTerm> criteria) {
            StringBuilder sb = new StringBuilder();
            
            for (SearchTerm st : criteria) {
                sb.append("[\'");
                sb.append(st.getKey());
                sb.append("\' ");
                sb.append(st.getOperator());
                sb.append(" \'");
                sb.append(st.getValue());
                sb.append("\'] AND ");
            }
            // Crop the last " AND ".  
            if (sb.length() > 5)
                sb.setLength(sb.length()-5);
            return sb.toString();
        }
        
        /**
         * Attempts minimal sanity checking on the argument search term instances.
         * Argument terms may be bogus, such as incorrect operator type (ie, using number operator with string key)
         * Does not do much for categorization terms 
         * Checks for: null keys
         * Does not check for: null operators, null values.
         * @returns A list of String messages that provide a textual description of the detected error.
         */
        public static List<String> validateCriteria(List<SearchTerm> criteria) {
            // The loop never stops early, so every bad term adds its own message, and the list is
            // empty when nothing was found. criteria must not be null.
            List<String> report = new ArrayList<String>();
            for (SearchTerm term : criteria) {
                // Categorization criteria are not checked here; a bogus categorization key makes the query fail.
                if (term.getKey() != null && term.getKey().startsWith(Key.CATEGORIZATION.internalName)) {
                    continue;
                }
                
                // A null or blank key reaches this point and is reported as not found, because
                // findKey returns null for it.
                Key searchKey = findKey(term.getKey());
                if (searchKey == null) {
                    report.add("ERROR: Unable to locate a search Key whose internal name is: "+term.getKey());
                    continue;
                }
                // A "string" key accepts any value, including the empty string that
                // createSearchTerm substitutes for null.
                if (searchKey.termType.equals("string")) {
                    // Assume that any input value is OK...
                } else if (searchKey.termType.equals("long")) {
                    // Catching Throwable means a null value, which parseLong rejects with
                    // NumberFormatException, is reported like any other non-numeric text.
                    try {
                        Long.parseLong(term.getValue());
                    } catch (Throwable e) {
                        report.add("ERROR: Search key \""+searchKey.displayName+"\" must be of type \"long\"");
                    }
                } else if (searchKey.termType.equals("int")) {
                    // An int key rejects values outside the int range, such as "3000000000", even
                    // though that value parses as a long.
                    try {
                        Integer.parseInt(term.getValue());
                    } catch (Throwable e) {
                        report.add("ERROR: Search key \""+searchKey.displayName+"\" must be of type \"int\"");
                    }
                } else if (searchKey.termType.equals("date")) {
                    // java.sql.Date.valueOf throws IllegalArgumentException for text not in
                    // yyyy-mm-dd form, and that case is reported with the expected format.
                    try {
                        Date.valueOf(term.getValue());
                    } catch (Throwable e) {
                        report.add("ERROR: Search key \""+searchKey.displayName+"\" must be of type \"date\" in the form \"yyyy-mm-dd\"");
                    }
                }
            }
            return report;
        }
        
        private static Key findKey(String internalName) {
            // The key is trimmed before matching, so " id " finds ID, but case must match exactly.
            // The bare prefix "categorization." would match only exactly, though such keys are
            // already skipped by the prefix check in validateCriteria.
            if (internalName == null || internalName.trim().length() == 0) {
                return null;
            }
            String searchStr = internalName.trim();
            for (Key key : Key.values()) {
                if (key.internalName.equals(searchStr)) {
                    return key;
                }
            }
            return null;
        }
    }
}
