// Stand-in for a renamed library type that Resolver names as its result; no job reaches Resolver.
package unnamed;

public final class ObjectsUtil {
  private ObjectsUtil() {}
}
