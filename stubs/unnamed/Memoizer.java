// Stand-in for Guava (Suppliers.memoize) over a provider.
package unnamed;

public final class Memoizer {
    private Memoizer() {
    }

    public static ValueProvider memoize(Provider2 source) {
        com.google.common.base.Supplier<Object> memo = com.google.common.base.Suppliers.memoize(source::get);
        return memo::get;
    }
}
