// Stand-in for kotlin-stdlib: kotlin.Pair.
package unnamed;

import java.util.Objects;

public final class MapPair {
    public final Object first;
    public final Object second;

    public MapPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapPair && Objects.equals(first, ((MapPair) other).first) && Objects.equals(second, ((MapPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
