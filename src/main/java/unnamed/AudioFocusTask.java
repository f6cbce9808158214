/*
 * Packs four unrelated tasks into one Function0, and kind picks which one invoke() runs. Kind 0
 * handles an audio-focus change. Kind 1 reads a DLNA renderer's playback status and hands it to
 * the controller's dispatcher as a kind-2 task. Kind 2 folds that status into the session state
 * and schedules the next poll. Every other kind handles a finished command. In kinds 1 to 3, value
 * is a generation number checked against session.instanceId, so results from an older session are
 * dropped.
 */
package unnamed;

import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusTask implements Function0 {
   // selects which of the four tasks invoke() runs
   public final int kind;
   /**
    * Focus-change code for kind 0; the session generation for the other kinds.
    */
   public final int value;
   public final Object target;
   public final Object argument;

   /**
    * Always builds a kind-2 status task; kind 1 uses it to pass the status it just read to the
    * dispatcher.
    */
   public AudioFocusTask(int value, DlnaController target, PlaybackStatus argument) {
      this.kind = 2;
      this.value = value;
      this.target = target;
      this.argument = argument;
   }

   public final Object invoke() {
      int kind = this.kind;
      boolean playWhenReady = true;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      int value = this.value;
      Object target = this.target;
      switch (kind) {
         case 0: {
            AudioFocusHelper helper = (AudioFocusHelper)target;
            ResponseHolder holder = (ResponseHolder)argument;
            // A change is handled only when the helper's current listener is the one stored in the
            // holder; other callbacks fall through. An empty holder throws an
            // uninitialized-property error naming "listener".
            AudioManager.OnAudioFocusChangeListener focusListener = helper.focusListener;
            Function0 onFocusLost = helper.onFocusLost;
            Object registered = holder.value;
            if (registered == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               throw null;
            }

            if (focusListener == (AudioManager.OnAudioFocusChangeListener)registered) {
               // -3 and -2 are transient losses, -1 a permanent loss, 1 a gain
               if (value != -3 && value != -2) {
                  if (value != -1) {
                     if (value == 1) {
                        helper.onFocusGained.invoke();
                     }
                  } else {
                     // On a permanent loss, focus is abandoned before the loss callback runs.
                     // Codes other than -3, -2, -1 and 1 are ignored.
                     helper.abandonFocus();
                     onFocusLost.invoke();
                  }
               } else {
                  onFocusLost.invoke();
               }
            }

            return unit;
         }
         case 1: {
            DlnaServer server = (DlnaServer)target;
            DlnaController session = (DlnaController)argument;
            PlaybackStatus status = server.renderer.getPlaybackStatus();
            // The status is read here, and all session changes happen in the kind-2 task run by
            // the dispatcher; the generation is passed along unchanged.
            session.dispatcher.execute(new AudioFocusTask(value, session, status));
            return unit;
         }
         case 2: {
            DlnaController session = (DlnaController)target;
            PlaybackStatus status = (PlaybackStatus)argument;
            TransportState state = status.state;
            // A stale generation, stopped polling or a released session drops the status and
            // reschedules nothing. While commands are pending, the update is skipped but the poll
            // is still rescheduled.
            if (value == session.instanceId && session.polling && !session.released) {
               if (session.pendingCommands <= 0) {
                  long position = status.position;
                  long duration = status.duration;
                  if (state == TransportState.UNREACHABLE) {
                     // Unreachable polls count only after playback has happened. The tenth one in
                     // a row closes the session and reports false; any reachable status resets the
                     // count.
                     if (session.hasPlayed && ++session.unreachableCount >= 10) {
                        session.close();
                        Function1<Boolean, Object> onSessionEnd = session.onSessionEnd;
                        if (onSessionEnd != null) {
                           onSessionEnd.invoke(Boolean.FALSE);
                        }
                     }
                  } else {
                     session.unreachableCount = 0;
                     if (state != TransportState.PLAYING && state != TransportState.PAUSED && state != TransportState.TRANSITIONING) {
                        if (!session.ended) {
                           // playback has ended if the last active status was within 3 s of the end
                           PlaybackStatus last = session.lastActiveStatus;
                           long lastDuration;
                           boolean ended;
                           // Example: duration 120000 and position 118000 leave 2000, which is at
                           // most 3000, so playback counts as ended. A duration of 0 means ended
                           // stays false.
                           if (last != null && (lastDuration = last.duration) > 0L && lastDuration - last.position <= 3000L) {
                              ended = true;
                           } else {
                              ended = false;
                           }

                           session.ended = ended;
                        }
                     } else {
                        // Active states record the status. The ended flag is cleared only when
                        // more than 3 s remain, for example after a seek back.
                        session.lastActiveStatus = status;
                        if (duration - position > 3000L) {
                           session.ended = false;
                        }
                     }

                     if (session.ended) {
                        PlaybackStatus last = session.lastActiveStatus;
                        // The ended state reports the last known duration as both position and
                        // duration, falling back to the current position.
                        long endPosition = last != null ? last.duration : position;
                        session.close();
                        session.updateState(DlnaState.copy(session.state, DlnaStatus.ENDED, false, endPosition, endPosition, null, 18));
                     } else if (state != TransportState.STOPPED && state != TransportState.NO_MEDIA || !session.hasPlayed) {
                        session.stoppedCount = 0;
                        if (state == TransportState.PLAYING) {
                           session.hasPlayed = true;
                        }

                        DlnaState current = session.state;
                        // PLAYING forces playWhenReady true and PAUSED forces false. TRANSITIONING
                        // keeps the previous value and shows BUFFERING.
                        DlnaStatus phase = state == TransportState.TRANSITIONING ? DlnaStatus.BUFFERING : DlnaStatus.READY;
                        switch (state) {
                           case PLAYING:
                              break;
                           case PAUSED:
                              playWhenReady = false;
                              break;
                           default:
                              playWhenReady = session.state.playWhenReady;
                              break;
                        }

                        long newPosition = status.position;
                        long newDuration;
                        // A non-positive duration keeps the previously known duration instead of
                        // overwriting it.
                        if (duration > 0L) {
                           newDuration = duration;
                        } else {
                           newDuration = session.state.durationMs;
                        }

                        session.updateState(DlnaState.copy(current, phase, playWhenReady, newPosition, newDuration, null, 16));
                     } else if (++session.stoppedCount >= 2) {
                        session.close();
                        Function1<Boolean, Object> onSessionEnd = session.onSessionEnd;
                        if (onSessionEnd != null) {
                           onSessionEnd.invoke(Boolean.TRUE);
                        }
                     }
                  }
               }

               // Rechecked after the update, so the next poll is scheduled only while the flag is
               // still set.
               if (session.polling) {
                  session.schedulePoll();
               }
            }

            return unit;
         }
         default: {
            DlnaController session = (DlnaController)target;
            // Decremented before the generation check, so every finished command is uncounted,
            // even a stale one.
            session.pendingCommands--;
            if (value == session.instanceId && !session.released) {
               // The argument is a command result, and a Failure marks an error.
               if (!(argument instanceof Failure)) {
                  session.connected = true;
                  session.updateState(DlnaState.copy(session.state, DlnaStatus.READY, false, 0L, 0L, null, 30));
                  // Polling is started only once, even after repeated successes.
                  if (!session.polling) {
                     session.polling = true;
                     session.schedulePoll();
                  }

                  CallbackFunction pendingCallback = session.pendingCallback;
                  if (pendingCallback != null) {
                     // The callback is cleared before it runs, so it fires once.
                     session.pendingCallback = null;
                     pendingCallback.invoke(null);
                  }

                  // If playback was requested, a follow-up command is sent to the device with the
                  // current generation. It is counted in pendingCommands, which pauses status
                  // updates until it finishes.
                  if (session.state.playWhenReady) {
                     BuiltinFunctions functions = new BuiltinFunctions(17);
                     ControllerCallback action = new ControllerCallback(session, 1);
                     ControllerAction consumer = new ControllerAction(session, 7);
                     DlnaServer server = session.device;
                     if (server != null) {
                        int generation = session.instanceId;
                        session.pendingCommands++;
                        session.worker.submit(new CommandTask(session, functions, server, generation, action, consumer));
                     }
                  }
               }

               // Errors are reported only for a current-generation result on a live session.
               Throwable error = Results.exceptionOrNull(argument);
               if (error != null) {
                  session.reportError(ErrorMapper.map(error));
               }
            }

            return unit;
         }
      }
   }

   public AudioFocusTask(DlnaController target, int value, Object argument) {
      this.kind = 3;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   /**
    * General constructor; the caller picks the kind.
    */
   public AudioFocusTask(Object target, Object argument, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.value = value;
   }
}
