/*
 * Logger that discards everything: every logging call does nothing, warnings report as disabled
 * and its name is NOP. One shared INSTANCE serves wherever a logger is needed but no output is
 * wanted.
 */
package unnamed;

public final class NopLogger extends LogAdapter {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void trace(String message, LogArgs args) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void error(String message) {
    }

    @Override
    public final void errorWithCause(String message, Exception cause) {
    }

    @Override
    public final void info(Object value, String message) {
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void logWithLevel(String message, Integer level, Object value) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }
}
