/*
 * Simulates a boot-completed broadcast with the stored background-delivery flag turned on, then
 * expects a cached engine under "main" that was started at the main entrypoint of flutter_assets
 * with the single argument --boot.
 */
package app.bririria;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.Intent;

import dart.DartEntrypoint;

import engine.FlutterEngine;
import engine.FlutterEngineCache;

import java.util.List;

import org.junit.Test;

public final class BootReceiverTest {
  @Test
  public void bootStartsMainWithBootFlag() {
    // Deep stubs let the chained context, preferences and getBoolean calls be stubbed in one
    // expression, so the flag reads true.
    Context context = mock(Context.class, RETURNS_DEEP_STUBS);
    when(context.getApplicationContext().getSharedPreferences("bririria_process", Context.MODE_PRIVATE)
        .getBoolean("background_delivery", false)).thenReturn(true);

    new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

    // The stub executor keeps its last call's values in public fields, which the assertions read
    // directly.
    FlutterEngine.DartExecutor executor = FlutterEngineCache.getInstance().engines.get("main").dartExecutor;
    assertEquals(new DartEntrypoint("flutter_assets", "main"), executor.entrypoint);
    assertEquals(List.of("--boot"), executor.arguments);
  }
}
