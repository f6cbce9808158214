/*
 * Pulls one still frame from a video through MediaMetadataRetriever and returns it as JPEG bytes,
 * fitting its longer side within a requested dimension. The constructor reads the display size
 * from metadata once and swaps the sides for rotated video. With that size on API 27 and above,
 * getFrameBytes asks the platform for a scaled frame; otherwise it grabs a full frame and scales
 * it itself. The retriever is held but not closed here, and bitmaps are recycled once compression
 * ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class VideoFrameProvider implements FrameSource {
    public static final FrameSourceFactory SHARED = new FrameSourceFactory();
    public final MediaMetadataRetriever retriever;
    public final Pair size;

    public VideoFrameProvider(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
        size = size(retriever);
    }

    // Width and height from the metadata, swapped when the video is rotated by 90 or 270 degrees.
    private static Pair size(MediaMetadataRetriever retriever) {
        Integer _w;
        String _ws = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        if (_ws != null) {
            String _ws2 = _ws;
            _w = StringsKt.toIntOrNull(_ws2);
        } else {
            _w = null;
        }
        Integer w = _w;
        // A missing or non-numeric width or height makes the whole size null, which later forces
        // the full-frame path.
        if (w == null) return null;

        Integer _h;
        String _hs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if (_hs != null) {
            String _hs2 = _hs;
            _h = StringsKt.toIntOrNull(_hs2);
        } else {
            _h = null;
        }
        Integer h = _h;
        if (h == null) return null;

        Integer _rotation;
        String _rotations = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (_rotations != null) {
            String _rotations2 = _rotations;
            _rotation = StringsKt.toIntOrNull(_rotations2);
        } else {
            _rotation = null;
        }
        Integer rotation = _rotation;
        // A missing or unparsable rotation counts as 0.
        int deg = rotation != null ? rotation.intValue() : 0;

        // Example: 1920x1080 with rotation 90 gives 90 % 180 = 90, so the pair becomes (1080,
        // 1920); rotation 180 keeps the order.
        if (deg % 180 == 0) {
            return new Pair(w, h);
        }
        return new Pair(h, w);
    }

    public byte[] getFrameBytes(int dimension, long timeMs) throws IOException {
        // Milliseconds become the microseconds the retriever expects; 1500 becomes 1500000.
        long timeUs = timeMs * 1000L;

        Bitmap frame;
        Pair _targetSize;
        Pair szOpt = this.size;
        if (szOpt != null) {
            int w2 = ((Number) szOpt.getFirst()).intValue();
            int h2 = ((Number) szOpt.getSecond()).intValue();
            if (w2 > 0 && h2 > 0) {
                int maxDimension = Math.max(w2, h2);
                // There is no scaling when dimension is zero or negative or when the video already
                // fits, so frames are never enlarged.
                if (dimension <= 0 || maxDimension <= dimension) {
                    _targetSize = new Pair(w2, h2);
                } else {
                    // The longer side sets the scale: 1920x1080 with dimension 480 gives 0.25 and
                    // 480x270; each side is truncated but kept at least 1.
                    double scale = (double) dimension / maxDimension;
                    int scaledW = (int) (w2 * scale);
                    if (scaledW < 1) {
                        scaledW = 1;
                    }
                    int scaledH = (int) (h2 * scale);
                    if (scaledH < 1) {
                        scaledH = 1;
                    }
                    _targetSize = new Pair(scaledW, scaledH);
                }
            } else {
                _targetSize = null;
            }
        } else {
            _targetSize = null;
        }
        Pair targetSize = _targetSize;

        // getScaledFrameAtTime exists only from API 27, so older devices, or a missing size, fetch
        // a full frame and scale it here.
        if (targetSize == null || Build.VERSION.SDK_INT < 27) {
            // OPTION_CLOSEST_SYNC takes the nearest sync frame, so the image may come from near
            // timeUs rather than exactly at it.
            Bitmap raw = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (raw == null) {
                frame = null;
            } else {
                Bitmap raw2 = raw;

                Pair scaledSize;
                int frameWidth = raw2.getWidth();
                int frameHeight = raw2.getHeight();
                // This applies the same fitting rule as above, but to the decoded bitmap's own
                // size.
                if (frameWidth > 0 && frameHeight > 0) {
                    int maxDimension = Math.max(frameWidth, frameHeight);
                    if (dimension <= 0 || maxDimension <= dimension) {
                        scaledSize = new Pair(frameWidth, frameHeight);
                    } else {
                        double scale = (double) dimension / maxDimension;
                        int scaledW = (int) (frameWidth * scale);
                        if (scaledW < 1) {
                            scaledW = 1;
                        }
                        int scaledH = (int) (frameHeight * scale);
                        if (scaledH < 1) {
                            scaledH = 1;
                        }
                        scaledSize = new Pair(scaledW, scaledH);
                    }
                } else {
                    scaledSize = null;
                }

                if (scaledSize != null) {
                    int targetWidth = ((Number) scaledSize.getFirst()).intValue();
                    int targetHeight = ((Number) scaledSize.getSecond()).intValue();
                    if (targetWidth != raw2.getWidth() || targetHeight != raw2.getHeight()) {
                        Bitmap scaled = Bitmap.createScaledBitmap(raw2, targetWidth, targetHeight, true);
                        // createScaledBitmap may return the source itself, so the original is
                        // recycled only when a different bitmap came back.
                        if (scaled != raw2) {
                            raw2.recycle();
                        }
                        raw2 = scaled;
                    }
                }

                frame = raw2;
            }
        } else {
            frame = retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, ((Number) targetSize.getFirst()).intValue(), ((Number) targetSize.getSecond()).intValue());
        }
        // When no frame is available, the result is null rather than an exception.
        if (frame == null) {
            return null;
        }

        Bitmap it = frame;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] bytes;
            try {
                // The frame is compressed as JPEG at quality 60 into memory.
                it.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                bytes = bos.toByteArray();
            } catch (Throwable e) {
                // On failure the stream is closed with the error attached and the error is
                // rethrown; the finally still recycles the bitmap.
                CloseableKt.closeFinally(bos, e);
                throw e;
            }
            bos.close();
            return bytes;
        } finally {
            // The bitmap is freed whether or not compression worked, since the bytes have already
            // been copied out.
            it.recycle();
        }
    }
}
