/*
 * Only keeps its arguments; kotlin-stdlib's FunctionReferenceImpl extends FunctionReference.
 */
package unnamed;

// Stand-in for kotlin-stdlib's FunctionReferenceImpl (obfuscated name): a bound function reference.
public abstract class up2 {
  public final int arity;
  public final int flags;
  public final Class owner;
  public final Object receiver;
  public final String name;
  public final String signature;

  public up2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
    this.arity = arity;
    this.flags = flags;
    this.owner = owner;
    this.receiver = receiver;
    this.name = name;
    this.signature = signature;
  }
}
