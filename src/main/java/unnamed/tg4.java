package unnamed;

import java.util.Objects;

/** A published DIAL host: host and name. */
public final class tg4 {
    public final String a;
    public final String b;

    public tg4(String host, String name) {
        this.a = host;
        this.b = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tg4 && ((tg4) other).a.equals(a) && Objects.equals(((tg4) other).b, b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Objects.hashCode(b);
    }
}
