// Stand-in for IconButton (com.phillipcalvin.iconbutton), which no registry serves: a Button whose
// left (start) drawable sits right beside its text, the two centred together.
package com.phillipcalvin.iconbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class IconButton extends AppCompatButton {

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable icon = getCompoundDrawablesRelative()[0];
        if (icon == null) {
            icon = getCompoundDrawables()[0];
        }
        if (icon == null) {
            return;
        }
        // Pads the sides so that icon, gap and text form one block in the middle.
        int content = icon.getIntrinsicWidth() + getCompoundDrawablePadding()
                + (int) Math.ceil(getPaint().measureText(getText().toString()));
        int side = Math.max(0, (right - left - content) / 2);
        if (getPaddingLeft() != side || getPaddingRight() != side) {
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }
}
