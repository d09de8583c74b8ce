package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that is given its texts as formats with arguments.
 */
public class TrTextView extends AppCompatTextView {

    public TrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTrText(String format, Object... args) {
        // Uses the default locale. Too few args throws; extra ones are ignored.
        setText(String.format(format, args));
    }

    public void setTrHint(String hint) {
        setHint(hint);
    }
}
