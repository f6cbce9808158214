// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class NtpServer {
    public static NtpServer NTP_0;
    public static NtpServer NTP_1;
    public static NtpServer NTP_2;
    public static NtpServer NTP_3;
    public <T> T host(Object... args) {
        throw new UnsupportedOperationException("stand-in: NtpServer.host");
    }
}
