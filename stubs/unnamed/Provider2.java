// Stand-in for javax.inject/Dagger: Provider.
package unnamed;

public interface Provider2 {
    Object get();
}
