/*
 * Lays out every row of a LinearLayoutBaseAdapter at once in a vertical LinearLayout, with no
 * recycling or scrolling of its own. setAdapter stores the adapter and the spacing, attaches
 * itself so that the adapter's notifyDataSetChanged can call back into bindViews, and builds the
 * rows right away.
 */
package com.ralneno.aiyizhiboapp.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 不滚动的列表：把适配器的每一行加进 LinearLayout，可以放在 ScrollView 里
 */
public class LinearLayoutForListView extends LinearLayout {
    private LinearLayoutBaseAdapter<?> adapter;
    private int space;

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setAdapter(LinearLayoutBaseAdapter<?> adapter) {
        setAdapter(adapter, 0);
    }

    /**
     * @param space 行与行之间的间距，dp
     */
    public void setAdapter(LinearLayoutBaseAdapter<?> adapter, int space) {
        this.adapter = adapter;
        this.space = space;
        adapter.attach(this);
        bindViews();
    }

    void bindViews() {
        // Old rows are dropped first, so a rebuild never doubles them. Each row is made fresh with
        // a null convertView.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Only the gaps between rows get a margin. With space 8 and three rows, the first row
            // has none, and rows two and three each sit 8 dp below the row above.
            if (i > 0) {
                params.topMargin = SizeUtils.dp2px(space);
            }
            addView(view, params);
        }
    }
}
