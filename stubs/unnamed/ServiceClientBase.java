// Stand-in for GMS's GmsClient: the bound service interface.
package unnamed;

public class ServiceClientBase {
  public Object service;

  public Object getService() {
    return service;
  }
}
