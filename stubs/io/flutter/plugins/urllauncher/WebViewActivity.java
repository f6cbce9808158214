// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package io.flutter.plugins.urllauncher;

public class WebViewActivity {
    public <T> T finish(Object... args) {
        throw new UnsupportedOperationException("stand-in: WebViewActivity.finish");
    }
}
