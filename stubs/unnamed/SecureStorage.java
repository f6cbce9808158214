// Stand-in for flutter_secure_storage's storage.
package unnamed;

public class SecureStorage {
  public Object preferences;
  public KeyCipher cipher;

  public void migrate(EncryptedPreferences from, android.content.SharedPreferences to, KeyCipher cipher) {
    throw new UnsupportedOperationException("stand-in: secure storage");
  }

  public static void finishMigration(KeyCipher cipher) {}
}
