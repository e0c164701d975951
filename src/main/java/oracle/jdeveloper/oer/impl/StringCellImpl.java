/*
 * Named cell holding a string value, which it writes as an XML element and compares by name and
 * value on top of the parent's name-based equality.
 */
package oracle.jdeveloper.oer.impl;

import oracle.jdeveloper.oer.StringCell;

public class StringCellImpl extends AbstractCell implements StringCell {
    private String value;

    public StringCellImpl(String name, String value) {
        super(name);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public CellType getCellType() {
        return CellType.STRING_CELL;
    }

    @Override
    public boolean hasValue() {
        // Both null and the empty string count as no value, so either one renders as an empty
        // element.
        return (value != null && value.length() > 0);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append("<");
        buf.append(getName());
        buf.append(">");
        if(hasValue()) {
            // Replaces the ampersand before the angle brackets so the ampersands of the new
            // entities are not escaped twice; a value a<b becomes a&lt;b, and quotes are left
            // unchanged.
            buf.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        buf.append("</");
        buf.append(getName());
        buf.append(">");

        return buf.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the name-based hash of the parent, so cells that are equal by name and value
        // also share a hash.
        int result = super.hashCode();
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        StringCellImpl other = (StringCellImpl) obj;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }
}
