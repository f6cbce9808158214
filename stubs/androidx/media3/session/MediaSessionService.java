// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package androidx.media3.session;

public class MediaSessionService {
    public static Object b;
}
