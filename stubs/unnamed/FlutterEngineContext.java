// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class FlutterEngineContext {
    public static Object flutterJNI;
    public Object initFuture;
    public void completeInitialization(android.content.Context context, String[] args) {
        throw new UnsupportedOperationException("stand-in: FlutterEngineContext.completeInitialization");
    }
}
