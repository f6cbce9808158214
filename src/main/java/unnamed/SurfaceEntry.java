package unnamed;

import android.view.Surface;
import io.flutter.view.TextureRegistry;

/**
 * One video texture: its surface producer and bounds. TextureObserver hands it to onSurfaceChanged
 * when the activity comes back; a bounds change goes to onBoundsChanged.
 */
public final class SurfaceEntry implements ProducerItem {
  public final TextureRegistry.SurfaceProducer producer;
  public final ActionBinder onSurfaceChanged;
  public final ProducerFactory onBoundsChanged;
  public SurfaceBounds bounds;

  public SurfaceEntry(TextureRegistry.SurfaceProducer producer, ActionBinder onSurfaceChanged, ProducerFactory onBoundsChanged) {
    this.producer = producer;
    this.onSurfaceChanged = onSurfaceChanged;
    this.onBoundsChanged = onBoundsChanged;
  }

  @Override
  public Surface surface() {
    return producer.getSurface();
  }
}
