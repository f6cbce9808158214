// Stand-in for a library's bitmap decoder base (renamed): decodes encoded image bytes with the platform
// decoder, null when they can't be decoded.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BaseBitmapDecoder {
  public final DecoderContext context;

  protected BaseBitmapDecoder(DecoderContext context) {
    this.context = context;
  }

  public Bitmap decode(ByteBuffer buffer, ImageMetadata metadata) {
    try {
      return ImageDecoder.decodeBitmap(ImageDecoder.createSource(buffer.duplicate()));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
