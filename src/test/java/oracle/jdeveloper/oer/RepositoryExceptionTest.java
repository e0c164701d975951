package oracle.jdeveloper.oer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RepositoryExceptionTest {
    @Test
    public void resolvesErrorCode() throws Exception {
        assertEquals("An asset with this name and version already exists in the repository.",
            new AssetExistsException("Pay", "1.0").resolveErrorCode());
        assertEquals("", new RepositoryException("no code").resolveErrorCode());
    }
}
