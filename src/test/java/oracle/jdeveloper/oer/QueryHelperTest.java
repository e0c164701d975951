/*
 * Checks the query helper's search-term factories, criteria validation, operator lookup and
 * criteria formatting with JUnit assertions. Each test builds terms from keys, operators and
 * values, then compares the key, operator, value and value-type strings each term carries.
 * Validation is fed one mixed list and must return one error string per failing term, in list
 * order.
 */
package oracle.jdeveloper.oer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.oer.OERQuery.Key;
import oracle.jdeveloper.oer.OERQuery.Operator;
import oracle.jdeveloper.oer.OERQuery.QueryHelper;

import org.junit.Test;

public class QueryHelperTest {
    /**
     * Builds a stub categorization whose only non-null answers are the type ID and the ID, so it
     * suits only calls that read just those two.
     */
    private static Categorization categorization(final Object typeId, final Object id) {
        return new Categorization() {
            public Object getTypeID() { return typeId; }
            public List<Categorization> getCategorizations() { return null; }
            public String getRecursiveName() { return null; }
            public Object getID() { return id; }
            public String getName() { return null; }
            public String getDescription() { return null; }
            public String getDisplayName() { return null; }
        };
    }

    @Test
    public void buildsSearchTerms() {
        // The NAME key maps to the path "/asset/mandatory-data/name", LIKE to "like", and the
        // value type is "string".
        SearchTerm name = QueryHelper.createSearchTerm(Key.NAME, Operator.LIKE, "Pay");
        assertEquals(Arrays.asList("/asset/mandatory-data/name", "like", "Pay", "string"),
            Arrays.asList(name.getKey(), name.getOperator(), name.getValue(), name.getValueType()));
        SearchTerm registered = QueryHelper.createRegisteredSearchTerm();
        assertEquals(Arrays.asList("registrationstatus", "eq", "100", "int"),
            Arrays.asList(registered.getKey(), registered.getOperator(), registered.getValue(), registered.getValueType()));
        // Type ID 10 and ID 40L give the key "categorization.10", the value "40" and the type
        // "long": the key is "categorization." plus the type ID, and the value is the ID as text.
        SearchTerm category = QueryHelper.createCategorizationSearchTerm(Operator.EQ, categorization(10, 40L));
        assertEquals(Arrays.asList("categorization.10", "eq", "40", "long"),
            Arrays.asList(category.getKey(), category.getOperator(), category.getValue(), category.getValueType()));
        // The cast picks the String-valued overload for the null argument. Null key, operator and
        // value each come back as "", while the value type stays null.
        SearchTerm blank = QueryHelper.createSearchTerm(null, null, (String) null);
        assertEquals(Arrays.asList("", "", "", null),
            Arrays.asList(blank.getKey(), blank.getOperator(), blank.getValue(), blank.getValueType()));
    }

    @Test
    public void validatesCriteria() {
        // Only the "twelve" ID, the "x" status, the "yesterday" date and the null-key term fail.
        // The categorization term with a non-numeric type ID gets no error.
        List<SearchTerm> criteria = Arrays.asList(
            QueryHelper.createSearchTerm(Key.NAME, Operator.EQ, "anything"),
            QueryHelper.createSearchTerm(Key.ID, Operator.EQ, "12"),
            QueryHelper.createSearchTerm(Key.ID, Operator.EQ, "twelve"),
            QueryHelper.createSearchTerm(Key.ACTIVE_STATUS, Operator.EQ, "x"),
            QueryHelper.createSearchTerm(Key.CREATED_DATE, Operator.LT, "yesterday"),
            QueryHelper.createSearchTerm(null, Operator.EQ, "1"),
            QueryHelper.createCategorizationSearchTerm(Operator.EQ, categorization("bogus", "x")));
        // The last message ends in an empty name because a null key is stored as "".
        assertEquals(Arrays.asList(
            "ERROR: Search key \"ID\" must be of type \"long\"",
            "ERROR: Search key \"Active Status\" must be of type \"int\"",
            "ERROR: Search key \"Creation Date\" must be of type \"date\" in the form \"yyyy-mm-dd\"",
            "ERROR: Unable to locate a search Key whose internal name is: "),
            QueryHelper.validateCriteria(criteria));
    }

    @Test
    public void listsSupportedOperators() {
        // NAME supports EQ, NEQ and LIKE in that order. SHORT_NAME and a null key give an empty
        // array, not null.
        assertArrayEquals(new Operator[] { Operator.EQ, Operator.NEQ, Operator.LIKE }, QueryHelper.getSupportedOperators(Key.NAME));
        assertArrayEquals(new Operator[] { }, QueryHelper.getSupportedOperators(Key.SHORT_NAME));
        assertArrayEquals(new Operator[] { }, QueryHelper.getSupportedOperators(null));
    }

    @Test
    public void stringifiesCriteria() {
        // Each term is written as ['key' op 'value'] without its value type, and terms are joined
        // by " AND ". An empty list gives "".
        assertEquals("['/asset/mandatory-data/name' like 'Pay'] AND ['registrationstatus' eq '100']",
            QueryHelper.stringifyCriteria(Arrays.asList(
                QueryHelper.createSearchTerm(Key.NAME, Operator.LIKE, "Pay"), QueryHelper.createRegisteredSearchTerm())));
        assertEquals("", QueryHelper.stringifyCriteria(Arrays.<SearchTerm>asList()));
    }
}
