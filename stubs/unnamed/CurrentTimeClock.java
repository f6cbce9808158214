// Stand-in for kotlin-stdlib: a clock function (System::currentTimeMillis).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeClock implements Function0 {
    public static final CurrentTimeClock a = new CurrentTimeClock();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
