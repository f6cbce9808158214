package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serializes and deserializes a {@link Key} to a {@link SerializedKey}.
 */

public interface KeySerializer {

    public SerializedKey serialize(Key key) throws GeneralSecurityException;

    public Key deserialize(SerializedKey serializedKey) throws GeneralSecurityException;

}
