// Stand-in for the Flutter embedding (renamed): the binary messenger.
package unnamed;

public interface d71 extends BinaryMessenger {
}
