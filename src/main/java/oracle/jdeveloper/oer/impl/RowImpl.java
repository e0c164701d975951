/*
 * Holds a named, ordered list of cells. Lookups return the first match, add moves an equal cell to
 * the end, and toString writes the cells inside a tag named after the row, leaving the tag out for
 * the ROOT_ROW_NAME row.
 */
package oracle.jdeveloper.oer.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;

public class RowImpl implements Row {
    private String name;
    private List<Cell> cells = new ArrayList<Cell>();

    public RowImpl(String name) {
        super();
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public Cell getCell(int index) {
        if(index < 0) {
            throw new IllegalArgumentException("Can't access cell '" + index + "'");
        }
        
        Cell theCell = null;
        
        if(cells.size() > index) {
            theCell = cells.get(index);
        } else {
            // For index 3 on a two-cell row, the message is "Can't access cell '3'. Row only has
            // '2' cells."
            throw new IllegalArgumentException("Can't access cell '" + index + ((cells.size() == 0)? "'. Row is empty." : "'. Row only has '" + cells.size() + "' cells."));
        }
        
        return theCell;
    }
    
    public Cell getCellByName(String cellName) {
        Cell theCell = null;
        
        for(Cell aCell: cells) {
            if(aCell != null && aCell.getName().equals(cellName)) {
                theCell = aCell;
                break;
            }
        }
        
        return theCell;
    }
    
    /**
     * This returns the live list, but remove swaps in a new list, so a reference a caller holds
     * stops tracking the row after a remove.
     */
    public List<Cell> getCells() {
        return cells;
    }
        
    /**
     * contains and remove use Cell.equals, so a cell equal to one already present replaces that
     * cell at the end and no second entry is added.
     */
    public void add(Cell cell) {
        if(!cells.contains(cell))
            cells.add(cell);
        else {
            cells.remove(cell);
            cells.add(cell);
        }
    }
    
    public void remove(Cell cell) {
        // Every cell equal to the argument is dropped, not just the first, by copying the others
        // into a new list.
        List<Cell> survivors = new ArrayList<Cell>();
        for(Cell aCell: cells) {
            if(!aCell.equals(cell)) {
                survivors.add(aCell);
            }
        }
        cells = survivors;
    }
    
    public int size() {
        return cells.size();
    }
    
    public String toString() {
        StringBuilder buf = new StringBuilder();
        
        if(!getName().equals(TableImpl.ROOT_ROW_NAME)) {
            buf.append("<");
            buf.append(getName());
            buf.append(">");
        }
        
        for(Cell cell: cells) {
            buf.append((cell == null) ? "" : cell.toString());
        }
        
        if(!getName().equals(TableImpl.ROOT_ROW_NAME)) {
            buf.append("</");
            buf.append(getName());
            buf.append(">");
        }
        
        return buf.toString();
    }

    /**
     * Only the cells count for hashCode and equals, and the name is ignored. Two rows with equal
     * cells are therefore equal whatever their names, and the hash changes whenever the cells
     * change.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cells == null) ? 0 : cells.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RowImpl other = (RowImpl) obj;
        if (cells == null) {
            if (other.cells != null)
                return false;
        } else if (!cells.equals(other.cells))
            return false;
        return true;
    }
}
