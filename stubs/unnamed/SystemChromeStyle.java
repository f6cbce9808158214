// Stand-in for the Flutter embedding's platform channel: a system chrome style.
package unnamed;

public class SystemChromeStyle {}
