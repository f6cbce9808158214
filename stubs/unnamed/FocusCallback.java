// Stand-in for kotlin-stdlib: a no-argument callback (Function0) of the audio-focus helper.
package unnamed;

public interface FocusCallback {
    Object invoke();
}
