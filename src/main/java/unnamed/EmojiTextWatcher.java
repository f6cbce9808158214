/*
 * Passes edits in an EditText to EmojiCompat. On each edit that does not shrink the text it does
 * one of two things: with a load state of 1 from b(), it hands only the changed range to e; with a
 * state of 0 or 3, it passes a lazily created EmojiEditHelper to f. reprocessEditText hands the
 * whole text to e and puts the selection back afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher
{
    public final EditText editText;
    /**
     * Created on first need in onTextChanged and reused for every later call to f.
     */
    public EmojiEditHelper helper;
    /**
     * When false, onTextChanged ignores all edits; it starts true.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText arg)
    {
        this.editText = arg;
        this.enabled = true;
    }

    public static void reprocessEditText(final EditText editText, final int loadState) {
        // Does nothing unless the load state is 1 and the view is attached to a window.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            final Editable editableText = editText.getEditableText();
            // The selection is captured before e runs and restored after it; either end can be -1
            // when missing, so only the valid ends are set back.
            final int selectionStart = Selection.getSelectionStart((CharSequence)editableText);
            final int selectionEnd = Selection.getSelectionEnd((CharSequence)editableText);
            final EmojiCompat compat = EmojiCompat.a();
            int length;
            if (editableText == null) {
                length = 0;
            }
            else {
                compat.getClass();
                length = editableText.length();
            }
            compat.e((CharSequence)editableText, 0 , length);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection((Spannable)editableText, selectionStart, selectionEnd);
            }
            else if (selectionStart >= 0) {
                Selection.setSelection((Spannable)editableText, selectionStart);
            }
            else if (selectionEnd >= 0) {
                Selection.setSelection((Spannable)editableText, selectionEnd);
            }
        }
    }

    public void afterTextChanged(final Editable editable) {
    }

    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        final EditText editText = this.editText;
        if (!editText.isInEditMode() && this.enabled) {
            if (EmojiCompat.k == null) {
                return;
            }
            // Edits that removed more characters than they added are skipped, e.g. replacing 3
            // characters with 1 gives before 3 and count 1.
            if (before > count) {
                return;
            }
            // The text must be Spannable because it is cast to Spannable below.
            if (!(sequence instanceof Spannable)) {
                return;
            }
            final int loadState = EmojiCompat.a().b();
            if (loadState != 0) {
                if (loadState == 1) {
                    final EmojiCompat compat = EmojiCompat.a();
                    final Spannable spannable = (Spannable)sequence;
                    // Only the range from start to start plus count is passed, e.g. start 4 and
                    // count 2 cover 4 to 6.
                    compat.e(spannable, start, count + start);
                    return;
                }
                // Any load state other than 0, 1 or 3 does nothing.
                if (loadState != 3) {
                    return;
                }
            }
            final EmojiCompat compat = EmojiCompat.a();
            if (this.helper == null) {
                this.helper = new EmojiEditHelper(editText);
            }
            compat.f(this.helper);
        }
    }
}
