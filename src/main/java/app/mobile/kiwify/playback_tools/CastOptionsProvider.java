/*
 * Builds the options the Cast framework reads when it starts. These are a fixed receiver
 * application id, media options that route media intents to the framework's MediaIntentReceiver,
 * and a set of boolean, volume and policy values. The method returns options only when the static
 * CastOptions.T0 is set, and reports no additional session providers.
 */
package app.mobile.kiwify.playback_tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastMediaOptions;
import unnamed.CastOptions;
import unnamed.Checks;
import unnamed.NotificationOptions;
import unnamed.OptionsProvider;
import unnamed.PlaybackConfig;
import unnamed.ResourceLookup;
import unnamed.SessionProvider;

/**
 * Supplies the Cast framework options.
 */
public final class CastOptionsProvider implements OptionsProvider {

  /**
   * Resource ids are looked up by name through ResourceLookup, so each named resource must exist
   * for the lookup to yield a usable id.
   */
  @Override
  public CastOptions getCastOptions(Context context) {

    // Notification options are built but not attached to the media options.
    new NotificationOptions(
      NotificationOptions.h1,
      NotificationOptions.i1,
      10000L,
      null,
      ResourceLookup.getResourceId("smallIconDrawableResId"),
      ResourceLookup.getResourceId("stopLiveStreamDrawableResId"),
      ResourceLookup.getResourceId("pauseDrawableResId"),
      ResourceLookup.getResourceId("playDrawableResId"),
      ResourceLookup.getResourceId("skipNextDrawableResId"),
      ResourceLookup.getResourceId("skipPrevDrawableResId"),
      ResourceLookup.getResourceId("forwardDrawableResId"),
      ResourceLookup.getResourceId("forward10DrawableResId"),
      ResourceLookup.getResourceId("forward30DrawableResId"),
      ResourceLookup.getResourceId("rewindDrawableResId"),
      ResourceLookup.getResourceId("rewind10DrawableResId"),
      ResourceLookup.getResourceId("rewind30DrawableResId"),
      ResourceLookup.getResourceId("disconnectDrawableResId"),
      ResourceLookup.getResourceId("notificationImageSizeDimenResId"),
      ResourceLookup.getResourceId("castingToDeviceStringResId"),
      ResourceLookup.getResourceId("stopLiveStreamStringResId"),
      ResourceLookup.getResourceId("pauseStringResId"),
      ResourceLookup.getResourceId("playStringResId"),
      ResourceLookup.getResourceId("skipNextStringResId"),
      ResourceLookup.getResourceId("skipPrevStringResId"),
      ResourceLookup.getResourceId("forwardStringResId"),
      ResourceLookup.getResourceId("forward10StringResId"),
      ResourceLookup.getResourceId("forward30StringResId"),
      ResourceLookup.getResourceId("rewindStringResId"),
      ResourceLookup.getResourceId("rewind10StringResId"),
      ResourceLookup.getResourceId("rewind30StringResId"),
      ResourceLookup.getResourceId("disconnectStringResId"),
      null,
      false,
      false
    );

    // The receiver class name is given as a fully qualified string, so a rename or removal of that
    // class goes unnoticed until runtime.
    CastMediaOptions mediaOptions = new CastMediaOptions(
      "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
      null,
      null, null,
      false,
      false
    );

    // If CastOptions.T0 is null, Checks.fail is called with the message shown instead of building
    // options. If that call returns, the method returns null.
    if (CastOptions.T0 != null) {
      // The value 0.05000000074505806 is the float 0.05f widened to double, so it carries float
      // rounding. The two empty lists are new and unshared on each call.
      return new CastOptions(
        "CC1AD845",
        new ArrayList<>(),
        true,
        new PlaybackConfig(),
        true,
        mediaOptions,
        true,
        0.05000000074505806,
        false,
        false,
        false,
        new ArrayList<>(),
        true,
        false,
        CastOptions.R0, CastOptions.S0, false, false
      );
    }
    Checks.fail("use Optional.orNull() instead of Optional.or(null)");
    return null;
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Returning null here means no extra session providers are added.
    return null;
  }
}
