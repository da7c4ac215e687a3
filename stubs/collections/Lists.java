// Stand-in for the Flutter engine's list helper.
package collections;

import java.util.List;

public final class Lists {
  @SafeVarargs
  public static <T> List<T> listOf(T... items) {
    return List.of(items);
  }
}
