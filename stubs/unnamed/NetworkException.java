// Stand-in for Firebase's network exception.
package unnamed;

public class NetworkException extends Exception {}
