/*
 * Checked exception for repository failures that can carry a numeric error code, which
 * resolveErrorCode turns into text through OERErrorCodeResolver.
 */
package oracle.jdeveloper.oer;

import java.io.IOException;

import oracle.jdeveloper.oer.impl.OERErrorCodeResolver;

public class RepositoryException extends Exception {
    private static final long serialVersionUID = 7460369488134457161L;
    /**
     * Only the (String, int) constructor sets this, so an exception built any other way reports
     * -1.
     */
    private int oerErrorCode = -1;

    public RepositoryException() {
        super();
    }

    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(String message, int errorCode) {
        super(message);
        this.oerErrorCode = errorCode;
    }

    public RepositoryException(Throwable cause) {
        super(cause);
    }

    public RepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public int getOerErrorCode() {
        return oerErrorCode;
    }
    
    /**
     * Passes the stored code, even -1, to the resolver unchecked; its IOException reaches the
     * caller.
     */
    public String resolveErrorCode() throws IOException {
        return OERErrorCodeResolver.resolveError(oerErrorCode);
    }
}
