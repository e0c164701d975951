package oracle.jdeveloper.oer;

/**
 * Abstraction that holds abbreviated data on an Asset
 */
public interface AssetSummary extends Identifiable {
    
    /**
     * Returns the version of the asset represented by this adapter
     */
    public String getVersion();
    
    /**
     * Returns the Asset represented by this AssetSummary instance.  A repository call is made on this method.
     * @throws RepositoryException 
     */
    public Asset getAsset() throws RepositoryException;
    
    /**
     * Returns the AssetType of the Asset that this AssetSummary represents.
     */
    public AssetType getAssetType();
}
