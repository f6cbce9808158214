package com.google.mlkit.vision.barcode;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BarcodeScanning {
  public static <R> R getClient(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
