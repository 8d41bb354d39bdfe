// Stand-in for the Pinview library (not served by any registry): only the members the app calls.
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A row of one-digit fields; the listener hears when every field is filled. */
public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final List<EditText> fields = new ArrayList<>();
    private PinViewEventListener listener;
    private int pinWidth = 50;
    private int pinHeight = 50;
    private int textColor = Color.BLACK;
    private int textSize = 12;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are ignored here, so a Pinview inflated from a layout always starts with
     * four fields, unlike the library, which reads the pin length and size from attrs.
     */
    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPinLength(4);
    }

    public int getPinLength() {
        return fields.size();
    }

    public void setPinLength(int pinLength) {
        removeAllViews();
        fields.clear();
        for (int i = 0; i < pinLength; i++) {
            EditText field = new EditText(getContext());
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            field.setGravity(Gravity.CENTER);
            field.setTextColor(textColor);
            field.setTextSize(textSize);
            final int next = i + 1;
            field.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    if (settingValue) return;
                    // Focus only moves forward here, and deleting a digit does not step back to
                    // the previous field as it does in the library.
                    if (s.length() == 1 && next < fields.size()) fields.get(next).requestFocus();
                    notifyIfFull(true);
                }
            });
            fields.add(field);
            addView(field, new LayoutParams(pinWidth, pinHeight));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText field : fields) value.append(field.getText());
        return value.toString();
    }

    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(i < value.length() ? value.substring(i, i + 1) : "");
        }
        settingValue = false;
        notifyIfFull(false);
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        for (EditText field : fields) field.setTextColor(color);
    }

    public void setTextSize(int size) {
        textSize = size;
        for (EditText field : fields) field.setTextSize(size);
    }

    public void setPinWidth(int width) {
        pinWidth = width;
        for (EditText field : fields) field.getLayoutParams().width = width;
        requestLayout();
    }

    public void setPinHeight(int height) {
        pinHeight = height;
        for (EditText field : fields) field.getLayoutParams().height = height;
        requestLayout();
    }

    private void notifyIfFull(boolean fromUser) {
        if (listener != null && !fields.isEmpty() && getValue().length() == fields.size()) {
            listener.onDataEntered(this, fromUser);
        }
    }
}
