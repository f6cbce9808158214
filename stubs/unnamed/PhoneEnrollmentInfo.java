// Stand-in for Firebase Auth: a phone enrolment request.
package unnamed;

public class PhoneEnrollmentInfo extends MfaEnrollmentStartRequest {
  public String tenantId;
}
