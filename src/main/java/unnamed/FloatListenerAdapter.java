/*
 * Forwards each float change reported to this listener to FloatHost.notifyFloatChanged, together
 * with the host it was built with.
 */
package unnamed;

public final class FloatListenerAdapter extends FloatListener {
    public final FloatHost target;

    public FloatListenerAdapter(FloatHost floatHost) {
        super(floatHost);
        this.target = floatHost;
    }

    @Override // unnamed.FloatListener
    public final void onFloatChanged(int i, float f) {
        FloatHost.notifyFloatChanged(this.target, i, f);
    }
}
