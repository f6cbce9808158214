// Stand-in for Tink's serialized key (renamed).
package unnamed;

public interface SerializedKey {}
