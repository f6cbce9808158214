// Stand-in for kotlin-stdlib: appends the last parts and returns the text.
package unnamed;

public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
