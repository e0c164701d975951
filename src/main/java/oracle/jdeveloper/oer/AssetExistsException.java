package oracle.jdeveloper.oer;

/**
 * This exception will be thrown when one attempts to create an asset with the same name/version as one already present.
 */
public class AssetExistsException extends RepositoryException {

    /**
     * Constructor 
     * @param assetName The name of the Asset that was attempted to be created
     * @param assetVersion The version of the Asset that was attempted to be created
     */
    public AssetExistsException(String assetName, String assetVersion) {
        super("Asset with name/version "+assetName+"/"+assetVersion+" already exists on the server!", -100);
    }

    
}
