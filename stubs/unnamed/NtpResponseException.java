// Stand-in for an SNTP client's response error.
package unnamed;

public class NtpResponseException extends Exception {
  public NtpResponseException(String message) {
    super(message);
  }
}
