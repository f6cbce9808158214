package io.flutter.embedding.engine.renderer;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class e {
  public io.flutter.view.TextureRegistry.SurfaceProducer d(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
