/*
 * Moves byte data between files and memory while holding an exclusive file lock for each write.
 * The variant decides what writeValue accepts: 0 means a plain byte array written by writeBytes,
 * and any other value means a RawEntry written by writeEntry as a META block followed by an EVENT
 * block. On disk, each block is a 2-byte type code, a 4-byte big-endian length and then the data.
 * readEntries reads the blocks back by calling readBlock for META and then EVENT in turn, with
 * checkCount reporting short reads. readBytes, writeValue and readEntriesOrEmpty report
 * IOException and SecurityException through the reporter instead of throwing them.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlockFile {

    /**
     * Every ERROR raised by this class goes to this reporter.
     */
    public final CacheLogger reporter;
    /**
     * 0 makes writeValue cast its contents to byte[]; any other value makes it cast them to
     * RawEntry.
     */
    public final int variant;

    /**
     * Both switch branches store the reporter the same way, so the variant only has an effect
     * later, in writeValue.
     */
    public BlockFile(CacheLogger reporter, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                this.reporter = reporter;
                break;
            }
            case 1: {
                this.reporter = reporter;
            }
        }
    }

    /**
     * readBytes returns this shared zero-length array for every failure case.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Static and without reporting, so the caller gets every exception; append picks between
     * adding to the end and replacing the contents.
     */
    public static void writeBytes(File file, boolean append, byte[] bytes) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file, append);
        try {
            FileChannel channel = fileOutputStream.getChannel();
            // FileChannel.lock takes an exclusive lock on the whole file and blocks until it is
            // granted.
            FileLock fileLock = channel.lock();
            try {
                FileOutputStream outputStream = fileOutputStream;
                outputStream.write(bytes);
            } finally {
                // The lock is released in finally, so a failed write never leaves it held.
                fileLock.release();
            }
        } catch (Throwable e) {
            // On any failure the stream and the exception go to CloseHelper.closeFinally, and the
            // exception is rethrown; the plain close below runs only when the write succeeded.
            CloseHelper.closeFinally(fileOutputStream, e);
            throw e;
        }
        fileOutputStream.close();
    }

    /**
     * Reads the bytes of the given file.
     * If [file] does not exist or [IOException] is thrown while reading it, an ERROR is reported and an empty byte array is returned.
     *
     * @param file The file to be read.
     * @return The bytes of the [file] or an empty byte array upon errors.
     */
    public Object readBytes(File file) {
        try {
            byte[] bytesRead;
            // A missing file and a directory are rejected before any read, each with its own
            // message and no exception attached, so FileBytes.read only sees an existing
            // non-directory path.
            boolean doesExist = file.exists();
            if (!doesExist) {
                List localList = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                ErrorReporter2.reportList(reporter, Severity.ERROR, localList, new FileMessage(file, 21), (Exception) null, 56);
                return EMPTY_BYTES;
            }
            boolean directory = file.isDirectory();
            if (directory) {
                List localList2 = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                ErrorReporter2.reportList(reporter, Severity.ERROR, localList2, new FileMessage(file, 22), (Exception) null, 56);
                return EMPTY_BYTES;
            }
            bytesRead = FileBytes.read(file);
            return bytesRead;
        } catch (IOException ioExc) {
            List list = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
            ErrorReporter2.reportList(reporter, Severity.ERROR, list, new FileMessage(file, 23), ioExc, 48);
        } catch (SecurityException secExc) {
            List list2 = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
            ErrorReporter2.reportList(reporter, Severity.ERROR, list2, new FileMessage(file, 24), secExc, 48);
        }
        // Reached only after one of the two catches has reported.
        return EMPTY_BYTES;
    }

    /**
     * Writes [contents] into a file.
     * If an exception is caught while writing the file, an ERROR is reported and the function return false, else true.
     * @param file The abstract path name of the file (path included).
     * @param contents The contents that should be written into the file.
     * @return True if it was written into the file successfully.
     */
    public final boolean writeValue(File file, Object contents, boolean append) {
        // Contents of the wrong type for the variant raise ClassCastException, which neither
        // branch catches.
        switch (variant) {
            case 0: {
                try {
                    byte[] barr = (byte[]) contents;
                    writeBytes(file, append, barr);
                    return true;
                } catch (IOException ioExc) {
                    List list = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                    ErrorReporter2.reportList(reporter, Severity.ERROR, list, new FileMessage(file, 25), ioExc, 48);
                } catch (SecurityException secExc) {
                    List list2 = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                    ErrorReporter2.reportList(reporter, Severity.ERROR, list2, new FileMessage(file, 26), secExc, 48);
                }
                return false;
            }
            default: {
                try {
                    RawEntry rawEntry = (RawEntry) contents;
                    writeEntry(file, append, rawEntry);
                    return true;
                } catch (IOException ioExc) {
                    // In this branch an IOException is reported to MAINTAINER only, while a
                    // SecurityException also goes to TELEMETRY.
                    List list = CollectionsKt.listOf(Audience.MAINTAINER);
                    ErrorReporter2.reportList(reporter, Severity.ERROR, list, new FileMessage(file, 19), ioExc, 48);
                } catch (SecurityException secExc) {
                    List list2 = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                    ErrorReporter2.reportList(reporter, Severity.ERROR, list2, new FileMessage(file, 20), secExc, 48);
                }
                return false;
            }
        }
    }

    /**
     * Mode "rw" creates the file if it is missing; the whole entry is written under one exclusive
     * lock.
     */
    public void writeEntry(File file, boolean append, RawEntry entry) throws IOException {
        RandomAccessFile randomFile = new RandomAccessFile(file, "rw");
        try {
            FileChannel channel = randomFile.getChannel();
            FileLock fileLock = channel.lock();
            try {
                // With append the entry starts at the current end, where truncating to the size
                // changes nothing; without it the file is cut to zero, so the entry replaces
                // everything.
                long initPosition = append ? channel.size() : 0;
                channel.truncate(initPosition);
                channel.position(initPosition);

                // Example: a 3-byte meta and a 5-byte event give a 20-byte buffer: META code,
                // length 3, the meta bytes, then EVENT code, length 5, the event bytes.
                // ByteBuffer's default big-endian order fixes the layout that readBlock decodes,
                // and the flip limits the write to these bytes.
                byte[] event = entry.event;
                byte[] meta = entry.meta;
                // Two blocks, each a 6-byte header (type and length) followed by its data
                ByteBuffer buffer = ByteBuffer.allocate(event.length + meta.length + 12).putShort(BlockType.META.code()).putInt(meta.length).put(meta).putShort(BlockType.EVENT.code()).putInt(event.length).put(event);
                ((Buffer) buffer).flip();
                try {
                    // A single channel write may send only part of the buffer, so it loops until
                    // nothing remains.
                    while (buffer.hasRemaining()) {
                        channel.write(buffer);
                    }
                } catch (IOException exception) {
                    // A failed write truncates the file back to where this entry began, so no
                    // partial entry stays behind. If that truncate fails as well, it is reported
                    // to USER, and the original write exception is still thrown.
                    try {
                        channel.truncate(initPosition);
                    } catch (IOException ioExc) {
                        ErrorReporter2.report(reporter, Severity.ERROR, Audience.USER, new FileMessage(file, 15), ioExc, false, 48);
                    }
                    throw exception;
                }
            } finally {
                fileLock.release();
            }
        } catch (Throwable e) {
            CloseHelper.closeFinally(randomFile, e);
            throw e;
        }
        randomFile.close();
    }

    /**
     * Reads the given [file] and returns a list of [RawEntry]
     * objects if there is any, else it returns an empty [List].
     * @param file The raw [File] to read
     * @return The list of [RawEntry] or an empty list.
     */
    public List readEntriesOrEmpty(File file) {
        try {
            return readEntries(file);
        } catch (IOException ioExc) {
            List list = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
            ErrorReporter2.reportList(reporter, Severity.ERROR, list, new FileMessage(file, 16), ioExc, 48);
        } catch (SecurityException secExc) {
            List list2 = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
            ErrorReporter2.reportList(reporter, Severity.ERROR, list2, new FileMessage(file, 17), secExc, 48);
        }
        // An exception discards any entries that were parsed before it, and the shared empty list
        // is returned.
        return EmptyListHolder.INSTANCE;
    }

    /**
     * bytesToRead starts at the file length and goes down by each block's consumed count, headers
     * included. Example: the 20-byte file above loses 9 for META and 11 for EVENT, ends at 0 and
     * yields one entry.
     */
    public ArrayList readEntries(File file) throws IOException {
        int fileSize = (int) FileSizes.lengthOf(file, reporter);
        ArrayList entryList = new ArrayList();
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream inputStream = new BufferedInputStream(fileInputStream, 8192);
        int bytesToRead = fileSize;
        try {

            while (bytesToRead > 0) {
                BlockRead metaBlock = readBlock(inputStream, BlockType.META);
                bytesToRead -= metaBlock.count;
                byte[] meta = metaBlock.data;
                // A failed META block stops the loop before any EVENT read, so an entry is never
                // built from only one half.
                if(meta == null) break;
                BlockRead eventBlock = readBlock(inputStream, BlockType.EVENT);
                bytesToRead -= eventBlock.count;
                byte[] event = eventBlock.data;
                if(event == null) break;
                RawEntry rawEntry = new RawEntry(event, meta);
                entryList.add(rawEntry);
            }
        } catch (Throwable e) {
            CloseHelper.closeFinally(inputStream, e);
            throw e;
        }
        inputStream.close();

        // every byte must have been consumed, and a non-empty file must have yielded at least one entry
        if (bytesToRead == 0 && (fileSize <= 0 || !entryList.isEmpty())) return entryList;
        // Reached when the consumed bytes do not match the file length, such as after a truncated
        // last block, or when a non-empty file gave no entries. The entries parsed so far are
        // still returned after the report.
        List list2 = CollectionsKt.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY});
        ErrorReporter2.reportList(reporter, Severity.ERROR, list2, new FileMessage(file, 18), (Exception) null, 56);
        return entryList;

    }

    /**
     * Returns true only on an exact match. A count of -1, which InputStream.read returns at end of
     * stream, gets a MissingReadMessage; any other mismatch gets a ReadCountMismatch with both
     * numbers, for example expected 6 and read 4.
     */
    public boolean checkCount(int expectedBytesToRead, int bytesRead, String sourceDescription) {
        if (expectedBytesToRead != bytesRead) {
            if (bytesRead != -1) {
                ErrorReporter2.report(reporter, Severity.ERROR, Audience.MAINTAINER, new ReadCountMismatch(sourceDescription, expectedBytesToRead, bytesRead), (Exception) null, false, 56);
            } else {
                MissingReadMessage missReadMes = new MissingReadMessage(sourceDescription, 29);
                ErrorReporter2.report(reporter, Severity.ERROR, Audience.MAINTAINER, missReadMes, (Exception) null, false, 56);
            }
            return false;
        }
        return true;

    }

    public BlockRead readBlock(BufferedInputStream inputStream, BlockType blockType) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(6);
        // The header is read straight into the backing array, so the buffer stays at position 0
        // and getShort and getInt then decode the type and the length.
        int countHeader = inputStream.read(byteBuffer.array());
        String message = Texts.concat("Block(", blockType.name(), "): Header read");
        // A null data field tells readEntries the block failed. Math.max turns a -1 end-of-stream
        // count into 0, so it does not change the consumed total.
        if (!checkCount(6, countHeader, message)) return new BlockRead((byte[])null, Math.max(0, countHeader));
        short blkType = byteBuffer.getShort();
        if (blkType != blockType.code()) {
            ErrorReporter2.report(reporter, Severity.ERROR, Audience.MAINTAINER, new BlockTypeMismatch(blkType, blockType), (Exception) null, false, 56);
            // The six header bytes still count as consumed, and the data is left unread.
            return new BlockRead((byte[])null, countHeader);
        }

        int expectedCount = byteBuffer.getInt();
        String dataMessage = Texts.concat("Block(", blockType.name(), "):Data read");
        int availableBytes = inputStream.available();
        // A negative length, or one beyond the bytes the stream reports as available, is rejected
        // before the array is allocated.
        if (expectedCount < 0 || expectedCount > availableBytes) {
            ErrorReporter2.report(reporter, Severity.ERROR, Audience.MAINTAINER, new ReadCountMismatch(dataMessage, expectedCount, availableBytes), (Exception) null, false, 56);
            return new BlockRead((byte[])null, countHeader);
        }
        byte[] byteArray = new byte[expectedCount];
        int countData = inputStream.read(byteArray);
        // Even on a short data read, the consumed count covers the header plus whatever data
        // arrived.
        return !checkCount(expectedCount, countData, dataMessage) ?
                new BlockRead((byte[])null, Math.max(0, countData) + countHeader)
                : new BlockRead(byteArray, countHeader + countData);

    }

}
