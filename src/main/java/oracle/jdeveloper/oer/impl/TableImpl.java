package oracle.jdeveloper.oer.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.Table;

/**
 * A table is itself a cell, so it can sit in a row beside string cells.
 */
public class TableImpl extends AbstractCell implements Table {
    /**
     * Tables and rows with these names are written without their own tags.
     */
    public static final String ROOT_TABLE_NAME = "custom-data";
    public static final String ROOT_ROW_NAME = "initialRow";
    
    private List<Row> rows = new ArrayList<Row>();    

    public TableImpl(String name) {
        super(name);
    }

    public void add(Row row) {
        rows.add(row);            
    }

    /**
     * Removes every equal row and returns the last one matched, or null. Row equality ignores
     * names.
     */
    public Row remove(Row row) {        
        Row theRow = null;
        List<Row> temp = new ArrayList<Row>();
        for(Row aRow: rows) {
            if(aRow.equals(row)) {
                theRow = aRow;
            } else {
                temp.add(aRow);
            }            
        }
        rows = temp;
        return theRow;
    }
    
    /**
     * Inserts the specified row to this table at the specified index.  
     * If the table is empty, or the index is one past the size of the table, the row will be appended at the end. 
     * @param index The index to retrieve from this table.
     * @param row The row to add to this table at the specified index.
     * @throws IllegalArgumentException If the index is out of bounds. 
     */
    public void insertAt(int index, Row row) {
        // The index may run from 0 to size+1. Example with rows [a, b]: index 1 gives [a, x, b];
        // index 2 or 3 gives [a, b, x]. An empty table appends for 0 or 1.
        if(index < 0 || index > rows.size()+1) {
            throw new IllegalArgumentException("Can't insert row at '" + index + "'. Out of bounds.");
        }        
        if(rows.size() == 0 || index == rows.size()+1) {
            // Add at the end
            add(row);
        } else {
            List<Row> temp = new ArrayList<Row>(rows.size()+1);        
            for (int i=0; i<=rows.size(); i++) {
                if(i == index) {
                    temp.add(row);
                }                
                if(i == rows.size()) {
                    // Append rather than insert
                    this.add(row); 
                    break;
                } else {                    
                    Row aRow = rows.get(i);
                    temp.add(aRow);
                }                
            }
            rows = temp;                    
        }        
    }

    public Row removeAt(int index) {
        // An index out of range removes nothing and returns null.
        Row theRow = null;
        List<Row> temp = new ArrayList<Row>();    
        for(int i=0; i<rows.size(); i++) {            
            Row aRow = rows.get(i);
            if(i == index) {
                theRow = aRow;
            } else {
                temp.add(aRow);
            }
        }    
        rows = temp;
        return theRow;
    }
    
    public Row getRow(int index) {
        if(index < 0) {
            throw new IllegalArgumentException("Can't insert row at '" + index + "'. Out of bounds.");
        }
        
        Row row = null;
        // An index past the end returns null rather than throwing; only a negative index throws.
        if(rows.size() > index) {
            row = rows.get(index);            
        }
        
        return row;
    }

    /**
     * Gets a reference to the cell identified by the specified name.
     * @param cellName The name of a cell that is a part of this table.
     * @return A reference to the cell identified by the specified name.    
     */
    public Cell findCell(String cellName) {        
        // Searches only the direct cells of each row, not nested tables. The first match in row
        // order wins, whatever its cell type.
        Cell theCell = null;
            
        for(Row row: rows) {
            theCell = row.getCellByName(cellName);
            if(theCell != null) {
                break;
            }
        }
        
            return theCell;
        }
        
    public List<Row> getRows() {
        return rows;
    }

        @Override
        public CellType getCellType() {
            return Cell.CellType.TABLE_CELL;
        }

        @Override
    public int size() {
        return rows.size();
        }

        @Override
        public boolean hasValue() {
            // True once any row is present, even a row with no cells.
            return (rows.size() > 0);
        }

        @Override
        public List<Row> getValue() {
            return getRows();
        }

        @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        
        if(!getName().equals(ROOT_TABLE_NAME)) {
            buf.append("<");
            buf.append(getName());
            buf.append(">");
        }
        
        for(Row row: rows) {
            buf.append(row.toString());
        }
        
        if(!getName().equals(ROOT_TABLE_NAME)) {
            buf.append("</");
            buf.append(getName());
            buf.append(">");
        }
        
        return buf.toString();
    }    

        @Override
        public int hashCode() {
            final int prime = 31;
            // Rows are compared on top of whatever the superclass hash and equality cover.
            int result = super.hashCode();
            result = prime * result + ((rows == null) ? 0 : rows.hashCode());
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
            TableImpl other = (TableImpl) obj;
            if (rows == null) {
                if (other.rows != null)
                    return false;
            } else if (!rows.equals(other.rows))
                return false;
            return true;
        }
}
