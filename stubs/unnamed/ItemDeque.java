// Stand-in for Kotlin's ArrayDeque (renamed).
package unnamed;

public class ItemDeque extends java.util.ArrayDeque<Object> {}
