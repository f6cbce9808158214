package io.flutter.plugins.urllauncher;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class WebViewActivity {
    public <T> T finish(Object... args) {
        throw new UnsupportedOperationException("stand-in: WebViewActivity.finish");
    }
}
