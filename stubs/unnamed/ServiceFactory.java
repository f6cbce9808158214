// Stand-in for a library's service factory.
package unnamed;

public interface ServiceFactory {
    Object create();
}
