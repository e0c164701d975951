/*
 * Checks that repository exceptions turn their error codes into message text. It also checks that
 * the error-code resolver reads its message file from the class loader that loaded the resolver
 * class itself.
 */
package oracle.jdeveloper.oer;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.jdeveloper.oer.impl.OERErrorCodeResolver;

import org.junit.Test;

public class RepositoryExceptionTest {
    @Test
    public void resolvesErrorCode() throws Exception {
        assertEquals("An asset with this name and version already exists in the repository.",
            new AssetExistsException("Pay", "1.0").resolveErrorCode());
        // An exception built from a message alone resolves to "" rather than to a message.
        assertEquals("", new RepositoryException("no code").resolveErrorCode());
    }

    @Test
    public void resolvesFromTheMessagesOfThePluginLoaderThatLoadedIt() throws Exception {
        // Copies the resolver's class file into a temporary directory beside its own
        // error_messages.properties, which maps -100 to "Plugin message".
        Path plugin = Files.createTempDirectory("plugin");
        String classFile = "oracle/jdeveloper/oer/impl/OERErrorCodeResolver.class";
        Path copy = Files.createDirectories(plugin.resolve("oracle/jdeveloper/oer/impl")).resolve("OERErrorCodeResolver.class");
        Files.copy(Paths.get(OERErrorCodeResolver.class.getClassLoader().getResource(classFile).toURI()), copy);
        Files.writeString(Files.createDirectories(plugin.resolve("oracle/jdeveloper/oer/res")).resolve("error_messages.properties"),
            "-100=Plugin message");
        // The platform loader as parent cannot see the application class path, so the copied class
        // and its properties are the ones found. The static resolveError is then called by
        // reflection with a null target. Try-with-resources closes the loader.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toUri().toURL() }, ClassLoader.getPlatformClassLoader())) {
            assertEquals("Plugin message", loader.loadClass(OERErrorCodeResolver.class.getName())
                .getMethod("resolveError", int.class).invoke(null, -100));
        }
    }
}
