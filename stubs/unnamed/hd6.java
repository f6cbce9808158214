// Stand-in for kotlin-stdlib: a clock function (System::currentTimeMillis).
package unnamed;

public final class hd6 implements ThrowingSupplier {
    public static final hd6 a = new hd6();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
