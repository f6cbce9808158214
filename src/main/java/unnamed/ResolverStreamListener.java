/*
 * Moves resolver results onto the channel's executor. Each error or message becomes a RunnableTask
 * carrying this listener and the payload, so handling happens on that executor instead of on the
 * caller's thread.
 */
package unnamed;

public final class ResolverStreamListener extends ResolverCallback {
    public final ChannelOwner channel;
    public final ServerHandle handler;
    public final ResolverField resolver;

    public ResolverStreamListener(ChannelOwner channel, ServerHandle handler, Resolver2 resolver) {
        this.channel = channel;
        this.handler = handler;
        // Only the resolver is checked for null; channel and handler are stored as given.
        Checks.checkNotNull(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public void onError(Status2 status) {
        // An OK status passed as an error is rejected before anything is scheduled.
        Checks.checkArgument("the error status must not be OK", !status.isOk());
        // Task kind 2 carries errors and kind 3 carries resolution results.
        channel.executor.execute(new RunnableTask(2, this, status));
    }

    @Override
    public void onMessage(Message2 resolutionResult) {
        channel.executor.execute(new RunnableTask(3, this, resolutionResult));
    }
}
