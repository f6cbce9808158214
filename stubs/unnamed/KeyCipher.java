// Stand-in for flutter_secure_storage's cipher.
package unnamed;

public class KeyCipher {}
