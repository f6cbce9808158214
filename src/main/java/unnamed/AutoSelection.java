package unnamed;

/** A load's quality override: choose automatically. */
public final class AutoSelection {}
