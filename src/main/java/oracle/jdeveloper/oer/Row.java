package oracle.jdeveloper.oer;

import java.util.List;

import oracle.jdeveloper.oer.impl.RowImpl;

public interface Row {
    // Accessors
    
    /**
     * Gets the row name.
     * @return The row name.
     */
    String getName();
    
    /**
     * Gets the list of cells that is a part of this row.
     * @return The list of cells that is a part of this row.
     */
    List<Cell> getCells();
    
    /**
     * Gets a reference to the cell identified by the specified name.
     * @param cellName The name of a cell that is a part of this row.
     * @return A reference to the cell identified by the specified name.
     */
    Cell getCellByName(String cellName);
    
    /**
     * Gets the cell at the specified index (zero-based)
     * @param index The index of a cell that is a part of this row.
     * @return The cell at the specified index (zero-based)
     * @throws IllegalArgumentException If the index is not valid for this row.
     */
    Cell getCell(int index);
    
    /**
     * Gets the size (number of cells) of this row.
     * @return The size (number of cells) of this row.
     */
    int size();

    // Mutators
    
    /**
     * Adds a cell to the end of this row.  A cell already present is moved to the end.
     * @param aCell The cell to be added.
     */
    void add(Cell aCell);
    
    /**
     * Removes the specified cell from this row if it is present.    
     * @param aCell The cell to be removed.
     */
    void remove(Cell aCell);

    class Factory {
      /**
       * Creates a new row instance with the specified name.
       * @param rowName The row name to be used.
       * @return A new row instance with the specified name.
       */
      public static Row create(String rowName) {
          return new RowImpl(rowName);
      }
      
      public static Row create(String rowName, Cell cell) {
          Row row = new RowImpl(rowName);
          row.add(cell);
          return row;
      }      
    }
}
