// Stand-in for a library (renamed): a host, which no job reaches.
package unnamed;

public class ot7 {
}
