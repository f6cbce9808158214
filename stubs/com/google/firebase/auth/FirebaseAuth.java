// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package com.google.firebase.auth;

import unnamed.*;

public class FirebaseAuth {
    public AppInstance a;
    public AuthApiClient e;
    public String k;
    public FirebaseUser e() {
        throw new UnsupportedOperationException("stand-in: FirebaseAuth.e");
    }
    public static <T> T getInstance(Object... args) {
        throw new UnsupportedOperationException("stand-in: FirebaseAuth.getInstance");
    }
}
