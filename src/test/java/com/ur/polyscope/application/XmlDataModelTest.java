/*
 * Checks XmlDataModel across full persistence. Each test stores values through a writer-backed
 * model, and roundTrip turns the element into XML text and parses it back. The test then reads the
 * values through a reader-backed model, so only what survives the text counts. The tests cover
 * primitives and arrays that must come back equal, defaults for absent keys and for text that is
 * no number, isSet, and a Length read back with no logged warning.
 */
package com.ur.polyscope.application;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.valueobjects.Length;
import org.junit.Test;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.logging.Logger;

import static org.junit.Assert.*;

/**
 * Stores values through a writer-built model, turns the element into XML text and back, and loads
 * them through a reader-built model.
 */
public class XmlDataModelTest {

    /**
     * Each call builds a fresh element, so tests share no stored data. The returned model sees
     * only the parsed copy, never the element that store wrote to.
     */
    private static XmlDataModel roundTrip(Consumer<XmlDataModel> store) throws Exception {
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                .createElement("node");
        store.accept(new XmlDataModel(new PersistWriter(element)));
        StringWriter xml = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(xml));
        Element parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return new XmlDataModel(new PersistReader(parsed));
    }

    @Test
    public void primitivesComeBackEqual() throws Exception {
        XmlDataModel model = roundTrip(m -> {
            m.set("int", -7);
            m.set("boolean", true);
            // As a double this would come back as 9223372036854775808, so equality proves every
            // one of its 19 digits survives.
            m.set("long", Long.MAX_VALUE);
            m.set("float", 1.25e-3f);
            m.set("double", -0.1);
            // Quotes, "<", "&" and "'" exercise attribute escaping by the transformer and
            // unescaping by the parser.
            m.set("string", "a \"b\" <c> & 'd'");
        });
        assertEquals(-7, model.get("int", 0));
        assertTrue(model.get("boolean", false));
        assertEquals(Long.MAX_VALUE, model.get("long", 0L));
        // A delta of 0 demands the same float bits after going through text.
        assertEquals(1.25e-3f, model.get("float", 0f), 0f);
        assertEquals(-0.1, model.get("double", 0.0), 0.0);
        assertEquals("a \"b\" <c> & 'd'", model.get("string", ""));
    }

    @Test
    public void arraysComeBackEqual() throws Exception {
        // "%2C%" is written as "%252C%25,". Reading replaces "%2C" before "%25", which gives back
        // "%2C%". In the other order it would come back as ",%".
        String[] strings = {"", "a, b", "<&\"'>", "%2C%", ","};
        XmlDataModel model = roundTrip(m -> {
            m.set("booleans", new boolean[]{true, false});
            m.set("ints", new int[]{-1, 0, 2});
            m.set("longs", new long[]{Long.MIN_VALUE, 5});
            m.set("floats", new float[]{-2.5f, 3e10f});
            m.set("doubles", new double[]{0.1, -1e-300});
            m.set("strings", strings);
            // Empty arrays must come back as zero-length arrays, not as the null defaults passed
            // below.
            m.set("noInts", new int[0]);
            m.set("noLongs", new long[0]);
            m.set("noStrings", new String[0]);
        });
        // The casts of null choose the array overload of get; a bare null would be ambiguous among
        // the reference-typed overloads.
        assertArrayEquals(new boolean[]{true, false}, model.get("booleans", (boolean[]) null));
        assertArrayEquals(new int[]{-1, 0, 2}, model.get("ints", (int[]) null));
        assertArrayEquals(new long[]{Long.MIN_VALUE, 5}, model.get("longs", (long[]) null));
        assertArrayEquals(new float[]{-2.5f, 3e10f}, model.get("floats", (float[]) null), 0f);
        assertArrayEquals(new double[]{0.1, -1e-300}, model.get("doubles", (double[]) null), 0.0);
        assertArrayEquals(strings, model.get("strings", (String[]) null));
        assertArrayEquals(new int[0], model.get("noInts", (int[]) null));
        assertArrayEquals(new long[0], model.get("noLongs", (long[]) null));
        assertArrayEquals(new String[0], model.get("noStrings", (String[]) null));
    }

    @Test
    public void missingKeysGiveTheDefault() throws Exception {
        // Nothing is stored, so the assertSame checks below prove that the default array object
        // itself is returned.
        XmlDataModel model = roundTrip(m -> { });
        int[] ints = {1};
        long[] longs = {2};
        float[] floats = {3};
        double[] doubles = {4};
        boolean[] booleans = {true};
        String[] strings = {"s"};
        assertEquals(5, model.get("k", 5));
        assertTrue(model.get("k", true));
        assertEquals(6L, model.get("k", 6L));
        assertEquals(7f, model.get("k", 7f), 0f);
        assertEquals(8.0, model.get("k", 8.0), 0.0);
        assertEquals("d", model.get("k", "d"));
        assertSame(ints, model.get("k", ints));
        assertSame(longs, model.get("k", longs));
        assertSame(floats, model.get("k", floats));
        assertSame(doubles, model.get("k", doubles));
        assertSame(booleans, model.get("k", booleans));
        assertSame(strings, model.get("k", strings));
    }

    @Test
    public void textThatIsNoNumberGivesTheDefault() throws Exception {
        // The text "abc" is stored, and each numeric get must give its default instead of
        // throwing.
        XmlDataModel model = roundTrip(m -> m.set("k", "abc"));
        assertEquals(5, model.get("k", 5));
        assertEquals(6L, model.get("k", 6L));
        assertEquals(7f, model.get("k", 7f), 0f);
        assertEquals(8.0, model.get("k", 8.0), 0.0);
    }

    @Test
    public void isSetTellsWhetherAKeyIsStored() throws Exception {
        XmlDataModel model = roundTrip(m -> {
            m.set("stored", 1);
            // Storing a null array must leave the key unset, the same as a key that was never
            // stored.
            m.set("nullLongs", (long[]) null);
        });
        assertTrue(model.isSet("stored"));
        assertFalse(model.isSet("nullLongs"));
        assertFalse(model.isSet("missing"));
    }

    @Test
    public void lengthComesBackEqualWithoutWarning() throws Exception {
        // This name equals Log.class.getName(), so any record that reaches Log's logger hits the
        // filter, which throws and fails the test.
        Logger logger = Logger.getLogger("com.ur.util.logging.Log");
        logger.setFilter(record -> {
            throw new AssertionError("warning logged: " + record.getMessage());
        });
        try {
            XmlDataModel model = roundTrip(m -> m.set("height", new Length(0.375)));
            Object height = model.get("height", new Length(0.0));
            assertEquals(0.375, ((Length) height).asDouble(), 0.0);
            assertTrue(model.isSet("height"));
        } finally {
            // The logger is shared across the JVM, so the filter is cleared even on failure to
            // keep it from breaking later tests.
            logger.setFilter(null);
        }
    }

    @Test
    public void missingLengthGivesTheDefault() throws Exception {
        Length defaultLength = new Length(1.0);
        // With nothing stored, the very default instance must come back.
        assertSame(defaultLength, roundTrip(m -> { }).get("height", defaultLength));
    }
}
