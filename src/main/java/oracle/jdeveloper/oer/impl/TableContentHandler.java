/*
 * Builds a Table from XML through SAX, reading the element nesting as table, row, cell. The
 * outermost element becomes the root table with a ROOT_ROW_NAME row, and every other element is
 * pushed as an empty string cell. endElement pops that cell with its parent and turns the parent
 * into a row or a table. Every createTable overload ends in the Reader version, which returns an
 * empty root table if parsing throws.
 */
package oracle.jdeveloper.oer.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Stack;

import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.StringCell;
import oracle.jdeveloper.oer.Table;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class TableContentHandler implements ContentHandler {
    /**
     * Holds, bottom to top, the root table, then rows and open elements. It stays null until the
     * first element starts.
     */
    private Stack<Object> stack;
    /**
     * Collects the text of the innermost open element and is cleared after every element ends.
     */
    private StringWriter text;

    public Table getTable() {
        // The root table is alone on the stack only once every element has closed.
        if (stack.size() == 1 && stack.peek() instanceof Table) {
            return (Table)stack.peek();
        }
        return null;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes atts) throws SAXException {
        if (stack == null) {
            stack = new Stack<Object>();
            stack.push(Table.Factory.create(TableImpl.ROOT_TABLE_NAME));
            stack.push(Row.Factory.create(TableImpl.ROOT_ROW_NAME));
        } else {
            // Push a new cell named after the element.
            stack.push(StringCell.Factory.create(localName, ""));
            // Start a new text buffer.
            text = new StringWriter();
        }
    }

    @Override
    public void endElement(String uri, String localName,
                           String qName) throws SAXException {
        // For <b><r><c>y</c></r></b> under the root: closing c pops cell c with parent cell r and
        // makes a new row r holding c=y. Closing r makes a new table b holding that row. Closing b
        // pops table b, which is a Cell, and adds it to the root row.
        Object top = stack.pop();       
        // The next thing on the stack determines what to do with this item.
        Object parent = stack.pop();
        if (top instanceof Cell) {
            
            Cell c = (Cell)top;

            Row r = null;
            if (parent instanceof Row) {
                r = (Row)parent;
            } else if (parent instanceof StringCell) {
                String rowName = ((StringCell)parent).getName();
                r = Row.Factory.create(rowName);
            }
            
            if (text != null && c instanceof StringCell) {
                // Add the text to the cell.
                String value = text.toString().trim();                
                if(value.isEmpty()) {
                    // An empty value drops the cell, so no empty element is written out later.
                    c = null;                    
                } else {
                    ((StringCell)c).setValue(value);
                }
            }

            // When the cell is dropped the row is still pushed, so a parent whose only child was
            // empty becomes a row with no cells.
            if(c != null) {
                r.add(c);
            }            
            stack.push(r);
        } else if (top instanceof Row) {
            Row r = (Row)top;

            Table t = null;
            // The parent is the root table only when the root element closes. Otherwise it is the
            // element around the row, which becomes a table of that name.
            if (parent instanceof Table) {
                t = (Table)parent;
            } else if (parent instanceof StringCell) {
                String tableName = ((StringCell)parent).getName();
                t = Table.Factory.create(tableName);
            }
            
            t.add(r);
            stack.push(t);
        }
        text = null;
    }

    @Override
    public void characters(char[] ch, int start,
                           int length) throws SAXException {
        // Text is kept only from an element's start until the next start or end, so whitespace
        // between sibling elements is discarded.
        if (text != null) {
            text.write(ch,
                       start,
                       length);
        }
    }

    public static Table createTable(URL url) throws FileNotFoundException {        
        File file;
        try {
            // Decodes an escaped path such as "%20".
            file = new File(url.toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            // This branch runs when the URL cannot become a file URI, for example with a non-file
            // scheme or illegal characters. The raw path is then used without decoding.
            file = new File(url.getFile());
        }
        return createTable(file);
    }

    /**
     * A missing file throws before any parsing, and the reader is closed afterwards whatever the
     * outcome.
     */
    public static Table createTable(File xmlFile) throws FileNotFoundException {        
        FileReader reader = new FileReader(xmlFile);
        try {
            return createTable(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // The table is already read.
            }
        }
    }

    public static Table createTable(String xmlStr) {
        Table table;
        // Blank input returns an empty root table without running the parser.
        if (xmlStr == null || xmlStr.trim().isEmpty()) {
            table = Table.Factory.create(TableImpl.ROOT_TABLE_NAME);
        } else {
            table = createTable(new StringReader(xmlStr));   
        }
        return table;
    }

    public static Table createTable(Reader in) {
        try {
            XMLReader reader = XMLReaderFactory.createXMLReader();
            TableContentHandler handler = new TableContentHandler();
            reader.setContentHandler(handler);
            reader.setEntityResolver(getEntityResolver());
            reader.parse(new InputSource(in));
            return handler.getTable();
        } catch (Exception e) {
            // Any exception while creating the reader or parsing gives an empty root table, so a
            // caller cannot tell a failed parse from an empty document.
            return Table.Factory.create(TableImpl.ROOT_TABLE_NAME);
        }
    }
    
    // Resolves every external entity to empty content.
    private static EntityResolver getEntityResolver() {
        return new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
                                                                                      IOException {
              InputSource src = new InputSource(systemId);
              src.setPublicId(publicId);
              // With an empty byte stream the parser reads nothing for the entity and does not
              // open systemId.
              src.setByteStream(new ByteArrayInputStream(new byte[0]));
              return src;            
            }
          };    
    }
    
    /**
     * The remaining ContentHandler callbacks play no part in building the table and do nothing.
     */
    public void setDocumentLocator(Locator locator) {
    }

    public void startDocument() throws SAXException {
    }

    public void endDocument() throws SAXException {
    }

    public void startPrefixMapping(String prefix,
                                   String uri) throws SAXException {
    }

    public void endPrefixMapping(String prefix) throws SAXException {
    }

    public void ignorableWhitespace(char[] ch, int start,
                                    int length) throws SAXException {
    }

    public void processingInstruction(String target,
                                      String data) throws SAXException {
    }

    public void skippedEntity(String name) throws SAXException {
    }
}
