// Stand-in for the Flutter engine's loader.
package loader;

import android.content.Context;

public final class FlutterLoader {
  public ApplicationInfo applicationInfo;

  public void startInitialization(Context applicationContext) {
    applicationInfo = new ApplicationInfo();
  }

  /**
   * Does nothing, unlike Flutter, which throws IllegalStateException when called before
   * startInitialization.
   */
  public void ensureInitializationComplete(Context applicationContext, String[] args) {}

  public static final class ApplicationInfo {
    public final String assetsDir = "flutter_assets";
  }
}
