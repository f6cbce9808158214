// Stand-in for a library's identity marker: FixedModeBase implements it.
package unnamed;

public interface Identifiable {}
