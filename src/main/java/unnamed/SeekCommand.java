/*
 * Wraps a renderer seek as a Kotlin one-argument function: invoke casts its argument to DlnaServer
 * and seeks to the stored positionMs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Seeks the renderer to a position (REL_TIME). */
public final class SeekCommand implements Function1 {
    public final int kind;
    public final long positionMs;

    public SeekCommand(int kind, long positionMs) {
        this.kind = kind;
        this.positionMs = positionMs;
    }

    @Override
    public Object invoke(Object server) {
        ((DlnaServer) server).renderer.seek(positionMs);
        return Unit.INSTANCE;
    }
}
