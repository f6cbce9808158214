package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class FontFamilyParser {
  public static <R> R parse(Object... args) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException { throw new UnsupportedOperationException("stand-in"); }
}
