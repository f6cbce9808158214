// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package com.google.mlkit.vision.barcode;

public class BarcodeScanner {
    public <T> T process(Object... args) {
        throw new UnsupportedOperationException("stand-in: BarcodeScanner.process");
    }
    public <T> T close(Object... args) {
        throw new UnsupportedOperationException("stand-in: BarcodeScanner.close");
    }
}
