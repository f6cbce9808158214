/*
 * Parses XML text into a namespace-aware DOM and reads it by local name, so prefixed and
 * unprefixed tags match alike. parse answers null instead of throwing. childElements keeps only
 * element children, firstChild picks the first of them with a given local name, and childText
 * trims that child's text.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Namespace-aware XML reading. */
public class XmlHelpers {
    /** The document, or null when the text does not parse. */
    public static Document parse(String xml) {
        if (xml == null) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness makes getLocalName return the name without its prefix, which is
            // what firstChild compares.
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            try {
                // With this feature a document that has a DOCTYPE fails to parse, and the catch
                // below turns that into null.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // Android's own parser has no such feature, and it loads no external entity.
            }
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList childElements(Element element) {
        ArrayList children = new ArrayList();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        return children;
    }

    public static ArrayList children(Element element) {
        return childElements(element);
    }

    public static String localName(Element element) {
        String name = element.getLocalName();
        // getLocalName is null for nodes built without namespaces; the tag name, prefix included,
        // is used then.
        return name != null ? name : element.getTagName();
    }

    public static Element firstChild(Element element, String localName) {
        for (Object child : childElements(element)) {
            // The comparison is exact and case-sensitive, so s:Body and Body both match Body, but
            // body does not.
            if (localName((Element) child).equals(localName)) {
                return (Element) child;
            }
        }
        return null;
    }

    /** The trimmed text of the first child with that local name; null when absent or blank. */
    public static String childText(Element element, String localName) {
        Element child = firstChild(element, localName);
        if (child == null) {
            return null;
        }
        // getTextContent joins the text of all descendants, so nested elements' text is included;
        // whitespace-only text reads as null.
        String text = child.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }
}
