// Stand-in for Datadog's RUM scope (obfuscated name): e() gives the active scope; its members throw.
package com.datadog.android.rum.internal.domain.scope;

public class d {
    public d e() {
        throw new UnsupportedOperationException("stand-in");
    }
    public unnamed.RumContextData d() {
        throw new UnsupportedOperationException("stand-in");
    }
}
