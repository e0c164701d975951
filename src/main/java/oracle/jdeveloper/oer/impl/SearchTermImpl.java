/*
 * Mutable holder of one search criterion as four strings (key, operator, value and value type),
 * each null until its setter runs; the setters do no checking, so any string or null is kept as
 * given.
 */
package oracle.jdeveloper.oer.impl;

import oracle.jdeveloper.oer.SearchTerm;

public class SearchTermImpl implements SearchTerm {
    private String key;
    private String operator;
    private String value;
    private String valueType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
