package unnamed;

/** The name the description parser uses for XmlHelpers. */
public final class XmlUtils extends XmlHelpers {
}
