// Stand-in for Firebase Auth: a response body.
package unnamed;

public class Request extends TokenPayload {}
