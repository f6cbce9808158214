/*
 * Unlike Play services, where SuccessContinuation is generic and its one abstract method then
 * returns the next Task, this interface is raw, and then, like most of its default methods, throws
 * UnsupportedOperationException.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.Size;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.*;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface SuccessContinuation {
  public default byte[] copyBytes(byte[] source, int offset, int len) { throw new UnsupportedOperationException("stand-in"); }
  public default CommandPolicy buildCommandPolicy(MediaSession2 session, ControllerInfo controllerInfo) { throw new UnsupportedOperationException("stand-in"); }
  public default long adjust(long systemClockMs) { throw new UnsupportedOperationException("stand-in"); }
  public default void configure(EncoderRegistry registry) {  }
  public default Object create(ComponentContainer container) { throw new UnsupportedOperationException("stand-in"); }
  public default Rect getVisibleBounds(Activity activity) { throw new UnsupportedOperationException("stand-in"); }
  public default Rect getFullBounds(Activity activity) { throw new UnsupportedOperationException("stand-in"); }
  public default Task then(Object v) { throw new UnsupportedOperationException("stand-in"); }
  public default int measure(SizeSource source, int index, Object item, int buffer) { throw new UnsupportedOperationException("stand-in"); }
}
