// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public <T> T prefetchDefaultFontManager(Object... args) {
        throw new UnsupportedOperationException("stand-in: FlutterJNI.prefetchDefaultFontManager");
    }
}
