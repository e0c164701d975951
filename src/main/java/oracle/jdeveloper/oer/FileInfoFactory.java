package oracle.jdeveloper.oer;

/**
 * Factory class used to generate FileInfo instances used to represent asset files.
 */
public abstract class FileInfoFactory {
    /**
     * Returns a FileInfo instance which references a locally created resource file (a file that has
     * no physical location on the OER server.)
     */
    public abstract FileInfo create();
}
