// Stand-in for the Flutter engine.
package engine;

import android.content.Context;

import dart.DartEntrypoint;

import java.util.List;

public final class FlutterEngine {
  public final DartExecutor dartExecutor = new DartExecutor();

  /**
   * The context is ignored and no native engine is created, unlike Flutter's constructor.
   */
  public FlutterEngine(Context context) {}

  public static final class DartExecutor {
    public DartEntrypoint entrypoint;
    public List<String> arguments;

    /**
     * Only records the values, unlike Flutter, which runs the Dart function.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> arguments) {
      this.entrypoint = entrypoint;
      this.arguments = arguments;
    }
  }
}
