// Stand-in for a library's value base: NamedValue extends it.
package unnamed;

public abstract class Value {}
