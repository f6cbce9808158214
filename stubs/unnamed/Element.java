// Stand-in for a parsed view-tree element (a role of BuiltinFunctions the app's jobs don't reach).
package unnamed;

public class Element {
}
