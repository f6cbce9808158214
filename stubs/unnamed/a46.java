// Stand-in for Guava's SettableFuture (renamed).
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class a46 extends AbstractFuture<Object> {
}
