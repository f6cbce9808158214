package unnamed;

/** The discovery's logger (DlnaDiscovery keeps one; nothing is logged through it). */
public final class DiscoveryLogger {
}
