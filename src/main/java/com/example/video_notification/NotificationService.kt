/*
 * Keeps an ongoing media-style notification and a media session in step with playback that is
 * driven from outside the service. Commands arrive as start intents. FLUTTER_* actions change the
 * local play/pause state or stop the service. NOTIFICATION_* actions, which the notification's own
 * buttons send back here, are forwarded to PlaybackCallbacks, and a serializable extra carries
 * track info, duration or progress. Each change rebuilds playbackState or metadata, pushes it to
 * the session, then calls updateNotification, which reads the shared title, artist, largeIcon and
 * isPlaying fields.
 */
package com.example.video_notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import player.DurationExtra
import player.ImageLoader
import player.ActionType
import player.PlaybackCallbacks
import player.TrackInfo
import player.PlaybackProgress
import player.ColorRes
import player.IconRes

class NotificationService : Service() {
    private var mediaSession: MediaSessionCompat? = null
    private var largeIcon: Bitmap? = null
    /**
     * Track length in seconds; updateMetadata multiplies it by 1000, so 90 becomes 90000.
     */
    private var duration: Long = 0
    /**
     * Last reported position in milliseconds, kept only to tell whether a paused position moved.
     */
    private var position: Long = 0
    /**
     * Set once startForeground succeeds; it decides whether updateNotification tries
     * startForeground or plain notify, and how stopForegroundAndSelf tears down.
     */
    private var isForeground = false
    /**
     * Reused by play(); until progress arrives it is 0f, which play() then reports as the speed.
     */
    private var playbackSpeed = 0f
    private var metadata = MediaMetadataCompat.Builder().build()
    private var playbackState = PlaybackStateCompat.Builder().build()
    private var title: String = "Unknown"
    private var artist: String = "Unknown"
    private val channelId = "app.mobile.example.media.video"
    private val channelName = "Example Video"
    private val sessionTag = "app.mobile.example.media.video"
    /**
     * Starts true, so the first notification offers the Pause button.
     */
    private var isPlaying: Boolean = true
    /**
     * Every post, promotion and cancel uses this id, so each post replaces the single
     * notification.
     */
    private var notificationId = 10
    private val mediaSessionCallback = MediaSessionCallback()

    private fun stopForegroundAndSelf() {
        // Outside the foreground, only the posted notification is removed and the service stopped.
        if (!isForeground) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
            stopSelf()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            stopForeground(STOP_FOREGROUND_REMOVE)
        else
            @Suppress("DEPRECATION")
            stopForeground(true)
        isForeground = false
        stopSelf()
    }

    /**
     * Merges only non-empty TrackInfo fields into the stored values, then rebuilds the whole
     * notification; null just redraws. onCreate's TrackInfo("", "", "") therefore shows "Unknown"
     * for both title and artist.
     */
    private fun updateNotification(data: TrackInfo?) {
        data?.title?.let { if (it.isNotEmpty()) this.title = it }
        data?.artist?.let { if (it.isNotEmpty()) this.artist = it }
        data?.imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                // The builder below uses largeIcon as it stands then; a bitmap delivered
                // afterwards appears on the next rebuild.
                ImageLoader.loadBitmap(url) { bitmap -> this.largeIcon = bitmap }
            }
        }

        // Created on the first call, which comes from onCreate, and then reused; MediaStyle below
        // needs its token.
        if (mediaSession == null) {
            mediaSession = MediaSessionCompat(applicationContext, sessionTag).apply {
                i(true)
                setCallback(mediaSessionCallback)
            }
        }
        // The button shows the opposite of the current state: while playing it offers Pause and
        // sends NOTIFICATION_PAUSE back to this service.
        val playPauseIcon = if (isPlaying) IconRes.ic_pause else IconRes.ic_play
        val playPauseTitle = if (isPlaying) "Pause" else "Play"
        val playPauseIntent = if (isPlaying) {
            createActionIntent(ActionType.NOTIFICATION_PAUSE.value)
        } else {
            createActionIntent(ActionType.NOTIFICATION_PLAY.value)
        }

        // setShowActionsInCompactView(1) selects the second added action, play/pause, for the
        // collapsed view.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(IconRes.ic_notification)
            .setColor(ContextCompat.getColor(applicationContext, ColorRes.notification_color))
            .setColorized(true)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setLargeIcon(largeIcon)
            .setOngoing(true)
            .addAction(IconRes.ic_rewind, "Rewind", createActionIntent(ActionType.NOTIFICATION_BACKWARD.value))
            .addAction(playPauseIcon, playPauseTitle, playPauseIntent)
            .addAction(IconRes.ic_fast_forward, "Fast Forward", createActionIntent(ActionType.NOTIFICATION_FORWARD.value))
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(1)
                    .setMediaSession(mediaSession!!.sessionToken)
            )
            .setContentTitle(title)
            .setContentText(artist)


        // The launcher activity lives in the package without the ".dev" suffix
        val packageName = applicationContext.packageName
        // Every ".dev" occurrence is removed, e.g. com.example.app.dev resolves
        // com.example.app.MainActivity.
        val appId = packageName.replace(".dev", "")
        val activity = Class.forName("$appId.MainActivity")

        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(applicationContext, activity),
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = notificationBuilder.setContentIntent(contentIntent).build()

        // The first successful post promotes the service; later posts with the same id replace the
        // content in place.
        if (!isForeground) {
            try {
                startForeground(notificationId, notification)
                isForeground = true
            } catch (e: Exception) {
                // Still show the notification when the service cannot enter the foreground
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)
            }
        } else {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)
        }
    }

    private fun createChannel() {
        // Channels exist only from API 26 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Low importance with sound, badge and vibration off keeps the frequent redraws quiet.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        channel.apply {
            setSound(null, null)
            setShowBadge(false)
            enableVibration(false)
        }
        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    private fun createActionIntent(action: String): PendingIntent {
        // All action intents share request code 0 but differ by action, so each action gets its
        // own PendingIntent, delivered to onStartCommand.
        val intent = Intent(applicationContext, NotificationService::class.java).setAction(action)
        return PendingIntent.getService(
            applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * value is whole seconds, converted to milliseconds (42 becomes 42000). Any speed above 0
     * counts as playing, so speed 0 flips isPlaying and the button.
     */
    private fun updatePosition(value: Int, speed: Float) {
        // Read before playbackState is replaced, so the comparison below sees the earlier value.
        val prevState = playbackState.i()
        val newState = if (speed > 0) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        val prevPosition = position
        val newPosition = (value * 1000).toLong()
        val newSpeed = speed
        playbackSpeed = newSpeed
        isPlaying = speed > 0
        playbackState = PlaybackStateCompat.Builder()
            .setState(newState, newPosition, newSpeed)
            .c(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND)
            .build()
        position = newPosition
        mediaSession?.setPlaybackState(playbackState)
        // Redraw only when the state changes or a paused position moves
        if (prevState != newState || (newState == PlaybackStateCompat.STATE_PAUSED && prevPosition != newPosition)) {
            // While playing, a tick from 10 s to 11 s at speed 1 keeps STATE_PLAYING, so only the
            // session is updated.
            updateNotification(null)
        }
    }

    /**
     * Rebuilds the state as STATE_PAUSED at speed 0 from values read off the old state, then
     * redraws with the Play button; PlaybackCallbacks is not called.
     */
    private fun pause() {
        isPlaying = false
        playbackState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PAUSED, playbackState.h(), 0f)
            .c(playbackState.c())
            .build()
        mediaSession?.setPlaybackState(playbackState)
        updateNotification(null)
    }

    private fun play() {
        // Mirrors pause() but uses STATE_PLAYING and the stored playbackSpeed.
        isPlaying = true
        playbackState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PLAYING, playbackState.h(), playbackSpeed)
            .c(playbackState.c())
            .build()
        mediaSession?.setPlaybackState(playbackState)
        updateNotification(null)
    }

    private fun updateMetadata() {
        val metadataBuilder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000)

        // The art key is added only once a bitmap has arrived.
        largeIcon?.let {
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, it)
        }

        metadata = metadataBuilder.build()
        mediaSession?.setMetadata(metadata)
        updateNotification(null)
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before the first post, so it is created before updateNotification
        // puts the service in the foreground.
        createChannel()
        updateNotification(TrackInfo("", "", ""))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action is handled first, then any extra in the same intent; null or unknown actions
        // and extras are ignored.
        val action = intent?.action
        when (action) {
            ActionType.FLUTTER_PLAY.value -> play()
            ActionType.FLUTTER_PAUSE.value -> pause()
            ActionType.FLUTTER_CLOSE.value -> stopForegroundAndSelf()
            // These only report to PlaybackCallbacks; the displayed state changes when
            // FLUTTER_PLAY, FLUTTER_PAUSE or progress intents come back.
            ActionType.NOTIFICATION_PAUSE.value -> PlaybackCallbacks.onPause?.invoke()
            ActionType.NOTIFICATION_PLAY.value -> PlaybackCallbacks.onPlay?.invoke()
            // 15L is passed as is, the same value the session callback below uses.
            ActionType.NOTIFICATION_BACKWARD.value -> PlaybackCallbacks.onRewind?.invoke(15L)
            ActionType.NOTIFICATION_FORWARD.value -> PlaybackCallbacks.onFastForward?.invoke(15L)
        }

        when (val data = intent?.getSerializableExtra(ActionType.NOTIFICATION_EXTRA.value)) {
            is TrackInfo -> updateNotification(data)
            is DurationExtra -> {
                duration = data.duration
                updateMetadata()
            }
            is PlaybackProgress -> updatePosition(data.seconds, data.speed)
        }

        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the task removes the notification and stops the service.
        stopForegroundAndSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        // Nulled after release so the released session is never reused.
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }

    /**
     * Binding is not supported; all communication goes through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Holds no state; each override only forwards to PlaybackCallbacks.
     */
    private class MediaSessionCallback() : MediaSessionCompat.Callback() {
        override fun f() {
            PlaybackCallbacks.onFastForward?.invoke(15)
        }
        override fun h() {
            PlaybackCallbacks.onPause?.invoke()
        }
        override fun i() {
            PlaybackCallbacks.onPlay?.invoke()
        }
        override fun r() {
            PlaybackCallbacks.onRewind?.invoke(15)
        }
        override fun s(pos: Long) {
            // Integer division turns milliseconds into whole seconds, so 90500 becomes 90.
            PlaybackCallbacks.onSeek?.invoke(pos / 1000)
        }
        override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
            super.onCommand(command, extras, cb)
        }
    }
}
