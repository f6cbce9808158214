// Stand-in for Guava (renamed): ImmutableList.Builder.
package unnamed;

public class n53 {
    private final java.util.ArrayList items = new java.util.ArrayList();

    public n53(int capacity) {
    }

    /**
     * Accepts null, unlike Guava's builder.
     */
    public void c(Object item) {
        items.add(item);
    }

    public vg5 g() {
        return new vg5(items.toArray(), items.size());
    }
}
