package oracle.jdeveloper.oer;

/**
 * Factory class used to create Connection instances
 */
public abstract class ConnectionFactory {
    /**
     * Creates a Connection instance that will be used to connect to an Oracle Enterprise Repository
     * @param serverURI a URI of the form: http://[hostname]:[port][jndi context root of OER]
     * @param userName Name of the account to use for logging to the OER server
     * @param password password of the account
     */
    public abstract Connection create(String serverURI, String userName, char password[]);
}
