// Stand-in for the Flutter embedding: another name of a method call's reply.
package unnamed;

public interface ReplyTarget extends MethodResult {
}
