// Stand-in for a library's log arguments (renamed): what a trace call carries.
package unnamed;

public interface LogArgs {}
