package org.chromium.support_lib_boundary;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface WebViewRendererClientBoundaryInterface {
}
