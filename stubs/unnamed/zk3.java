// Stand-in for Kotlin's lambda base (renamed): hands on to kotlin-stdlib's Lambda, which keeps the arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class zk3 extends Lambda {
  protected zk3(int arity) {
    super(arity);
  }
}
