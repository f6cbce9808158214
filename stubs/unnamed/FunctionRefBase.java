// Stand-in for Kotlin's function reference base (renamed): hands on to kotlin-stdlib's FunctionReferenceImpl.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRefBase extends FunctionReferenceImpl {
  protected FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
