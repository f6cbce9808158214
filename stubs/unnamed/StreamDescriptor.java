// Stand-in for a library's stream descriptor: a stream known by its id.
package unnamed;

public class StreamDescriptor {
  public final String id;

  public StreamDescriptor(String id) {
    this.id = id;
  }
}
