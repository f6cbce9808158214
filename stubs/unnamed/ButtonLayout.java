// Stand-in for Media3's command button layout.
package unnamed;

public class ButtonLayout {}
