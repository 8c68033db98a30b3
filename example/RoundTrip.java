/*
 * Stores four values through a writer-backed XmlDataModel into a detached "node" element, prints
 * that element as XML text, parses the text back into a new element and reads the values through a
 * reader-backed model. The two models share nothing but the printed text, so the output shows
 * exactly what survives it.
 */
import com.ur.polyscope.application.XmlDataModel;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.valueobjects.Length;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Does the host's part: stores values in an element, prints it as XML, parses it and reads them back.
 */
public class RoundTrip {
    public static void main(String[] args) throws Exception {
        // The element is never appended to its document; DOMSource still serializes it as the
        // root.
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                .createElement("node");
        XmlDataModel writeModel = new XmlDataModel(new PersistWriter(element));
        writeModel.set("count", 3);
        // The "<" and "&" are written as entities in the XML text, and the parser turns them back
        // into the same characters.
        writeModel.set("name", "gripper <A&B>");
        writeModel.set("steps", new long[]{1, 2, 3});
        writeModel.set("height", new Length(0.25));

        StringWriter xml = new StringWriter();
        // A default Transformer copies the tree unchanged and, by default, writes an XML
        // declaration before it.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(xml));
        System.out.println(xml);

        Element parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        XmlDataModel readModel = new XmlDataModel(new PersistReader(parsed));
        // The default's type picks the get overload: 0 reads an int, "" a String and new long[0] a
        // long array.
        System.out.println("count = " + readModel.get("count", 0));
        System.out.println("name = " + readModel.get("name", ""));
        System.out.println("steps = " + Arrays.toString(readModel.get("steps", new long[0])));
        // The cast to this package's Length is needed to call asDouble on the result.
        System.out.println("height = " + ((Length) readModel.get("height", new Length(0))).asDouble());
    }
}
