/*
 * Starts a background Flutter engine after the device boots or this app is updated, but only when
 * the stored "background_delivery" flag is set. It returns early if an engine is already cached as
 * "main" or if this process is in the foreground. Otherwise it initializes the loader, caches a
 * new engine as "main" and runs the Dart "main" entrypoint with the "--boot" argument.
 */
package app.bririria;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import dart.DartEntrypoint;

import engine.FlutterEngine;
import engine.FlutterEngineCache;

import flutter.FlutterInjector;

import java.util.List;

import kotlin.collections.CollectionsKt;

import loader.FlutterLoader;

public final class BootReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Only boot completion and replacement of this app's own package go on; any other action
    // returns.
    if (!Intent.ACTION_BOOT_COMPLETED.equals(action) && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) return;

    Context appContext = context.getApplicationContext();
    if (!appContext.getSharedPreferences("bririria_process", Context.MODE_PRIVATE).getBoolean("background_delivery", false)) return;
    if (FlutterEngineCache.getInstance().engines.get("main") != null) return;

    // Skip when this process is already running in the foreground
    ActivityManager activityManager = appContext.getSystemService(ActivityManager.class);
    if (activityManager != null) {
      List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
      if (processes != null) {
        ActivityManager.RunningAppProcessInfo ownProcess = null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
          if (info.pid == Process.myPid()) {
            ownProcess = info;
            break;
          }
        }
        // Lower importance values are more prominent, so a process at foreground importance or
        // above returns here.
        if (ownProcess != null && ownProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return;
      }
    }

    FlutterLoader loader = FlutterInjector.instance().flutterLoader;
    loader.startInitialization(appContext);
    // Initialization finishes before the engine is built and before assetsDir is read for the
    // entrypoint.
    loader.ensureInitializationComplete(appContext, null);

    FlutterEngine engine = new FlutterEngine(appContext);
    // The engine is cached before Dart runs, so a later broadcast stops at the "main" check above.
    FlutterEngineCache.getInstance().put("main", engine);
    engine.dartExecutor.executeDartEntrypoint(
      new DartEntrypoint(loader.applicationInfo.assetsDir, "main"),
      CollectionsKt.listOf("--boot")
    );
  }
}
