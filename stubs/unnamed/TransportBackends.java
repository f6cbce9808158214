// Stand-in for Firebase transport backends.
package unnamed;

public class TransportBackends {}
