package oracle.jdeveloper.oer;

public interface Cell {
    /**
     * The kinds of cell that a row can hold.
     */
    enum CellType {
        STRING_CELL,
        TABLE_CELL
    }

    /**
     * Gets the cell name.
     * @return The cell name.
     */
    String getName();

    /**
     * Gets the kind of this cell.
     * @return The kind of this cell.
     */
    CellType getCellType();

    /**
     * Tells whether this cell holds a value.
     * @return True if this cell holds a value.
     */
    boolean hasValue();

    /**
     * Gets the value held by this cell.
     * @return The value held by this cell.
     */
    Object getValue();
}
