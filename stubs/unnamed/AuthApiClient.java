// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class AuthApiClient {
    public <T> T execute(Object... args) {
        throw new UnsupportedOperationException("stand-in: AuthApiClient.execute");
    }
}
