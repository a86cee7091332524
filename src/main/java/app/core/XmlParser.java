/*
 * Parses a byte array as a namespace-aware XML document and wraps its root element in a
 * DomXmlElement. Any exception, including the parser's checked ones, is rethrown unchanged through
 * sneakyThrow, without being declared or wrapped.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class XmlParser {
    public static final XmlElement parseXml(byte[] bytes) {
        try {
            // A null array throws here, and the catch below rethrows that exception.
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Makes the DOM nodes carry namespace URIs and local names, not only qualified names.
            documentBuilderFactory.setNamespaceAware(true);
            try {
                // Block external entities; parsers without these features keep their defaults.
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            // The bytes are read from memory. Malformed input throws SAXException, which the catch
            // below rethrows unchanged.
            Element element = documentBuilderFactory.newDocumentBuilder().parse(new InputSource(new ByteArrayInputStream(bytes))).getDocumentElement();
            Intrinsics.checkNotNullExpressionValue(element, "getDocumentElement(...)");
            return new DomXmlElement(element);
        }
        catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never executes itself; its returned type
            // only lets the compiler treat this as the end of the method.
            throw XmlParser.sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original exception passes through with its own
     * type and without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
