package unnamed;

// Stand-in for the Flutter embedding: another name of the method reply.
public interface Callback extends MethodResult {}
