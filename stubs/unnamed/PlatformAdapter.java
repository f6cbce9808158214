// Stand-in for a library's platform adapter: CompatHolder picks one by SDK level.
package unnamed;

public abstract class PlatformAdapter {}
