package oracle.jdeveloper.oer;

import oracle.jdeveloper.oer.impl.StringCellImpl;

public interface StringCell extends Cell {
    // Accessors
    /**
     * Gets the string value associated with this cell.
     * @return The string value associated with this cell.
     */
    String getValue();

    // Mutators
    /**
     * Sets the string value associated with this cell.
     * @param value The string value associated with this cell.
     */
    void setValue(String value);

    class Factory {
        /**
         * Creates a new cell instance with the specified name.
         * @param cellName The cell name.
         * @param cellValue The cell value.
         * @return A new cell instance with the specified name.
         */
        public static StringCell create(String cellName, String cellValue) {
            return new StringCellImpl(cellName, cellValue);
        }
    }
}
