package oracle.jdeveloper.oer;

/**
 * Abstraction used to represent metadata about an Asset`s file.
 */
public interface FileInfo {
    
    /**
     * Returns the name of the file this FileInfo represents.  This is not the name of the file itself, but the
     * name of the file as recorded in the metadata.
     */
    public String getName();
    
    /**
     * Sets the name that should be recorded in this FileInfo.  The name of the file itself is not changed...
     */
    public void setName(String fileName);

    
    /**
     * The relative URI that can be resolved in the context of a server to the full path of the file being described.
     */
    public String getRelativeURI();
    
    /**
     * Sets the relative URI that can be resolved in the context of a server to the full path of the file being described.
     */
    public void setRelativeURI(String relativeURI);
    
    /**
     * A URI that can be used to download the contents of the file being described.
     */
    public String getDownloadURI();
    
    /**
     * Sets a URI that can be used to download the contents of the file being described.
     */
    public void setDownloadURI(String downloadURI);
    
    /**
     * Returns the description of the file being described by this FileInfo
     */
    public String getDescription();
    
    /**
     * Sets the description of the file being described by this FileInfo
     */
    public void setDescription(String fileDescription);
}
