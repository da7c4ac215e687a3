// Stand-in for the Flutter engine's injector.
package flutter;

import loader.FlutterLoader;

/**
 * The loader is a public field here, unlike Flutter, whose injector exposes it through a
 * flutterLoader() method.
 */
public final class FlutterInjector {
  private static final FlutterInjector INSTANCE = new FlutterInjector();

  public final FlutterLoader flutterLoader = new FlutterLoader();

  public static FlutterInjector instance() {
    return INSTANCE;
  }
}
