package oracle.jdeveloper.oer;

public interface Relationship {   
    public enum Direction {
      TO_SOURCE,
      TO_TARGET,
      ANY
    }
    
    public enum DirectionKind {
      ORDERED_BIDIRECTIONAL("ORDERED-BIDIRECTIONAL"), BIDIRECTIONAL("BIDIRECTIONAL"), UNIDIRECTIONAL("UNIDIRECTIONAL");

      String canonicalName;
      
      private DirectionKind(String canonicalName) {
        this.canonicalName = canonicalName;
      }
      
      public String getName() {
          return this.canonicalName;
      }  
    }
    
    /**
     * Gets the source asset tied to the target asset for this relationship.
     * @return The source asset tied to the target asset for this relationship.
     * @throws RepositoryException If there is an error communicating with the connected repository.
     */
    Asset getSource() throws RepositoryException;

    /**
     * Gets the target asset tied to the source asset for this relationship.
     * @return The target asset tied to the source asset for this relationship.
     * @throws RepositoryException If there is an error communicating with the connected repository.
     */
    Asset getTarget() throws RepositoryException;

    /**
     * Gets the asset on the opposite end of this relationship from the specified asset.
     * @param asset The known asset in this relationship.  Must be either the relationship's source or target asset.
     * @return The unknown asset on the other end of the relationship to the specified asset.
     */
    Asset getOpposite(Asset asset);
    
    /**
     * Gets the target role name in this relationship.
     * @return The target role name in this relationship.
     */
    String getTargetRoleName();
    
    /**
     * Gets the source role name in this relationship.
     * @return The source role name in this relationship.
     */
    String getSourceRoleName();
    
    /**
     * Gets the direction kind of the relationship.
     * @return The direction kind of the relationship.
     */
    DirectionKind getDirectionKind();
    
    /**
     * Gets the type name of the relationship.
     * @return The type name of the relationship.
     */
    String getTypeName();
}
