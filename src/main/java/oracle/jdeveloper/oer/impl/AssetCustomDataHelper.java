/*
 * Serializes a custom-data table and searches its tree of rows and cells. The three lookups walk
 * rows and cells in list order, stop at the first match, and return null when nothing matches.
 */
package oracle.jdeveloper.oer.impl;

import java.util.List;

import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.StringCell;
import oracle.jdeveloper.oer.Table;

public class AssetCustomDataHelper {
    
	/**
	 * TableImpl.toString leaves out the tags of a table named ROOT_TABLE_NAME, so a root table is
	 * wrapped exactly once, while a table with any other name keeps its own tags inside the
	 * wrapper.
	 */
	public static String toCustomDataString(Table customDataTable) {        
		final StringBuilder buf = new StringBuilder();
		final String temp = customDataTable.toString();
	    
        buf.append("<");
        buf.append(TableImpl.ROOT_TABLE_NAME);
        buf.append(">");
        if(temp != null && temp.length() > 0) {
            buf.append(temp);
        }
	    buf.append("</");
	    buf.append(TableImpl.ROOT_TABLE_NAME);
	    buf.append(">");
	    
	    return buf.toString();        
	}	
	
    public static StringCell getStringCellInRow(Row row, final String cellName) {
        StringCell prop = null;
        
        if (row != null && row.getCells().size() > 0)
        {
            for (Cell aCell: row.getCells()) {
                if (aCell != null && aCell.getCellType().equals(Cell.CellType.STRING_CELL)) {
                    StringCell strCell = (StringCell)aCell;
                    // A string cell with no value is skipped even if its name matches, so the
                    // search moves on to a later cell of the same name.
                    if (aCell.hasValue() && aCell.getName().equals(cellName)) {
                        prop = strCell;
                        break;
                    }
                }
            }
        }        
        return prop;
    }

	public static String getFirstCellByName(Table table, String cellName) {
		List<Row> cdRows = table.getRows();
		// The search is depth first: a nested table is searched completely before the rest of the
		// row that holds it, and the value string is returned, not the cell.
		for (Row row: cdRows) {
			List<Cell> cells = row.getCells();
			for (Cell aCell: cells) {
				if (aCell != null && aCell.getCellType().equals(Cell.CellType.STRING_CELL)) {
					StringCell strCell = (StringCell)aCell;
					if (aCell.hasValue() && aCell.getName().equals(cellName)) {
						return strCell.getValue();
					}
				} else {
					// must be a nested table, check within that
					String nestedValue = getFirstCellByName((Table) aCell, cellName);
					if (nestedValue != null) {
						return nestedValue;
					}
				}
			}
		}
		return null;
	}

    public static Table getTableInRow(Row row, final String tableName) {
        Table prop = null;
        
        if (row != null && row.getCells().size() > 0)
        {
            for (Cell aCell: row.getCells()) {
                // Unlike the string lookups, this returns a matching table even when it has no
                // rows.
                if (aCell != null && aCell.getCellType().equals(Cell.CellType.TABLE_CELL) && aCell.getName().equals(tableName)) {
                    prop = (Table)aCell;
                    break;
                }
            }
        }        
        return prop;
    }	
}
