// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package com.google.android.gms.tasks;

public class Task {
    public Task addOnSuccessListener(Object... args) {
        throw new UnsupportedOperationException("stand-in: Task.addOnSuccessListener");
    }
    public Task continueWithTask(Object... args) {
        throw new UnsupportedOperationException("stand-in: Task.continueWithTask");
    }
    public Task addOnFailureListener(Object listener) {
        throw new UnsupportedOperationException("stand-in");
    }
    public Task addOnCanceledListener(Object listener) {
        throw new UnsupportedOperationException("stand-in");
    }
    public Task addOnCompleteListener(Object listener) {
        throw new UnsupportedOperationException("stand-in");
    }
}
