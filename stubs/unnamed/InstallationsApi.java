// Stand-in for Firebase installations.
package unnamed;

public class InstallationsApi {}
