package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The video surface on an external display: it joins the surface list (as the current item)
 * once its surface exists, and leaves it when the surface goes or the presentation ends.
 */
public final class PresentationHolder implements ProducerItem, SurfaceHolder.Callback {
  public final TaggedHolder taggedHolder;
  public final SurfaceView view;
  public boolean released;

  public PresentationHolder(Context context, TaggedHolder taggedHolder) {
    this.taggedHolder = taggedHolder;
    this.view = new SurfaceView(context);
    view.getHolder().addCallback(this);
  }

  @Override
  public Surface surface() {
    return view.getHolder().getSurface();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (!released) taggedHolder.addItem(this, true);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    taggedHolder.removeItem(this);
  }
}
