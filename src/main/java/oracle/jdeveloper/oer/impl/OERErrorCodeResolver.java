/*
 * Maps a numeric error code to a message from a properties resource on the classpath, which is
 * loaded on first use and kept in a static field.
 */
package oracle.jdeveloper.oer.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class OERErrorCodeResolver {
    private static final String resourceDir = "oracle/jdeveloper/oer/res/";    
    private static String errorPropsFileName = "error_messages.properties";
    private static Properties errorProps;

    static {
        errorProps = new Properties();
    }
    
    public static String resolveError(int oerErrorCode) throws IOException {
        // The code is looked up by its decimal text, so 42 becomes key "42", and an unknown code
        // gives an empty string.
        return getProps().getProperty(""+oerErrorCode, "");
    }

    private static Properties getProps() throws IOException {
        // The static block leaves the map empty, so the first call loads the file, and an empty
        // file is read again on every call.
        if (errorProps == null || errorProps.isEmpty()) {
            errorProps = loadProps(errorPropsFileName);
        }
        return errorProps;
    }

    private static Properties loadProps(String fileName) throws IOException {
        Properties props = new Properties();
        URL url = OERErrorCodeResolver.class.getClassLoader().getResource(resourceDir + fileName);    
        if (url != null) {
            try (InputStream in = url.openStream()) {
                props.load(in);
            }
        } else {
            throw new IllegalArgumentException("Can't find \"" + fileName
                                               + "\" on the classpath.");
        }
        return props;
    }    
}
