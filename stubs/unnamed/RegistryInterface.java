// Stand-in for a library's service registry interface: services and streams by name.
package unnamed;

public interface RegistryInterface {
  ServiceDescriptor getService(String name);

  void addService(ServiceDescriptor service);

  StreamDescriptor getStream(String name);

  void addStream(StreamDescriptor stream);
}
