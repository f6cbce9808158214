package unnamed;

import android.view.Surface;
import io.flutter.view.TextureRegistry;

/**
 * One video texture: its surface producer and bounds. When the engine gives the producer a new
 * surface, or the activity comes back (TextureObserver), it goes to onSurfaceChanged; a bounds
 * change goes to onBoundsChanged.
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
    producer.setCallback(new TextureRegistry.SurfaceProducer.Callback() {
      @Override
      public void onSurfaceAvailable() {
        onSurfaceChanged.invoke(SurfaceEntry.this);
      }
    });
  }

  @Override
  public Surface surface() {
    return producer.getSurface();
  }
}
