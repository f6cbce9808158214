// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package com.google.mlkit.vision.common;

public class InputImage {
    public static <T> T fromBitmap(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputImage.fromBitmap");
    }
}
