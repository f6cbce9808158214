// Stand-in for kotlin-stdlib: a function of no arguments (Function0).
package unnamed;

public interface ThrowingSupplier {
    Object invoke();
}
