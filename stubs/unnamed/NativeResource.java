// Stand-in for a library's native-resource marker: ResourceHandle extends it.
package unnamed;

public interface NativeResource {}
