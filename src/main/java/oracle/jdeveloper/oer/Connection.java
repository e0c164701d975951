package oracle.jdeveloper.oer;

/**
 * Represents a connection to an Oracle Enterprise Repository
 */
public interface Connection {
    public static enum  ConnectionStatus {
        Connected {
            @Override
            public String toString() {
                return "Connected";
            }
        },
        Disconnected  {
            @Override
            public String toString() {
                return "Disconnected";
            }
        },
        Invalid {
            @Override
            public String toString() {
                return "Invalid Credentials";
            }
        }
    };
    /**
     * Returns the connection status
     */
    public abstract ConnectionStatus getConnectionStatus();
    
    /**
     * Initiates a physical connection to the repository.
     * @throws RepositoryException 
     */
    public void connect() throws RepositoryException;
    
    /**
     * Disconnects the connection
     */
    public void close();
    
    /**
     * Returns an OER interface to the logged in user.
     * @throws RepositoryException 
     */
    public OER getOERInterface() throws RepositoryException;

}
