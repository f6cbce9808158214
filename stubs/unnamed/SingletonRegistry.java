// Stand-in for the Flutter embedding's engine cache: engines kept by id across activities.
package unnamed;

import java.util.HashMap;

public class SingletonRegistry {
  public static SingletonRegistry instance;
  public final HashMap<String, Object> entries = new HashMap<>();
  public final int kind;

  public SingletonRegistry(int kind) {
    this.kind = kind;
  }
}
