/*
 * Reacts to player callbacks on behalf of one MediaPlayerController, reading and writing its
 * fields (activeRequestId, session, handler, progressRunnable, eventSink, decoderName,
 * sessionStale). onEvents notifies state changes and keeps a one-second position update queued
 * only while the player is playing. onPlaybackStateChanged reports completion, and onPlayerError
 * turns a player exception into an ErrorInfo and a FailedEvent, sometimes also posting a
 * TimeoutRunnable. Completion and failure events are sent only while the controller has a non-null
 * activeRequestId, and that value is passed into each event.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Arrays;

import kotlin.text.StringsKt;

/**
 * Keeps no state apart from the controller reference; every effect of a callback goes through that
 * controller.
 */
public final class PlaybackListener implements PlayerListener {
    public final @NonNull MediaPlayerController playback;

    public PlaybackListener(@NonNull MediaPlayerController controller) {
        playback = controller;
    }

    @Override
    public final void onEvents(@NonNull PlaybackPlayer player, @NonNull PlayerEvents events) {
        // Calling getClass() throws NullPointerException when player is null, so a null argument
        // fails here before any state changes.
        player.getClass();
        // Works on a fresh copy of the shared COMMANDS array, so nothing done with the array here
        // reaches the static constant.
        int[] commands = Arrays.copyOf(MediaPlayerController.COMMANDS, MediaPlayerController.COMMANDS.length);
        FlagSet flags = events.flags;
        // One matching command flag is enough, and it triggers a single state notification for the
        // whole batch of events.
        if (flags.containsAny(commands)) {
            playback.notifyStateChanged();
        }
        // Bit 7 is the only flag that reschedules the position updater, and the current isPlaying
        // value decides whether it is queued again.
        if (flags.bits.get(7)) {
            boolean isPlaying = player.isPlaying();
            Handler fh = playback.handler;
            PositionUpdater positionUpdater = playback.progressRunnable;
            // Removing first keeps at most one pending position update: repeated bit-7 events
            // replace the queued callback instead of stacking extra posts, and a player that is
            // not playing leaves none behind.
            fh.removeCallbacks(positionUpdater);
            if (isPlaying) {
                // The updater runs 1000 ms later; this method queues it once per bit-7 event.
                fh.postDelayed(positionUpdater, 1000L);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // With no active request there is nothing to report against, so the state change is
        // ignored.
        Long startTimeMs = playback.activeRequestId;
        if (startTimeMs != null) {
            long startTime = startTimeMs.longValue();
            // Only state 4 is reported, and only when there is no session or it is inactive; with
            // an active session no CompletedEvent is sent from here.
            if (state == 4) {
                MediaSession3 mediaSession = playback.session;
                if (mediaSession == null || !mediaSession.isActive()) {
                    // The event carries the activeRequestId value read above; this method does not
                    // clear it.
                    playback.eventSink.sendEvent(new CompletedEvent(startTime));
                }
            }
        }
    }

    @Override
    public final void onPlayerError(@NonNull BasePlaybackException error) {
        error.getClass();
        MediaPlayerController playback = this.playback;
        // The controller is marked active before the request check, so this happens on every
        // error, even when no request is pending.
        playback.setActive(true);
        MediaSession3 mediaSession = playback.session;
        // A missing or disconnected session marks the controller's session as stale, again whether
        // or not a request is active.
        if (mediaSession == null || !mediaSession.isConnected()) {
            playback.sessionStale = true;
        }
        Long startTimeMs = playback.activeRequestId;
        if (startTimeMs != null) {
            long startTime = startTimeMs.longValue();
            PlayerEventSink eventSink = playback.eventSink;
            ErrorInfo errorObj;
            PlaybackErrorException pe = null;
            // A PlaybackErrorException that carries its own PlaybackError supplies the message and
            // code directly and skips the name lookup; any other error, or one whose playbackError
            // is null, falls through to the code table.
            if (error instanceof PlaybackErrorException) {
                pe = (PlaybackErrorException) error;
            }
            PlaybackError detail = null;
            if (pe != null) {
                detail = pe.playbackError;
            }
            if (detail != null) {
                errorObj = new ErrorInfo(detail.message, detail.code);
            } else {
                String errorName;
                final int errorCode = error.errorCode;
                // Maps the numeric code to a constant name in groups, each default dropping to the
                // next range; a code matched nowhere reaches the last default, so 1500000 gives
                // "custom error code" while 3000 or 999 give "invalid error code".
                switch (errorCode) {
                    case -100:
                        errorName = "ERROR_CODE_DISCONNECTED";
                        break;
                    case -6:
                        errorName = "ERROR_CODE_NOT_SUPPORTED";
                        break;
                    case -4:
                        errorName = "ERROR_CODE_PERMISSION_DENIED";
                        break;
                    case -3:
                        errorName = "ERROR_CODE_BAD_VALUE";
                        break;
                    case -2:
                        errorName = "ERROR_CODE_INVALID_STATE";
                        break;
                    case 7000:
                        errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                        break;
                    case 7001:
                        errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                        break;
                    case -110:
                        errorName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                        break;
                    case -109:
                        errorName = "ERROR_CODE_END_OF_PLAYLIST";
                        break;
                    case -108:
                        errorName = "ERROR_CODE_SETUP_REQUIRED";
                        break;
                    case -107:
                        errorName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                        break;
                    case -106:
                        errorName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                        break;
                    case -105:
                        errorName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                        break;
                    case -104:
                        errorName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                        break;
                    case -103:
                        errorName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                        break;
                    case -102:
                        errorName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                        break;
                    default:
                        switch (errorCode) {
                            case 1000:
                                errorName = "ERROR_CODE_UNSPECIFIED";
                                break;
                            case 1001:
                                errorName = "ERROR_CODE_REMOTE_ERROR";
                                break;
                            case 1002:
                                errorName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                break;
                            case 1003:
                                errorName = "ERROR_CODE_TIMEOUT";
                                break;
                            case 1004:
                                errorName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                break;
                            default:
                                switch (errorCode) {
                                    case 2000:
                                        errorName = "ERROR_CODE_IO_UNSPECIFIED";
                                        break;
                                    case 2001:
                                        errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                        break;
                                    case 2002:
                                        errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                        break;
                                    case 2003:
                                        errorName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                        break;
                                    case 2004:
                                        errorName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                        break;
                                    case 2005:
                                        errorName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                        break;
                                    case 2006:
                                        errorName = "ERROR_CODE_IO_NO_PERMISSION";
                                        break;
                                    case 2007:
                                        errorName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                        break;
                                    case 2008:
                                        errorName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                        break;
                                    default:
                                        switch (errorCode) {
                                            case 3001:
                                                errorName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                break;
                                            case 3002:
                                                errorName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                break;
                                            case 3003:
                                                errorName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                break;
                                            case 3004:
                                                errorName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                break;
                                            default:
                                                switch (errorCode) {
                                                    case 4001:
                                                        errorName = "ERROR_CODE_DECODER_INIT_FAILED";
                                                        break;
                                                    case 4002:
                                                        errorName = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                        break;
                                                    case 4003:
                                                        errorName = "ERROR_CODE_DECODING_FAILED";
                                                        break;
                                                    case 4004:
                                                        errorName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                        break;
                                                    case 4005:
                                                        errorName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                        break;
                                                    case 4006:
                                                        errorName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                        break;
                                                    default:
                                                        switch (errorCode) {
                                                            case 5001:
                                                                errorName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                break;
                                                            case 5002:
                                                                errorName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                break;
                                                            case 5003:
                                                                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                break;
                                                            case 5004:
                                                                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                break;
                                                            default:
                                                                switch (errorCode) {
                                                                    case 6000:
                                                                        errorName = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                        break;
                                                                    case 6001:
                                                                        errorName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                        break;
                                                                    case 6002:
                                                                        errorName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                        break;
                                                                    case 6003:
                                                                        errorName = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                        break;
                                                                    case 6004:
                                                                        errorName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                        break;
                                                                    case 6005:
                                                                        errorName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                        break;
                                                                    case 6006:
                                                                        errorName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                        break;
                                                                    case 6007:
                                                                        errorName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                        break;
                                                                    case 6008:
                                                                        errorName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                        break;
                                                                    default:
                                                                        // Codes of 1000000 and above count as custom; every
                                                                        // other unmatched code, including negative codes
                                                                        // outside the table, counts as invalid.
                                                                        if (errorCode >= 1000000) {
                                                                            errorName = "custom error code";
                                                                        } else {
                                                                            errorName = "invalid error code";
                                                                        }
                                                                        break;
                                                                }
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                }
                String message = error.getMessage();
                Throwable cause = error.getCause();
                String decoder = playback.decoderName;
                String errorMessage = errorName;
                // A non-blank message replaces the name as the text; a null or blank message
                // leaves the error name as the text, so errorMessage starts as a non-null string.
                if (message != null) {
                    // StringsKt.isBlank treats empty and whitespace-only text as blank, so a
                    // message of "   " falls back to the error name.
                    if (StringsKt.isBlank(message)) message = null;
                    if (message == null) message = errorName;
                    errorMessage = message;
                }
                if (cause != null) {
                    // A TimeoutException cause is shown as its timeoutOperation inside an
                    // "ExoTimeoutException(timeoutOperation=...)" label; any other cause is shown
                    // by its simple class name and message.
                    String cause_ = cause instanceof TimeoutException ?
                            Strings.wrapWith(((TimeoutException) cause).timeoutOperation, "ExoTimeoutException(timeoutOperation=", ")") :
                            Strings.concat(cause.getClass().getSimpleName(), ": ", cause.getMessage());
                    // The cause is added after the message, and a decoder name, when the
                    // controller has one, is added after that, so the order is message, cause,
                    // decoder.
                    errorMessage = Strings.concat(errorMessage, "; cause: ", cause_);
                }
                if (decoder != null) {
                    errorMessage = Strings.concat(errorMessage, "; decoder: ", decoder);
                }
                // In this branch the code is the "media3:" prefix plus the mapped name, e.g.
                // errorCode 2001 gives "media3:ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" even when
                // a custom message replaced the text.
                errorObj = new ErrorInfo(errorMessage, "media3:".concat(errorName));
            }
            // The FailedEvent is sent before any TimeoutRunnable is even posted.
            eventSink.sendEvent(new FailedEvent(startTime, errorObj));
            PlaybackException typed;
            // Only PlaybackException instances carry a type; for any other error errorType stays
            // null, and only a timeout cause can lead to the runnable.
            if (error instanceof PlaybackException) {
                typed = (PlaybackException) error;
            } else {
                typed = null;
            }
            Integer errorType = null;
            if (typed != null) {
                errorType = typed.type;
            }
            // Either condition suffices: a PlaybackException whose type is 1, or any error whose
            // direct cause is a TimeoutException, whichever branch built the ErrorInfo.
            if ((errorType != null && errorType.intValue() == 1) || error.getCause() instanceof TimeoutException) {
                MediaSession3 session = playback.session;
                // The runnable is posted to the controller's handler rather than run inline, only
                // when the session is missing or disconnected, and it receives the controller and
                // the same request id.
                if (session == null || !session.isConnected()) {
                    playback.handler.post(new TimeoutRunnable(playback, startTime));
                }
            }
        }
    }
}
