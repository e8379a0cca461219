/*
 * Adds reads of the field's text with surrounding whitespace removed, for input checks that should
 * ignore stray spaces.
 */
package cn.com.zenvifen.ahcad.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText that reads its input without leading and trailing blanks.
 */
public class TrimEditText extends AppCompatEditText {

    public TrimEditText(Context context) {
        super(context);
    }

    public TrimEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrimEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTrimText() {
        // A null Editable reads as empty; trim drops every character up to a space, so "  ab\n"
        // gives "ab" and getTrimLength gives 2.
        return getText() == null ? "" : getText().toString().trim();
    }

    public int getTrimLength() {
        return getTrimText().length();
    }
}
