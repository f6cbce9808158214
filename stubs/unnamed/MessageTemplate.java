// Stand-in for protobuf-lite: a message builder of a default instance.
package unnamed;

public final class MessageTemplate {
    public final int kind;
    public final Object defaultInstance;

    public MessageTemplate(int kind, Object defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
