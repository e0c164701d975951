package oracle.jdeveloper.oer;

public interface Identifiable {
    /**
     * Returns the ID which represents this abstraction.  Note: The type returned will depend on the 
     * abstraction.
     */
    public Object getID();
    
    /**
     * Returns the unqualified name of this object.
     */
    public String getName();
    
    /**
     * Returns the description of this object.
     */
    public String getDescription();
    
    /**
     * Returns a "display representation" of this object.  Note: this will depend on the object type.
     */
    public String getDisplayName();
}
