/*
 * Shows content on a secondary presentation display and follows changes to the available displays.
 * attach registers a display listener and calls updatePresentation. That method lists
 * presentation-category displays other than the default one, skips one that earlier rejected a
 * window, and reports the chosen display's name. While video fit is enabled, it shows a fullscreen
 * Presentation that wraps the holder view in an aspect-ratio layout. setVideoSize updates the
 * ratio and runs the same selection again. detach and dismissPresentation tear down the listener
 * and any Presentation that is showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Presentation;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class PresentationDisplayController {
    public final TaggedHolder bridge;
    public final PresentationDisplayListener displayListener;
    public DisplayManager displayManager;
    public Presentation presentation;
    public Display presentationDisplay;
    public HandoverCallback onDisplayChanged;
    /**
     * Video width divided by height, or 0 while either side is unknown.
     */
    public float aspectRatio;
    public boolean videoFitEnabled;
    public AspectRatioLayout presentationView;
    public PresentationHolder presentationHost;
    /**
     * Holds the id of a display that rejected a window. updatePresentation skips that display
     * while it is still listed and clears the id once it disappears.
     */
    public Integer preferredDisplayId;
    /**
     * Name of the display currently chosen, reported even when nothing is being shown on it.
     */
    public String displayName;
    public Activity activity;

    public final void attach(Activity activity) {
        // Detaching first unregisters any earlier listener, so repeated attach calls never leave
        // two registrations.
        this.detach();
        this.activity = activity;
        Object boolService = activity.getSystemService("display");
        DisplayManager manager = null;
        // If the service is not a DisplayManager, no listener is registered and updatePresentation
        // finds no displays.
        if(boolService instanceof DisplayManager) {
            manager = (DisplayManager) boolService;
        }
        if(manager != null) {
            manager.registerDisplayListener(this.displayListener, null);
        }
        this.displayManager = manager;
        this.updatePresentation();
    }

    public final void detach() {
        if(this.displayManager != null) {
            this.displayManager.unregisterDisplayListener(this.displayListener);
        }
        this.displayManager = null;
        this.dismissPresentation();
        this.updateDisplayName(null);
        this.activity = null;
    }

    public final void dismissPresentation() {
        if(this.presentationHost != null) {
            PresentationHolder presentationHost = this.presentationHost;
            // Marks the holder released before removing it from the shared holder.
            presentationHost.released = true;
            presentationHost.taggedHolder.removeItem(presentationHost);
        }
        this.presentationHost = null;
        this.presentationView = null;
        if(this.presentation != null) {
            // Clearing the listener first means the dismiss() below does not notify the listener
            // created in updatePresentation.
            this.presentation.setOnDismissListener(null);
        }
        if(this.presentation != null) {
            this.presentation.dismiss();
        }
        this.presentation = null;
        this.presentationDisplay = null;
    }

    /**
     * onDisplayChanged fires only when the name actually changes, including a change to or from
     * null. For example, detaching while a display was named sends exactly one callback.
     */
    public final void updateDisplayName(Display display) {
        String first = null;
        if(display != null) {
            first = display.getName();
        }
        if(!Objects.equals(first, this.displayName)) {
            this.displayName = first;
            HandoverCallback callback = this.onDisplayChanged;
            if(callback != null) {
                callback.invoke();
            }
        }
    }

    public final void updatePresentation() {
        // Nothing changes without an attached activity.
        Activity activity = this.activity;
        if(activity != null) {
            DisplayManager manager = this.displayManager;
            Display[] dividers;
            Collection candidates;
            if(manager != null && (dividers = manager.getDisplays("android.hardware.display.category.PRESENTATION")) != null) {
                ArrayList<Display> list = new ArrayList<Display>();
                candidates = list;
                for(Display display : dividers) {
                    // skip the default display
                    if(display.getDisplayId() != 0) {
                        list.add(display);
                    }
                }
            } else {
                candidates = null;
            }
            if(candidates == null) {
                candidates = (Collection) EmptyList.INSTANCE;
            }
            // forget the stored display id once that display is gone
            stillPresent: {
                if(!candidates.isEmpty()) {
                    Iterator iterator = candidates.iterator();
                    while(iterator.hasNext()) {
                        int displayId = ((Display) iterator.next()).getDisplayId();
                        Integer storedId = this.preferredDisplayId;
                        if(storedId != null && displayId == storedId.intValue()) {
                            break stillPresent;
                        }
                    }
                }
                this.preferredDisplayId = null;
            }
            // Takes the first candidate whose id differs from the stored failed id, or null when
            // none remain.
            Iterator iterator = candidates.iterator();
            Object candidate;
            int candidateId;
            Integer storedId;
            do {
                if(!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                candidateId = ((Display) candidate).getDisplayId();
                storedId = this.preferredDisplayId;
            } while(storedId != null && candidateId == storedId.intValue());
            Display first = (Display) candidate;
            // The name follows the candidate even when video fit is off and nothing is shown.
            this.updateDisplayName(first);
            // Nothing is presented unless video fit is enabled.
            if(first != null && this.videoFitEnabled) {
                int first2 = first.getDisplayId();
                Integer excludedId = this.preferredDisplayId;
                if(excludedId != null && first2 == excludedId.intValue()) {
                    first = null;
                }
            } else {
                first = null;
            }
            Display nextDisplay = first;
            Integer nextId = nextDisplay != null ? Integer.valueOf(nextDisplay.getDisplayId()) : null;
            Display field = this.presentationDisplay;
            // Returns early when the target display is the one already showing, including when
            // both are null.
            if(Objects.equals(nextId, field != null ? Integer.valueOf(field.getDisplayId()) : null)) {
                return;
            }
            // Any current Presentation is torn down before a new one is built.
            this.dismissPresentation();
            if(nextDisplay != null) {
                Presentation nextPresentation = new Presentation(activity, nextDisplay,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                PresentationHolder nextHolder = new PresentationHolder(Objects.requireNonNull(nextPresentation.getContext()), this.bridge);
                TaggedHolder bridge = nextHolder.taggedHolder;
                AspectRatioLayout view = new AspectRatioLayout(Objects.requireNonNull(nextPresentation.getContext()));
                view.setAspectRatio(this.aspectRatio);
                // -2 is WRAP_CONTENT and 17 is CENTER gravity; the outer layout uses MATCH_PARENT
                // (-1) to fill the screen.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, 17);
                view.addView(nextHolder.view, lp);
                nextPresentation.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
                nextPresentation.setOnDismissListener(new PresentationDismissListener(this, nextPresentation));
                try {
                    nextPresentation.show();
                } catch(WindowManager.InvalidDisplayException invalidDisplayException) {
                    this.preferredDisplayId = Integer.valueOf(nextDisplay.getDisplayId());
                    Log.w("demo_player", "No window on display " + nextDisplay.getDisplayId() + ": " + invalidDisplayException.getMessage());
                    nextHolder.released = true;
                    bridge.removeItem(nextHolder);
                    this.updateDisplayName(null);
                    return;
                } catch(WindowManager.BadTokenException badTokenException) {
                    Log.w("demo_player", "No window yet on display " + nextDisplay.getDisplayId() + ": " + badTokenException.getMessage());
                    nextHolder.released = true;
                    bridge.removeItem(nextHolder);
                    return;
                }
                // State is stored only after show() succeeds.
                this.presentationDisplay = nextDisplay;
                this.presentation = nextPresentation;
                this.presentationView = view;
                this.presentationHost = nextHolder;
            }
        }
    }

    public final void setVideoSize(int width, int height, boolean videoFitEnabled) {
        this.videoFitEnabled = videoFitEnabled;
        float ratio = 0.0f;
        // Example: 1920 by 1080 gives about 1.778, and a zero or negative side gives 0.
        if(width > 0 && height > 0) {
            ratio = (float) width / height;
        }
        // Updates the live layout in place; updatePresentation then rebuilds only if the target
        // display changes.
        if(this.aspectRatio != ratio) {
            this.aspectRatio = ratio;
            AspectRatioLayout aspectLayout = this.presentationView;
            if(aspectLayout != null) {
                aspectLayout.setAspectRatio(ratio);
            }
        }
        this.updatePresentation();
    }

    public PresentationDisplayController(TaggedHolder bridge) {
        super();
        this.bridge = bridge;
        this.displayListener = new PresentationDisplayListener(this, 2);
    }
}
