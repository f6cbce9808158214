package unnamed;

/**
 * Context element that carries a scheduler handle, with a shared static key constant.
 */
public final class DefaultSchedulerHolder extends ContextElementBase {
    public static final IndexedKey DEFAULT_SCHEDULER = new IndexedKey(23);

    public DefaultSchedulerHolder(SchedulerHandle scheduler) {
        super(scheduler);
    }
}
