// Stand-in for GMS Tasks: a continuation.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
}
