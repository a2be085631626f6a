/*
 * Numeric entry whose text is capped at a length read from android:maxLength, or 4 when the
 * attribute or the attribute set is absent. The listener is called with the text whenever it
 * reaches exactly that length.
 */
package com.shulin.tools.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Digit entry for an SMS code of android:maxLength digits (4 if unset); reports the code once
 * that many are typed.
 */
public class VerifyCodeView extends EditText {
    public interface OnCompleteListener {
        void onComplete(String code);
    }

    private final int length;
    private OnCompleteListener listener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once at construction; later changes to the filters do not update length, and
        // completion checks against this value.
        length = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters built from the XML, leaving a single length filter of
        // the same size.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves exactly length characters, so replacing the last digit
        // of a full code reports again.
        if (listener != null && text.length() == length) listener.onComplete(text.toString());
    }
}
