// Stand-in for a lazy provider: creates or hands out an instance.
package unnamed;

public interface InstanceProvider {
  Object create();

  default Object get() {
    return create();
  }
}
