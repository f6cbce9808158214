package unnamed;

/**
 * Four consent kinds: two plain ones and a flexible form of each.
 */
public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
