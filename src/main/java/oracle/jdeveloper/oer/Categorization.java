package oracle.jdeveloper.oer;

import java.util.List;

/**
 * Represents an individual categorization.
 */
public interface Categorization extends Identifiable {
    
    /**
     * Returns the id of the type (CategorizationType) that this Categorization instance belongs to.
     */
    public Object getTypeID();
    
    /**
     * Returns the sub-categorizations of this Categorization instance.
     */
    public List<Categorization> getCategorizations() throws RepositoryException;
    
    /**
     * Returns the "recursive name" of the Categorization
     */
    public String getRecursiveName();
    
}
