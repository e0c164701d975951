package oracle.jdeveloper.oer;

public interface RelationshipType extends Identifiable {
    /**
     * Gets the unique ids of the attributes of the source asset type that are
     * involved in the relationship.
     * @return The unique ids of the attributes of the source asset type that are
     * involved in the relationship.
     */
    long[] getPrimaryIDs();
    
    /**    
     Gets the unique ids of the attributes of the target asset type that are
     involved in the relationship.
     @return The unique ids of the attributes of the target asset type
     that are involved in the relationship.    
    */
    long[] getSecondaryIDs();
}
