/*
 * Manages a directory of cache files named by millisecond timestamps, each of which may have a
 * sibling file carrying a _metadata suffix. getNextFile is the write path. Once every
 * cleanupFrequency it deletes expired files and trims others until the total size fits
 * maxDiskSpace. It then reuses the newest file only if it handed that file out last and the file
 * is still young, small and under its item count; otherwise it names a new file after the current
 * time. findEvictableFile runs the same expiry pass and returns an old file the caller has not
 * excluded. lastFile, fileCount, lastFileTime, lastTrimTime and fileCounter carry state between
 * calls, and the listener hears of retired and removed files.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class FileCacheManager implements FileCache {
    public final CacheConfig cacheConfig;
    public final CacheClock clock;
    public final CacheEventListener eventListener;
    /**
     * Running count of cache files. It goes up for each new file, goes down for each deletion
     * reported to the listener, and is reset to the surviving count by findEvictableFile.
     */
    public final AtomicInteger fileCounter;
    public final CacheFileFilter fileFilter;
    /**
     * Windows of 5% above and 5% below recentDelayMillis; for example, 1000 gives 1050 here and
     * 950 for minAgeMillis.
     */
    public final long maxAgeMillis;
    public final long minAgeMillis;
    public final File directory;
    public final CacheLogger logger;
    /**
     * The file most recently handed out by getNextFile; reuse is considered only for this exact
     * file.
     */
    public File lastFile;
    public long lastFileTime;
    /**
     * How many times lastFile has been handed out, bounded by maxItemsPerBatch.
     */
    public long fileCount;
    /**
     * When the last expiry and size pass ran; getNextFile reruns it only after cleanupFrequency
     * milliseconds.
     */
    public long lastTrimTime;

    /**
     * For example, dir/12345 maps to dir/12345_metadata.
     */
    public static final File metadataFile(File file) {
        return new File(Strings.concat(file.getPath(), "_metadata"));
    }

    @Override
    public final File getNextFile() {
        // Returns null when the directory cannot be created or written.
        if (!this.isDirectoryUsable()) {
            return null;
        }
        File file = null;
        CacheLogger logger = this.logger;
        if (System.currentTimeMillis() - this.lastTrimTime > this.cacheConfig.cleanupFrequency) {
            // Expired files are deleted first, so only the surviving files count towards the size
            // total.
            ArrayList files = this.filterExpiredFiles(this.listCacheFiles());
            int count = files.size();
            int index = 0;
            long totalSize = 0L;
            while (index < count) {
                Object item = files.get(index);
                index++;
                totalSize += Item_BasketKt.lengthSafe((File) item, logger);
            }
            long maxSize = this.cacheConfig.maxDiskSpace;
            // Example: 120 bytes on disk against a 100-byte limit gives an excess of 20, and
            // deletion goes on until at least 20 bytes have been freed.
            long excessSize = totalSize - maxSize;
            if (excessSize > 0L) {
                ErrorReporter2.report(
                    this.logger, Severity.ERROR,
                    CollectionsKt.listOf(
                        new Audience[]
                        {
                            Audience.MAINTAINER, Audience.TELEMETRY
                        }
                    ),
                    new OverflowInfo(totalSize, maxSize, excessSize), null,
                    56
                );
                // remove files until the total size fits again
                for (File next : (List<File>) ListUtils.copyOf(files)) {
                    if (excessSize > 0L) {
                        // Each step subtracts the bytes actually freed for the data file and its
                        // metadata. A file that fails to delete frees 0, and the loop moves on to
                        // the next one. Only the data file is reported to the listener as a
                        // removal.
                        excessSize = excessSize - this.deleteFileSize(next, true) - this.deleteFileSize(FileCacheManager.metadataFile(next), false);
                    }
                }
            }
            this.lastTrimTime = System.currentTimeMillis();
        }
        // Picks the greatest File by File.compareTo, which compares path names; among timestamp
        // names of equal length, that is the newest.
        Iterator iterator = this.listCacheFiles().iterator();
        Comparable latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                }
            }
        }
        File largestFile = (File) latest;
        if(largestFile != null) {
            // A newest file left over from before this instance handed anything out never matches
            // lastFile, so it leads to a new file.
            boolean areFilesSame = Objects.equals(this.lastFile, largestFile);
            if(areFilesSame) {
                // Uses the shorter window, minAgeMillis, so a file stops being reused a little
                // before findEvictableFile would treat it as old under maxAgeMillis.
                boolean fileNotTooOld = this.isRecentFile(largestFile, this.minAgeMillis);
                boolean fileNotTooLarge = Item_BasketKt.lengthSafe(largestFile, logger) < this.cacheConfig.maxBatchSize;
                boolean notTooManyFiles = this.fileCount < this.cacheConfig.maxItemsPerBatch;
                if(fileNotTooOld && fileNotTooLarge && notTooManyFiles) {
                    this.fileCount++;
                    this.lastFileTime = System.currentTimeMillis();
                    file = largestFile;
                }
            }
        }
        if(file == null) {
            // The file is only named here, not created on disk.
            String filename = String.valueOf(System.currentTimeMillis());
            File newFile = new File(this.directory, filename);
            long lastModified = this.lastFileTime;
            File lastFile = this.lastFile;
            if(lastFile != null) {
                // Reports the previous file as retired, with its last use time and use count,
                // before the state is reset for the new file.
                this.eventListener.onFileRetired(lastFile, new FileStats(lastModified, this.fileCount));
            }
            this.lastFile = newFile;
            this.fileCount = 1L;
            this.lastFileTime = System.currentTimeMillis();
            this.fileCounter.incrementAndGet();
            return newFile;
        }
        return file;
    }

    public FileCacheManager(File directory, CacheConfig cacheConfig, CacheLogger logger, CacheEventListener eventListener, CacheClock clock) {
        super();
        this.directory = directory;
        this.cacheConfig = cacheConfig;
        this.logger = logger;
        this.eventListener = eventListener;
        this.clock = clock;
        this.fileCounter = new AtomicInteger(0);
        this.fileFilter = new CacheFileFilter();
        double v1 = 1.05 * cacheConfig.recentDelayMillis;
        this.maxAgeMillis = MathUtils.toLong(v1);
        v1 = cacheConfig.recentDelayMillis * 0.95;
        this.minAgeMillis = MathUtils.toLong(v1);
    }

    /**
     * Returns the bytes freed, or 0 when the file is missing or cannot be deleted. The size is
     * read before deleting because it cannot be read afterwards. Only when removeCounter is true
     * does the counter drop and the listener hear of a TRIMMED removal.
     */
    public final long deleteFileSize(File file, boolean removeCounter) {
        if (Item_BasketKt.existsSafe(file, this.logger)) {
            long fileSize = Item_BasketKt.lengthSafe(file, this.logger);
            if (Item_BasketKt.deleteSafe(file, this.logger)) {
                if (removeCounter) {
                    RemovalReason reason = RemovalReason.TRIMMED;
                    int currentCount = this.fileCounter.decrementAndGet();
                    this.eventListener.onFileRemoved(file, reason, currentCount);
                }
                return fileSize;
            }
        }
        return 0L;
    }

    /**
     * Splits the listing. Files whose name parses to a timestamp older than now minus
     * oldFileThreshold are deleted along with their metadata and left out; the rest are returned.
     * A name that does not parse counts as timestamp 0, so it is expired unless oldFileThreshold
     * exceeds the current time.
     */
    public final ArrayList filterExpiredFiles(List list) {
        long threshold = System.currentTimeMillis() - this.cacheConfig.oldFileThreshold;
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            String fileName = file.getName();

            Long timestamp = StringsKt.toLongOrNull(fileName);
            long fileTimestamp = timestamp != null ? timestamp.longValue() : 0L;
            if (fileTimestamp < threshold) {
                if (Item_BasketKt.deleteSafe(file, this.logger)) {
                    RemovalReason reason = RemovalReason.EXPIRED;
                    int currentCount = this.fileCounter.decrementAndGet();
                    this.eventListener.onFileRemoved(file, reason, currentCount);
                }
                // The metadata is removed and the file is left out of the result even when
                // deleting the data file failed.
                File metadataFile = FileCacheManager.metadataFile(file);
                if (Item_BasketKt.existsSafe(metadataFile, this.logger)) {
                    Item_BasketKt.deleteSafe(metadataFile, this.logger);
                }
                file = null;
            }
            if (file != null) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * Runs a full expiry pass regardless of cleanupFrequency and resets fileCounter to the number
     * of surviving files. It returns the first survivor, in listing order, that is not in set and
     * is older than maxAgeMillis. It returns null when no file qualifies or the directory is
     * unusable.
     */
    public final File findEvictableFile(Set set) {
        if (!isDirectoryUsable()) {
            return null;
        } else {
            ArrayList files = filterExpiredFiles(ListUtils.copyOf(listCacheFiles()));
            this.lastTrimTime = System.currentTimeMillis();
            this.fileCounter.set(files.size());
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                File singleFile = (File) iterator.next();
                if (!set.contains(singleFile) && !this.isRecentFile(singleFile, this.maxAgeMillis)) {
                    return singleFile;
                }
            }
            return null;
        }
    }

    /**
     * Returns an empty list when the directory is unusable. Otherwise it returns the current
     * listing, which may still include expired files.
     */
    @Override
    public final List getFiles() {
        return !this.isDirectoryUsable() ? (List) EmptyList.INSTANCE : (List) ListUtils.copyOf(
            this.listCacheFiles());
    }

    /**
     * True when the name's timestamp is within ageMillis of now. For example, with now at 10000
     * and ageMillis at 950, names from 9050 upward count as recent.
     */
    public final boolean isRecentFile(File file, long ageMillis) {
        long now = System.currentTimeMillis();
        String fileName = file.getName();

        Long timestamp = StringsKt.toLongOrNull(fileName);
        long fileTimestamp = timestamp != null ? timestamp.longValue() : 0L;
        return fileTimestamp >= now - ageMillis;
    }

    /**
     * Requires the directory to exist, be a directory and be writable. If it is missing, it is
     * created while holding a lock on the directory File object, with a recheck so that creation
     * by another thread counts as success. Each failure is reported as an error and returns false.
     */
    public final boolean isDirectoryUsable() {
        if (Item_BasketKt.existsSafe(this.directory, this.logger)) {
            if(!this.directory.isDirectory()) {
                ErrorReporter2.report(
                    this.logger,
                    Severity.ERROR,
                    CollectionsKt.listOf(
                        new Audience[]{
                            Audience.MAINTAINER,
                            Audience.TELEMETRY
                        }
                    ),
                    new CacheMessage(this, 1),
                    null,
                    56
                );
                return false;
            } else {
                CacheLogger logger = this.logger;
                // Starts as false, so any exception thrown by canWrite leaves the directory
                // treated as not writable.
                Boolean writable = Boolean.FALSE;
                try {
                    writable = this.directory.canWrite();
                } catch (SecurityException e) {
                    ErrorReporter2.report(
                        logger,
                        Severity.ERROR,
                        CollectionsKt.listOf(
                            new Audience[]{
                                Audience.MAINTAINER,
                                Audience.TELEMETRY
                            }
                        ),
                        new FileMessage(this.directory, 4),
                        e,
                        48
                    );
                } catch (Exception e) {
                    ErrorReporter2.report(logger, Severity.ERROR,
                        CollectionsKt.listOf(
                            new Audience[]{
                                Audience.MAINTAINER,
                                Audience.TELEMETRY
                            }
                        ),
                        new FileMessage(this.directory, 5),
                        e,
                        48
                    );
                }
                if (!writable) {
                    ErrorReporter2.report(
                        this.logger,
                        Severity.ERROR,
                        CollectionsKt.listOf(
                            new Audience[]{
                                Audience.MAINTAINER,
                                Audience.TELEMETRY
                            }
                        ),
                        new CacheMessage(this, 0),
                        null,
                        56
                    );
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            synchronized (this.directory) {
                if(Item_BasketKt.existsSafe(this.directory, this.logger)) {
                    return true;
                } else if(Item_BasketKt.mkdirsSafe(this.directory, this.logger)) {
                    return true;
                } else {
                    ErrorReporter2.report(
                        this.logger,
                        Severity.ERROR,
                        CollectionsKt.listOf(
                            new Audience[]{
                                Audience.MAINTAINER,
                                Audience.TELEMETRY
                            }
                        ),
                        new CacheMessage(this, 2),
                        null,
                        56
                    );
                    return false;
                }
            }
        }
    }

    public final List listCacheFiles() {
        // Lists through the file filter; a null result becomes an empty list.
        File[] files = (File[]) Item_BasketKt.listFilesSafe(this.directory, null, this.logger, new FilterWrapper(this.fileFilter, 4));
        return ListConverter.toList(files != null ? files : new File[0]);
    }

    /**
     * A file outside this directory is only logged at debug level and still gets a metadata path.
     * A name that is not a number is reported as an error and yields null.
     */
    @Override
    public final File getMetadataFileFor(File file) {
        String parentPath = file.getParent();
        if (!Objects.equals(parentPath, this.directory.getPath())) {
            ErrorReporter2.report(
                this.logger,
                Severity.DEBUG,
                CollectionsKt.listOf(
                        new Audience[]{
                                Audience.MAINTAINER,
                                Audience.TELEMETRY
                        }
                ),
                new FileNameMessage(1, file, this),
                null,
                56
            );
        }
        String fileName = file.getName();
        Long timestamp = StringsKt.toLongOrNull(fileName);
        if (timestamp != null) {
            return metadataFile(file);
        }
        ErrorReporter2.report(
            this.logger,
            Severity.ERROR,
            CollectionsKt.listOf(
                new Audience[]{
                    Audience.MAINTAINER,
                    Audience.TELEMETRY
                }
            ),
            new FileMessage(file, 0),
            null,
            56
        );
        return null;
    }

    @Override
    public final List getFilesList() {
        return getFiles();
    }

    /**
     * Returns null when the directory cannot be made usable, so callers must check before writing.
     */
    @Override
    public final File getCacheDirectory() {
        return !isDirectoryUsable()
                ? null
                : directory;
    }
}
