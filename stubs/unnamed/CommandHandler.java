// Stand-in for the Flutter embedding: the method-call handler under the name DispatchingCallback implements.
package unnamed;

public interface CommandHandler extends MethodCallHandler {}
