/*
 * Decodes image bytes from a ByteBuffer into a Bitmap along one of two paths, chosen by the mode
 * given at construction. Mode 0 tries the base decoder first. Only if that returns null does it
 * fall back to BitmapFactory, then apply the metadata's rotation and then its mirroring. Every
 * other mode runs the base decoder and applies only mirroring to its result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder extends BaseBitmapDecoder {
    public final int decodeMode;

    @Override
    public final Bitmap decode(ByteBuffer buffer, ImageMetadata metadata) {
        switch(this.decodeMode) {
            case 0: {
                Bitmap bitmap = super.decode(buffer, metadata);
                if(bitmap == null) {
                    int remaining = buffer.remaining();
                    byte[] bytes = new byte[remaining];
                    // Reads all remaining bytes into a copy, then rewinds so the buffer's position
                    // returns to zero for later readers.
                    buffer.get(bytes);
                    ((Buffer) buffer).rewind();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Asks the fallback decode for a full 32-bit ARGB bitmap.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining, options);
                    if(decoded == null) {
                        return null;
                    }
                    // Rotation is applied before mirroring, and a rotation of 0 skips the matrix
                    // step completely.
                    if(metadata.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float)metadata.rotation);
                        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                        decoded.recycle();
                        bitmap = BitmapTransforms.applyOrientation(rotated, metadata.mirror);
                    } else {
                        bitmap = BitmapTransforms.applyOrientation(decoded, metadata.mirror);
                    }
                }
                return bitmap;
            }
            default:
                // No fallback on this path: any null from the base decoder goes straight to
                // applyOrientation.
                return BitmapTransforms.applyOrientation(super.decode(buffer, metadata), metadata.mirror);
        }
    }

    public ByteBufferBitmapDecoder(DecoderContext ctx, int decodeMode) {
        super(ctx);
        this.decodeMode = decodeMode;
    }
}
