package com.google.mlkit.vision.barcode;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BarcodeScanner {
    public <T> T process(Object... args) {
        throw new UnsupportedOperationException("stand-in: BarcodeScanner.process");
    }
    public <T> T close(Object... args) {
        throw new UnsupportedOperationException("stand-in: BarcodeScanner.close");
    }
}
