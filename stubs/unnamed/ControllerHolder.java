// Stand-in for the support library's MediaControllerCompat: impl is the controller implementation.
package unnamed;

public final class ControllerHolder {
    public final Object impl;

    public ControllerHolder(Object impl) {
        this.impl = impl;
    }
}
