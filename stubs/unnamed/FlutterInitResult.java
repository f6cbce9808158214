// Stand-in for the Flutter loader's initialization result (renamed): what the background start hands back.
package unnamed;

public class FlutterInitResult {
}
