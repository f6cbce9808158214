// Stand-in for Emoji2's edit text init callback (renamed): the field it reprocesses once emoji data is loaded.
package unnamed;

import android.widget.EditText;

public class EmojiEditHelper {
    public final EditText editText;

    public EmojiEditHelper(EditText editText) {
        this.editText = editText;
    }
}
