package oracle.jdeveloper.oer;

import java.util.List;

/**
 * Abstraction used to represent a list of name/value pairs.
 */
public interface AcceptableValueList extends Identifiable {
    /**
     * Returns a List of AcceptableValue instances, one for each property.
     */
    public List<AcceptableValue> getValues();
}
