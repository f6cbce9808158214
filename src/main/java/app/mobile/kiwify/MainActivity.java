package app.mobile.kiwify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;

import unnamed.BackPressedCallback;
import unnamed.BinaryMessenger;
import unnamed.EngineHolder;
import unnamed.Entrypoint;
import unnamed.EntrypointRunner;
import unnamed.HostActivityBase;
import unnamed.MethodChannel;
import unnamed.ProcessExitHandler;
import unnamed.SingletonRegistry;
import unnamed.SystemBarsHelper;

/**
 * Main activity of the Android application.
 *
 * <p>On first launch it creates the shared engine, passes the intent's data URI
 * as the initial route, registers the process exit channel and starts the
 * default entrypoint. It then draws edge to edge with transparent system bars.
 */
public final class MainActivity extends HostActivityBase {
  public static final int DEFAULT_FLAG = 0;

  public final BackPressedCallback backCallback = new BackPressedCallback(this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The registry is created lazily and kept in a static field. It and its cached engine outlive
    // this activity and are reused when the activity is recreated.
    if (SingletonRegistry.instance == null) {
      SingletonRegistry.instance = new SingletonRegistry(1);
    }
    SingletonRegistry registry = SingletonRegistry.instance;
    HashMap engines = registry.entries;

    // The engine is created only once and cached under "app".
    if (!engines.containsKey("app")) {
      Context applicationContext = getApplicationContext();
      EngineHolder holder = new EngineHolder(applicationContext);
      Intent intent = getIntent();
      if (intent != null) {
        Uri data = intent.getData();
        if (data != null) {
          // A data URI in the launch intent becomes the initial route.
          ((MethodChannel) holder.navigationChannel.channel)
              .invokeMethod("setInitialRoute", data.toString(), null);
        }
      }
      EntrypointRunner runner = holder.runner;
      // The exit handler is attached before the entrypoint runs, so it is already listening when
      // the started code first calls this channel.
      new MethodChannel((BinaryMessenger) runner.messenger, "app.mobile.kiwify/process_exit")
          .setMethodCallHandler(new ProcessExitHandler(applicationContext));
      runner.executeEntrypoint(Entrypoint.createDefault(), null);
      // The engine is cached only after setup is done. A later launch finds it and skips this
      // block, so that launch's data URI is never sent as the initial route.
      engines.put("app", holder);
    }

    // Draw edge to edge behind transparent system bars.
    SystemBarsHelper.configure(getWindow(), false);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().setNavigationBarColor(Color.TRANSPARENT);
    // Disable contrast enforcement on API 29+ so the bars stay clear.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      getWindow().setStatusBarContrastEnforced(false);
      getWindow().setNavigationBarContrastEnforced(false);
    }

    super.onCreate(savedInstanceState);

    // Register the back callback below Android 12 (API 31).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
  }
}
