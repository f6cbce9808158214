package androidx.camera.camera2.compat.quirk;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SmallDisplaySizeQuirk {
}
