/*
 * Chooses between an encrypted TLS connection and a plaintext one.
 */
package unnamed;

public enum TlsMode {
   TLS,
   PLAINTEXT;
}
