package unnamed;

/** DetectionMode's companion object. */
public final class DetectionModeCompanion {}
