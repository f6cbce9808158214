package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The posters of the attached playback tools plugins, to which the media notification sends presses. */
public class ListenerRegistry {
    public static final CopyOnWriteArrayList<MainPoster> posters = new CopyOnWriteArrayList<>();
    /** The same list under the name the service's callers read. */
    public static final CopyOnWriteArrayList<MainPoster> listeners = posters;
    /** True while Dart has a media notification open. */
    public static volatile boolean active;
    public static volatile int skipIntervalSeconds = 15;

    public static void dispatch(PlayerEvent event, Long valueSeconds) {
        dispatch(event, PipCategory.NOTIFICATION, valueSeconds);
    }

    public static void dispatchSkip(PlayerEvent event) {
        dispatch(event, (long) skipIntervalSeconds);
    }

    public static void dispatch(PlayerEvent event, PipCategory source, Long valueSeconds) {
        PlaybackCommand command = new PlaybackCommand(event, source, valueSeconds);
        for (MainPoster poster : posters) poster.handler.post(new DispatchTask(29, poster, command));
    }

    /** Another role (window-layout listeners) that no job reaches. */
    public void remove(Object listener) {
        throw new UnsupportedOperationException("stand-in");
    }
}
