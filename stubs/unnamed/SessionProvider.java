// Stand-in for the Cast framework's SessionProvider: a provider of sessions of another kind.
package unnamed;

public abstract class SessionProvider {}
