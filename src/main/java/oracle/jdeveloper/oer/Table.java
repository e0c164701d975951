package oracle.jdeveloper.oer;

import java.util.List;

import oracle.jdeveloper.oer.impl.TableImpl;

public interface Table extends Cell {
    
    /**
     * Gets the size (number of rows) for this Table.
     * @return The size (number of rows) for this Table.
     */
    int size();
    
    /**
     * Accessor for the rows for this Table.
     * @return A list of rows for this Table.
     */
    List<Row> getRows();
    
    /**
     * Gets a reference to the cell identified by the specified name.
     * @param cellName The name of a cell that is a part of this table.
     * @return A reference to the cell identified by the specified name.    
     */
    Cell findCell(String cellName);    

    /**
     * Gets the row at the specified index for this table.
     * @param index The index to retrieve from this table.
     * @return The row at the specified index of this table.
     * @throws IllegalArgumentException If the index is less than zero.
     */
    Row getRow(int index);    
    
    /**
     * Adds the specified row to this table.  Automatically added to the end of this table.
     * @param row The row to add.
     */
    void add(Row row);
    
    /**
     * Removes the specified row from the table.
     * @param row The row in this table to be removed.
     * @return The row removed from this table.
     */
    Row remove(Row row);
    
    /**
     * Inserts the specified row to this table at the specified index.  
     * If the table is empty, or the index is one past the size of the table, 
     * the row will be appended at the end.
     * @param index The index to retrieve from this table.
     * @param row The row to add to this table at the specified index.
     * @throws IllegalArgumentException If the index is out of bounds.
     */
    void insertAt(int index, Row row);
    
    /**
     * Removes the row at the specified index from the table.
     * @param index The index of the row in this table to be removed.
     * @return The row removed from this table, or null if there is none at the index.
     */
    Row removeAt(int index);

    class Factory {
      /**
       * Creates a new cell instance with the specified name.
       * @param tableName The table name.
       * @return A new cell instance with the specified name.
       */
      public static Table create(String tableName) {
          return new TableImpl(tableName);
      }
    }

}
