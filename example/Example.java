import java.io.File;
import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.oer.OERQuery;
import oracle.jdeveloper.oer.SearchTerm;
import oracle.jdeveloper.oer.Table;
import oracle.jdeveloper.oer.impl.AssetCustomDataHelper;
import oracle.jdeveloper.oer.impl.TableContentHandler;

/**
 * Reads a custom-data XML file, prints the value of a cell, writes the table back as XML
 * and builds search terms for that value.
 * Usage: java -cp target/classes example/Example.java FILE CELL_NAME
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Table table = TableContentHandler.createTable(new File(args[0]));
        String value = AssetCustomDataHelper.getFirstCellByName(table, args[1]);
        System.out.println(args[1] + ": " + value);
        System.out.println(AssetCustomDataHelper.toCustomDataString(table));

        List<SearchTerm> criteria = Arrays.asList(
            OERQuery.QueryHelper.createSearchTerm(OERQuery.Key.NAME, OERQuery.Operator.LIKE, value),
            OERQuery.QueryHelper.createRegisteredSearchTerm());
        System.out.println(OERQuery.QueryHelper.stringifyCriteria(criteria));
        System.out.println("validation: " + OERQuery.QueryHelper.validateCriteria(criteria));
    }
}
