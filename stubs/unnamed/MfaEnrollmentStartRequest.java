// Stand-in for Firebase Auth: a request.
package unnamed;

public class MfaEnrollmentStartRequest {}
