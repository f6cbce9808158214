// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class NtpSync {
    public NtpSync(Object... args) {}
    public <T> T start(Object... args) {
        throw new UnsupportedOperationException("stand-in: NtpSync.start");
    }
}
