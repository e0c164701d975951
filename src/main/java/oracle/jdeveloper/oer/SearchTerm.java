package oracle.jdeveloper.oer;

public interface SearchTerm {

	/**
	 * Gets the key associated with this search term. It is name of an attribute assigned to one or more assets in the repository.
	 * @return The key associated with this search term. It is name of an attribute assigned to one or more assets in the repository.
	 */
	String getKey();

	/**
	 * Sets the key associated with this search term. It is name of an attribute assigned to one or more assets in the repository.
	 * @param key The key associated with this search term. It is name of an attribute assigned to one or more assets in the repository.
	 */
	void setKey(String key);

	/**
	 * Gets the operator applied between the key and value of this search term.
	 * They define the logical relationship for this particular search term.
	 * @return The operator applied between the key and value of this search term.
	 */
	String getOperator();

	/**
	 * Sets the operator applied between the key and value of this search term.
	 * They define the logical relationship for this particular search term.
	 * @param operator The operator applied between the key and value of this search term.
	 */
	void setOperator(String operator);

	/**
	 * Gets the value associated with this search term.
	 * This is the string that follows the operator. It can be any valid search term or string containing valid value(s) for the key.
	 * @return The value associated with this search term.
	 */
	String getValue();

	/**
	 * Sets the value associated with this search term.
	 * This is the string that follows the operator. It can be any valid search term or string containing valid value(s) for the key.
	 * @param value The value associated with this search term.
	 */
	void setValue(String value);

    /**
     * Gets the value type associated with this search term.
     * @return The value type associated with this search term.
     */
    String getValueType();

    /**
     * Sets the value type associated with this search term.
     * @param valueType The value type associated with this search term.
     */
    void setValueType(String valueType);
}
