/*
 * Encodes a content message by adding its content string under the "content" field key; value and
 * ctx must be the concrete types they are cast to.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldKey contentKey = FieldKey.of("content");

    @Override
    public final void encode(final Object value, final Object ctx) throws IOException {
        String content = ((ContentMessageImpl) ((ContentMessage) value)).content;
        ((ValueEncoderContext) ctx).add(contentKey, content);
    }
}
