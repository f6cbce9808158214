// Stand-in for the Flutter embedding: another name for a method call's reply.
package unnamed;

public interface jg4 extends MethodResult {
}
