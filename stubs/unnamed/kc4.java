// Stand-in for a library (renamed): an option, which no job reaches.
package unnamed;

public class kc4 {
}
