/*
 * Adapts a platform Image to the ImageProxy interface. Each plane is wrapped once in the
 * constructor, and the size and format getters and close pass straight through to the Image. The
 * image info is built once from an empty tag bundle, the image timestamp, a new Matrix, and 0 for
 * both int arguments.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageWrapper implements ImageProxy {
    public final Image image;
    public final DeviceMap[] planes;
    public final ImageInfoImpl imageInfo;

    public ImageWrapper(Image image) {
        Image.Plane[] planes2;
        this.image = image;
        // A null plane array from the Image becomes an empty array, so getPlanes never returns
        // null.
        if ((planes2 = image.getPlanes()) != null) {
            this.planes = new DeviceMap[planes2.length];
            for (int i = 0; i < planes2.length; i++) {
                this.planes[i] = new DeviceMap(planes2[i]);
            }
        } else {
            this.planes = new DeviceMap[0];
        }

        TagBundle emptyBundle = TagBundle.EMPTY;
        // The timestamp is read once, at construction, and kept in the image info.
        long timeToLong = this.image.getTimestamp();
        Matrix processingMatrix = new Matrix();

        this.imageInfo = new ImageInfoImpl(emptyBundle, timeToLong, 0, processingMatrix, 0);
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final PlaneProxy[] getPlanes() {
        // Returns the internal array itself, so a caller that writes into it changes what later
        // calls return.
        return this.planes;
    }

    @Override
    public final void close() {
        // Closes the wrapped Image; the other getters still delegate to that same Image
        // afterwards.
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();

    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }
}
