package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MetadataParser {
    public static <T> T parse(Object... args) {
        throw new UnsupportedOperationException("stand-in: MetadataParser.parse");
    }
}
