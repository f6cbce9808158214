// Stand-in for Media3's TrackOutput.CryptoData (renamed): how a sample is encrypted.
package unnamed;

public class EncryptionInfo {}
