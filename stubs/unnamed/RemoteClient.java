// Stand-in for the Cast framework's session binder interface.
package unnamed;

public interface RemoteClient {}
