// Stand-in for the Flutter embedding: another name the handlers cast a method call's reply to.
package unnamed;

public interface ResultReply extends MethodResult {
}
