/*
 * Contract for turning a secret and a salt into derived key bytes, allowing the standard JCA
 * exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface KeyDerivation {

	byte[] deriveKey(byte[] secret, byte[] salt)
			throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
