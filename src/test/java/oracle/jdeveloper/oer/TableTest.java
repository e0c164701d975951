/*
 * Exercises tables, rows and string cells. Rows are edited by add, insert and remove, and tables
 * are written with toString and toCustomDataString. Custom-data XML is read from strings and file
 * URLs, and cells are looked up by name. The XML fixture is one row holding a short-name cell and
 * a nested contacts table of two contact rows, and parsing it and writing it back must give the
 * same text.
 */
package oracle.jdeveloper.oer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import oracle.jdeveloper.oer.impl.AssetCustomDataHelper;
import oracle.jdeveloper.oer.impl.TableContentHandler;

import org.junit.Test;

public class TableTest {
    private static final String XML = "<custom-data><short-name>x</short-name><contacts>"
        + "<contact><name>Ann</name></contact><contact><name>Bob</name></contact></contacts></custom-data>";

    /**
     * Builds a "contact" row holding a single "name" cell.
     */
    private static Row row(String value) {
        return Row.Factory.create("contact", StringCell.Factory.create("name", value));
    }

    @Test
    public void editsTable() {
        Table table = Table.Factory.create("contacts");
        Row ann = row("Ann");
        Row cy = row("Cy");
        table.add(ann);
        table.add(cy);
        // Inserting at 1 puts Bob between Ann and Cy. Inserting at 3 on a three-row table appends
        // Dee, so an index equal to the size is allowed.
        table.insertAt(1, row("Bob"));
        table.insertAt(3, row("Dee"));
        assertEquals("<contacts><contact><name>Ann</name></contact><contact><name>Bob</name></contact>"
            + "<contact><name>Cy</name></contact><contact><name>Dee</name></contact></contacts>", table.toString());
        assertSame(ann, table.removeAt(0));
        // A new equal row removes the stored one, and remove returns the stored instance, so
        // matching is by equality, not identity.
        assertSame(cy, table.remove(row("Cy")));
        // After the two removals the rows are Bob then Dee.
        assertEquals("Dee", ((StringCell) table.getRow(1).getCell(0)).getValue());
        // findCell returns the first cell named "name" across rows, here Bob's, and null when no
        // cell has that name.
        assertEquals(StringCell.Factory.create("name", "Bob"), table.findCell("name"));
        assertNull(table.findCell("email"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void insertAtRejectsIndexPastTheEnd() {
        Table table = Table.Factory.create("contacts");
        table.add(row("Ann"));
        // Index 3 on a one-row table is past the end and must throw.
        table.insertAt(3, row("Bob"));
    }

    @Test
    public void rowKeepsCellsOfOneNameWithOtherValuesAndMovesARepeatToTheEnd() {
        Row row = Row.Factory.create("initialRow");
        row.add(StringCell.Factory.create("keyword", "a"));
        row.add(StringCell.Factory.create("keyword", "b"));
        row.add(StringCell.Factory.create("keyword", "a"));
        // Adding a cell equal in name and value to one already present moves it to the end instead
        // of duplicating it: a, b, a becomes b, a. Row toString writes only the cells.
        assertEquals("<keyword>b</keyword><keyword>a</keyword>", row.toString());
        row.remove(StringCell.Factory.create("keyword", "b"));
        assertEquals(1, row.size());
    }

    @Test
    public void writesCustomDataXml() {
        Table table = Table.Factory.create("custom-data");
        Row row = Row.Factory.create("initialRow", StringCell.Factory.create("short-name", "R&D <x>"));
        Table contacts = Table.Factory.create("contacts");
        contacts.add(row("Ann"));
        row.add(contacts);
        table.add(row);
        // The table name is the root element, the "initialRow" row name is not written, and &, <
        // and > in values are escaped.
        assertEquals("<custom-data><short-name>R&amp;D &lt;x&gt;</short-name><contacts><contact><name>Ann</name>"
            + "</contact></contacts></custom-data>", AssetCustomDataHelper.toCustomDataString(table));
    }

    @Test
    public void readsCustomDataXmlAndWritesItBack() {
        Table table = TableContentHandler.createTable(XML);
        Table contacts = (Table) table.findCell("contacts");
        assertEquals(2, contacts.size());
        assertEquals("Bob", ((StringCell) contacts.getRow(1).getCellByName("name")).getValue());
        // The nested table is reached through findCell.
        assertEquals(XML, AssetCustomDataHelper.toCustomDataString(table));
    }

    @Test
    public void readsFromUrlUnescapesValuesAndDropsEmptyElements() throws Exception {
        File file = File.createTempFile("custom-data", ".xml");
        file.deleteOnExit();
        // The value "R&amp;D" must read back unescaped, and the whitespace-only element b is
        // dropped, leaving the row with one cell.
        Files.writeString(file.toPath(), "<custom-data><a>R&amp;D</a><b> </b></custom-data>");
        Table table = TableContentHandler.createTable(file.toURI().toURL());
        assertEquals("R&D", ((StringCell) table.findCell("a")).getValue());
        assertEquals(1, table.getRow(0).size());
    }

    @Test
    public void malformedOrEmptyXmlGivesEmptyCustomDataTable() {
        // An unclosed document and an empty string both give an empty table named custom-data
        // instead of an exception.
        for (String xml : new String[] { "<custom-data><a>1</a>", "" }) {
            Table table = TableContentHandler.createTable(xml);
            assertEquals("custom-data", table.getName());
            assertEquals(0, table.size());
        }
    }

    @Test
    public void findsValues() {
        Table table = TableContentHandler.createTable(XML);
        // getFirstCellByName searches the nested contacts table and returns the first match, Ann.
        assertEquals("Ann", AssetCustomDataHelper.getFirstCellByName(table, "name"));
        assertNull(AssetCustomDataHelper.getFirstCellByName(table, "email"));
        Row row = table.getRow(0);
        assertEquals("x", AssetCustomDataHelper.getStringCellInRow(row, "short-name").getValue());
        // getStringCellInRow gives null when the named cell is a table, and also for a string cell
        // whose value is empty.
        assertNull(AssetCustomDataHelper.getStringCellInRow(row, "contacts"));
        assertNull(AssetCustomDataHelper.getStringCellInRow(Row.Factory.create("initialRow", StringCell.Factory.create("email", "")), "email"));
        assertEquals(2, AssetCustomDataHelper.getTableInRow(row, "contacts").size());
        // getTableInRow gives null when the named cell is a string cell.
        assertNull(AssetCustomDataHelper.getTableInRow(row, "short-name"));
    }
}
