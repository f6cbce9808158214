/*
 * Mutable fields that PlaybackRequest copies in its constructor and fills again in toBuilder.
 */
package unnamed;

public final class PlaybackRequestBuilder {
  public boolean active;
  public long position;
}
