// Stand-in for outside code named only by unreached roles of the merged classes: ML Kit zoom suggestions.
package com.google.mlkit.vision.barcode;

import unnamed.*;

public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float ratio);
    }
}
