package unnamed;

import io.flutter.view.TextureRegistry;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SurfaceEntry implements ProducerItem {
  public SurfaceEntry(Object... args) {}
  public TextureRegistry.SurfaceProducer producer;
  public SurfaceBounds bounds;
  public OnBoundsChangedRef onBoundsChanged;
}
