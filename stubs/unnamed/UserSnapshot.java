// Stand-in for FlutterFire Auth's user details message (renamed): what a signed-in user is sent to Dart as.
package unnamed;

public class UserSnapshot {
}
