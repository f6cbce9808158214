// Stand-in for Firebase Auth: a response wrapping a payload.
package unnamed;

public class ResponseEnvelope extends Request {
  public Object payload;
}
