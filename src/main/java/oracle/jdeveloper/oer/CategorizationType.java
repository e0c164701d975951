package oracle.jdeveloper.oer;

import java.util.List;

/**
 * Represents a group of categorizations (Names and their Descriptions.)
 * Note: CategorizationType instances are represented on the server as elements that contain Categorization objects
 */
public interface CategorizationType extends Identifiable {
    /**
     * This is the plural version of the categorization type name.
     */
    public String getDisplayPlural();

    /**
     * Returns the a List of the top level Categorization objects that 
     * are part of this instance.
     * @throws RepositoryException 
     */
    public List<Categorization> getCategorizations() throws RepositoryException;
    
    /**
     * Returns the "exclusive assignment" for this instance. 
     * When true, that means that the children of this CategorizationType may be "used only once".
     * When false, that means that the children of this CategorizationType may be used as many times as one would
     * like.
     */
    public boolean isExclusiveAssign();
    
    /**
     * Returns whether or not categorizations of this type can be applied to Assets.
     */
    public boolean isAssetAssignable();
    
    /**
     * Returns whether or not categorizations of this type can be associated with Projects.
     */
    public boolean isProjectAssignable();
}
