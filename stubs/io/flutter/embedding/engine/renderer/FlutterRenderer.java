// Stand-in for the Flutter engine's renderer: creates surface producers backed by real Surfaces, with ids counted from 1;
// when the app goes to the background their surfaces are cleaned up, and new ones are made when it comes back.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.SurfaceProducerLifecycle;

public class FlutterRenderer implements TextureRegistry {
  private final AtomicLong nextId = new AtomicLong(1);
  /** The producers not yet released, by id. */
  public final Map<Long, Producer> producers = new ConcurrentHashMap<>();

  /** createSurfaceProducer. */
  public TextureRegistry.SurfaceProducer d(SurfaceProducerLifecycle lifecycle) {
    Producer producer = new Producer(nextId.getAndIncrement());
    producers.put(producer.id, producer);
    return producer;
  }

  /** The activity stopped: each live producer's surface is cleaned up and released. */
  public void cleanupSurfaces() {
    for (Producer producer : producers.values()) producer.cleanup();
  }

  /** The activity started again: each producer whose surface was cleaned up gets a new one. */
  public void restoreSurfaces() {
    for (Producer producer : producers.values()) producer.restore();
  }

  public final class Producer implements TextureRegistry.SurfaceProducer {
    public final long id;
    public Callback callback;
    public int width = 1;
    public int height = 1;
    public boolean released;
    private SurfaceTexture texture;
    private Surface surface;
    private boolean cleanedUp;

    Producer(long id) {
      this.id = id;
    }

    @Override
    public long id() {
      return id;
    }

    @Override
    public void setCallback(Callback callback) {
      this.callback = callback;
    }

    @Override
    public void setSize(int width, int height) {
      this.width = width;
      this.height = height;
      if (texture != null) texture.setDefaultBufferSize(width, height);
    }

    @Override
    public Surface getSurface() {
      if (released) throw new IllegalStateException("surface producer " + id + " released");
      if (surface == null) {
        texture = new SurfaceTexture((int) id);
        texture.setDefaultBufferSize(width, height);
        surface = new Surface(texture);
      }
      return surface;
    }

    void cleanup() {
      if (surface == null) return;
      if (callback != null) callback.onSurfaceCleanup();
      surface.release();
      texture.release();
      surface = null;
      cleanedUp = true;
    }

    void restore() {
      if (!cleanedUp) return;
      cleanedUp = false;
      getSurface();
      if (callback != null) callback.onSurfaceAvailable();
    }

    @Override
    public void release() {
      released = true;
      producers.remove(id);
      if (surface != null) surface.release();
      if (texture != null) texture.release();
      surface = null;
    }
  }
}
