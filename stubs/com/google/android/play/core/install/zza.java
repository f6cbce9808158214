// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package com.google.android.play.core.install;

public class zza {
    public zza(Object... args) {}
}
