// Stand-in for EncryptedSharedPreferences.
package unnamed;

public class EncryptedPreferences {}
