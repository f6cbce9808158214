// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class ProviderHandler {
    public <T> T onProvided(Object... args) {
        throw new UnsupportedOperationException("stand-in: ProviderHandler.onProvided");
    }
}
