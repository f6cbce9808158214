/*
 * Supplies ChannelHolder instances, using the Channel held by a lazily initialized static cache
 * when it has one and otherwise a process-wide ChannelSource built once under a lock. The static
 * initializer runs before any create call, so the PlayerComponent reflection setup and the cache
 * holder already exist when create reads them.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class PlayerFactory {
    public static final PlayerFactory INSTANCE = new PlayerFactory();
    public static final LazyHolder cache;
    public static final ChannelType config;

    static {
        Reflections.of(PlayerComponent.class).initialize();
        CacheSettings initializer = new CacheSettings(1);
        cache = new LazyHolder(initializer);
        config = ChannelType.DEFAULT;
    }

    @NonNull
    public static ChannelHolder create(@NonNull Context context) {
        Channel required = (Channel) cache.getValue();
        if (required == null) {
            // Double-checked locking: the unlocked check avoids taking the lock once instance is
            // set, and the check inside the lock stops two threads from both building a
            // ChannelSource.
            if (ChannelSource.instance == null) {
                ReentrantLock reentrantLock = ChannelSource.lock;
                reentrantLock.lock();
                try {
                    if (ChannelSource.instance == null) {
                        ProviderChannel channel = null;
                        // A ProviderChannel is used only if a current version exists, is at least
                        // VersionInfo.MINIMUM and reports itself available; any Throwable leaves
                        // channel null.
                        try {
                            VersionInfo current = Versions.current();
                            if (current != null) {
                                VersionInfo minimum = VersionInfo.MINIMUM;
                                BigInteger currentVersion = (BigInteger) current.value.getValue();
                                if (currentVersion.compareTo((BigInteger) minimum.value.getValue()) >= 0) {
                                    ProviderChannel candidate = new ProviderChannel(context);
                                    if (candidate.isAvailable()) {
                                        channel = candidate;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        // Assigned even when channel is null, so the version and availability
                        // probe runs at most once per process.
                        ChannelSource.instance = new ChannelSource(channel);
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
            required = ChannelSource.instance;
        }
        ChannelOptions options = new ChannelOptions();
        ChannelLogger logger = new ChannelLogger(23);
        // Runs on every call, just before the holder is built, whichever channel was chosen.
        ChannelInit.ensureInitialized();
        return new ChannelHolder(options, required, logger);
    }
}
