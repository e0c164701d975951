package oracle.jdeveloper.oer;

/**
 * Abstraction that represents a name/value pair.
 */
public interface AcceptableValue extends Identifiable {
    /**
     * Returns the value that corresponds to the name that is returned by Identifiable.getName()
     */
    public String getValue();
}
