// Stand-in for LabelsView (com.donkingliang.labels), which no registry serves: a view that shows a
// list of labels as text chips, laid out left to right and wrapped onto new lines. A tap selects one
// label (single selection) and tells the listener of each label whose state changed. With the
// layout's app:selectType="SINGLE_IRREVOCABLY" one label stays selected: the first when labels are set.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one rounded TextView per item, tagged with that item, and lets taps move a single
 * selection; onMeasure and onLayout wrap labels into rows the same way, starting a new row before
 * a label that would pass the padded width.
 */
public class LabelsView extends ViewGroup {
    private final int spacing;
    private final boolean keepOne;
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelSelectChangeListener selectListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{getResources().getIdentifier("selectType", "attr", context.getPackageName())});
        // Only selectType is read in this stub, and fixed colours, sizes and padding are used,
        // unlike LabelsView, which styles labels from its own XML attributes.
        keepOne = a.getInt(0, 0) == 3;
        a.recycle();
    }

    /** Gives the text a label shows for its data item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectListener = listener;
    }

    /** Positions of the selected labels. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    public void setSelects(int... positions) {
        for (int position : positions) {
            select(position);
        }
    }

    private void select(int position) {
        // At most one label is ever selected here, whatever selectType says, and tapping the
        // selected label keeps it; LabelsView also has no-selection and multi-selection modes.
        if (position < 0 || position >= getChildCount() || selects.contains(position)) {
            return;
        }
        for (Integer old : new ArrayList<>(selects)) {
            selects.remove(old);
            mark(old, false);
        }
        selects.add(position);
        mark(position, true);
    }

    private void mark(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        ((GradientDrawable) label.getBackground()).setColor(Color.parseColor(isSelect ? "#3D7BFF" : "#EEEEEE"));
        label.setTextColor(Color.parseColor(isSelect ? "#FFFFFF" : "#333333"));
        if (selectListener != null) {
            selectListener.onLabelSelectChange(label, label.getTag(), isSelect, position);
        }
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selects.clear();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#333333"));
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#EEEEEE"));
            background.setCornerRadius(dp(12));
            label.setBackground(background);
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            int position = i;
            label.setOnClickListener(v -> select(position));
            addView(label);
        }
        if (keepOne && !labels.isEmpty()) {
            select(0);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
