// Stand-in for kotlin-stdlib: a clock function (System::currentTimeMillis).
package unnamed;

public final class CurrentTimeClock implements ThrowingSupplier {
    public static final CurrentTimeClock a = new CurrentTimeClock();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
