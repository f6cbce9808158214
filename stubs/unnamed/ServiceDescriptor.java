// Stand-in for a library's service descriptor: a service known by its id.
package unnamed;

public class ServiceDescriptor {
  public final String id;

  public ServiceDescriptor(String id) {
    this.id = id;
  }
}
