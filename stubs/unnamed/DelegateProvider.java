package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.core.widget.NestedScrollView;
import androidx.media3.session.MediaSessionService;
import app.mobile.kiwify.R;
import app.mobile.kiwify.player.data.session.KiwifyPlaybackService;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;
import org.json.JSONObject;
// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface DelegateProvider {
  public default ViewTarget findClickableChild(View view, float x, float y) { throw new UnsupportedOperationException("stand-in"); }
  public default void onRenderStateChanged(int newState) {  }
  public default void onScrollProgress(int verticalOriginSpanId, float progress) {  }
  public default void attachContext(Context context) {  }
  public default String[] getSupportedFeatures() { throw new UnsupportedOperationException("stand-in"); }
  public default void dispatchEvent(PluginEvent event) {  }
  public default void configureWith(ComponentRegistry registry, Context context) {  }
  public default DelegateHandle getDelegateHandle() { throw new UnsupportedOperationException("stand-in"); }
  public default void onError(Throwable th) {  }
  public default void onMethodCall(ChannelCall call, ChannelResult result) {  }
  public default void onRendererResponsive(WebView view, InvocationHandler appRendererHandler) {  }
  public default void onRendererUnresponsive(WebView view, InvocationHandler appRendererHandler) {  }
  public default Activity getActivity() { throw new UnsupportedOperationException("stand-in"); }
  public default void acceptValue(Object obj) {  }
  public default void onLoadingRequested(SequenceableUnit unit) {  }
  public default ViewTarget findScrollableChild(View view, float x, float y) { throw new UnsupportedOperationException("stand-in"); }
  public default void onSessionState(int i) {  }
}
