package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * An interface declaring factory of Cipher instances.
 */
public interface CipherFactory {

    /**
     * The result is typed Object, so callers must cast it themselves.
     */
    Object getInstance(String transformation, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
