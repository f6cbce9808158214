// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ResolverRegistry extends AuthResolver {
    public static java.util.Map resolvers;
    public static java.util.Map assertions;
}
