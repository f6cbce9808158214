/*
 * Base for sinks that pass every call through to the Sink returned by delegate(), which subclasses
 * supply. wrap, getScheduler, getAttributes and toString are final, while the listener methods may
 * be overridden.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public abstract Sink delegate();

    @Override
    public void addListener(Status2 listener) {
        delegate().addListener(listener);
    }

    @Override
    public final Runnable wrap(TransportListener runnable) {
        return delegate().wrap(runnable);
    }

    @Override
    public void removeListener(Status2 listener) {
        delegate().removeListener(listener);
    }

    @Override
    public final Scheduler getScheduler() {
        return delegate().getScheduler();
    }

    @Override
    public final TransportAttributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final String toString() {
        // The output names this class and includes the delegate's description under the key
        // delegate.
        DescriptionBuilder helper = Descriptions.builderFor(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }
}
