// Stand-in for the Cast SDK's LaunchOptions: how the receiver app is launched (defaults only).
package unnamed;

public class PlaybackConfig {}
