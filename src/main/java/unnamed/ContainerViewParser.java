package unnamed;

import kotlin.Unit;

public abstract class ContainerViewParser {
  public static ContainerView parseContainerView(ag3 jsonObject) {
    try {
      // A missing or null "id" ends in the catch below, so this returns null rather than throwing.
      String id = jsonObject.r("id").j();
      if (id == null) {
        throw new NullPointerException();
      }
      return new ContainerView(id);
    } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
      c21.d("Unable to parse json into type ContainerView", e);
      return null;
    }
  }

  /**
   * Runs the coroutine only when the provider's value is Suspended; any other value is discarded
   * and Unit.INSTANCE is returned.
   */
  public static final Object awaitValue(ValueProvider valueProvider, Object obj) {
    Object value = valueProvider.provide(obj);
    if (!(value instanceof Suspended)) {
      return Unit.INSTANCE;
    }
    AwaitCoroutine awaitCoroutine = new AwaitCoroutine(valueProvider, obj, null, 4);
    return ((CoroutineResult) Coroutines.run(et1.a, awaitCoroutine)).value;
  }
}
