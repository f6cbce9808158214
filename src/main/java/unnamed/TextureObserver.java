package unnamed;

import android.app.Activity;

/** When an activity comes back, the video output is pointed at the current texture again. */
public final class TextureObserver {
  public final TaggedHolder producers;

  public TextureObserver(TaggedHolder producers) {
    this.producers = producers;
  }

  public void onActivityChanged(Activity activity) {
    Object current = producers.getCurrent();
    if (activity != null && current instanceof SurfaceEntry) ((SurfaceEntry) current).onSurfaceChanged.invoke(current);
  }
}
