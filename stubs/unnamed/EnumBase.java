// Stand-in for Kotlin's lambda base (renamed): hands on to kotlin-stdlib's Lambda, which keeps the arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class EnumBase extends Lambda {
  protected EnumBase(int arity) {
    super(arity);
  }
}
