// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Handlers {
    public static <T> T respond(Object... args) {
        throw new UnsupportedOperationException("stand-in: Handlers.respond");
    }
}
