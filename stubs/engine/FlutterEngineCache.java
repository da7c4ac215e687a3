// Stand-in for the Flutter engine's engine cache.
package engine;

import java.util.HashMap;
import java.util.Map;

public final class FlutterEngineCache {
  private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();

  public final Map<String, FlutterEngine> engines = new HashMap<>();

  public static FlutterEngineCache getInstance() {
    return INSTANCE;
  }

  /**
   * A null engine is stored under the id here, unlike Flutter, whose put removes the id when given
   * null.
   */
  public void put(String engineId, FlutterEngine engine) {
    engines.put(engineId, engine);
  }
}
