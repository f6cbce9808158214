// Stand-in for a DI module scope.
package unnamed;

public class ModuleScope {}
