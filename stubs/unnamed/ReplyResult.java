// Stand-in for the Flutter embedding: another name a method call's reply is cast to.
package unnamed;

public interface ReplyResult extends MethodResult {}
