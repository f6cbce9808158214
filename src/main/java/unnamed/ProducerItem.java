package unnamed;

import android.view.Surface;

/** An item of the video surface list (TaggedHolder kind 7): a texture or an external display's surface. */
public interface ProducerItem {
  Surface surface();
}
