// Stand-in for a library's callback token: ResultCallback2 receives it.
package unnamed;

public interface CallbackToken {}
