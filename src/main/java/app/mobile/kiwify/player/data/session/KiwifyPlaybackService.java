/*
 * Hosts the app's video media session, which lives in the static MediaSessionHolder rather than in
 * this service. onCreate builds a channel configuration, hands session setup to a SessionInitTask
 * and registers this service's cleanup task in the holder; onDestroy withdraws that registration.
 * When a start command arrives before any session exists, the service briefly enters the
 * foreground with a minimal notification, leaves it at once and stops itself. onTaskRemoved looks
 * at the current item's state to choose between the default behaviour and i().
 */
package app.mobile.kiwify.player.data.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.media3.session.MediaSessionService;

import app.mobile.kiwify.R;

import unnamed.ControllerInfo;
import unnamed.SessionInitTask;
import unnamed.PlayerWrapper;
import unnamed.PlaybackItemState;
import unnamed.MediaSession2;
import unnamed.ExceptionChecker;
import unnamed.MediaSessionHolder;
import unnamed.NotificationManagerHolder;
import unnamed.NotificationBuilder;
import unnamed.ForegroundCompat;
import unnamed.ConfigBuilder;
import unnamed.Preconditions;
import unnamed.AudioSessionConstants;
import unnamed.ServiceConfig;
import unnamed.ServiceTask;
import unnamed.PlaybackPlayer;

// Serviço de reprodução de vídeo baseado em MediaSessionService.
public final class KiwifyPlaybackService extends MediaSessionService
{
    /**
     * Registered in MediaSessionHolder.serviceTask by onCreate; onDestroy compares by identity, so
     * only this instance's own registration is cleared.
     */
    public final ServiceTask cleanupTask = new ServiceTask(this, 14);
    /**
     * Holds the startId of the most recent onStartCommand call.
     */
    public int lastStartId;

    /**
     * Returns the shared session for every controller without looking at info, so it is null until
     * the session has been created.
     */
    @Override
    public final MediaSession2 g(ControllerInfo info)
    {
        return MediaSessionHolder.session;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();

        ConfigBuilder config = new ConfigBuilder(this, 2);
        config.channelId = "app.mobile.kiwify.media.video";
        config.channelNameRes = R.string.kiwify_player_notification_channel;
        // The builder may produce a ServiceConfig only once; built is set right after
        // construction, so a second build on the same builder would fail this check.
        Preconditions.checkState(!config.built);
        ServiceConfig serviceConfig = new ServiceConfig(config);
        config.built = true;

        SessionInitTask task = new SessionInitTask(21, this, serviceConfig);
        AudioSessionConstants.postOrRun(c, task);

        // Set after the init task has been handed to postOrRun, so the holder points at this
        // service's task from here on.
        MediaSessionHolder.serviceTask = cleanupTask;
    }

    @Override
    public final void onDestroy()
    {
        // If another service instance registered its task later, the slot is left alone and only a
        // stale reference to this instance is dropped.
        if (MediaSessionHolder.serviceTask == cleanupTask)
        {
            MediaSessionHolder.serviceTask = null;
        }

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);
        lastStartId = startId;

        // With a session already present, the command only records startId and returns
        // START_NOT_STICKY.
        if (MediaSessionHolder.session == null)
        {
            try
            {
                // The same id is used when starting the foreground, and STOP_FOREGROUND_REMOVE
                // below later removes this notification.
                int notificationId = 20939;

                NotificationManagerHolder notificationManagerHolder = new NotificationManagerHolder(this);
                Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                AudioAttributes audioAttrs = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                String channelName = getString(R.string.kiwify_player_notification_channel);

                String channelIdVal = "app.mobile.kiwify.media.video";
                int importance = 2;
                NotificationChannel notificationChannel = null;
                // Channels exist only from API 26, so below that notificationChannel stays null.
                if (Build.VERSION.SDK_INT >= 26)
                {
                    notificationChannel = new NotificationChannel(channelIdVal, channelName, importance);
                    String description = null;
                    notificationChannel.setDescription(description);
                    String group = null;
                    notificationChannel.setGroup(group);
                    boolean showBadge = true;
                    notificationChannel.setShowBadge(showBadge);
                    notificationChannel.setSound(soundUri, audioAttrs);
                    boolean enableLights = false;
                    notificationChannel.enableLights(enableLights);
                    int lightColor = 0;
                    notificationChannel.setLightColor(lightColor);
                    long[] vibrationPattern = null;
                    notificationChannel.setVibrationPattern(vibrationPattern);
                    boolean enableVibration = false;
                    notificationChannel.enableVibration(enableVibration);
                }

                // Repeats the version check so that a null channel is never passed to
                // createNotificationChannel.
                if (Build.VERSION.SDK_INT >= 26)
                {
                    notificationManagerHolder.manager.createNotificationChannel(notificationChannel);
                }

                // Notificação mínima exigida para entrar em primeiro plano.
                NotificationBuilder builder = new NotificationBuilder(this, channelIdVal);
                Notification notification = builder.baseNotification;
                int iconRes = R.drawable.media3_notification_small_icon;
                notification.icon = iconRes;
                int colorArg = -1;
                builder.color = colorArg;
                int priorityArg = 2;
                builder.priority = priorityArg;
                int kindArg = 8;
                boolean onIfSet = true;
                builder.setFlag(kindArg, onIfSet);
                notification = builder.build();

                Notification notificationToUse = notification;
                // From API 29 the foreground start passes an explicit service type; API 34 and API
                // 29–33 go through separate ForegroundCompat helpers.
                if (Build.VERSION.SDK_INT >= 34)
                {
                    int serviceType = 2;  // FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    ForegroundCompat.startForegroundTyped(this, notificationId, notificationToUse, serviceType);
                }
                else if (Build.VERSION.SDK_INT >= 29)
                {
                    int serviceType = 2;  // FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    ForegroundCompat.startForegroundTypedLegacy(this, notificationId, notificationToUse, serviceType);
                }
                else
                {
                    startForeground(notificationId, notificationToUse);
                }
                // Sai do primeiro plano logo em seguida e remove a notificação (STOP_FOREGROUND_REMOVE).
                stopForeground(1);
            }
            catch (IllegalStateException e)
            {
                // On API 31+ an IllegalStateException reporting that the foreground start was not
                // allowed is swallowed; any other IllegalStateException propagates.
                if (Build.VERSION.SDK_INT >= 31 && ExceptionChecker.isForegroundNotAllowed(e))
                {
                    // Ignora — o início em primeiro plano não foi permitido.
                }
                else
                {
                    throw e;
                }
            }
            finally
            {
                // Runs whether the try succeeded, was swallowed or rethrew; stopSelf(startId)
                // stops the service only if no newer start command has arrived.
                int idToStop = startId;
                stopSelf(idToStop);
            }
        }

        return 2;  // START_NOT_STICKY
    }

    @Override
    public final void onTaskRemoved(Intent intent)
    {
        // player stays null when no session exists, which leads straight to i().
        MediaSession2 session = MediaSessionHolder.session;
        Object player = null;
        if (session != null)
        {
            PlayerWrapper wrapper = session.player;
            // The wrapper's state is checked before its player is read.
            wrapper.verifyState();
            PlaybackPlayer playbackPlayer = wrapper.playbackHolder.player;
            player = playbackPlayer;
        }

        if (player != null)
        {
            PlaybackPlayer pp = (PlaybackPlayer) player;
            PlaybackItemState track = pp.currentItem();
            // A missing current item or any state other than 1 falls through to i() instead of the
            // default handling.
            if (track != null && track.state == 1)
            {
                // Item atual no estado 1: mantém o comportamento padrão do serviço.
                super.onTaskRemoved(intent);
                return;
            }
        }

        i();
    }

}
