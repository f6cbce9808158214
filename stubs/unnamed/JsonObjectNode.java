package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class JsonObjectNode {
  public GetMemberRef getMember(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public JsonObjectNode get(String name) { throw new UnsupportedOperationException("stand-in: JsonObjectNode.get"); }
  public long asLong() { throw new UnsupportedOperationException("stand-in: JsonObjectNode.asLong"); }
}
