package unnamed;

public final class SystemTimeSource implements ThrowingSupplier {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
