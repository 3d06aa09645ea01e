/*
 * Supplies rows to a LinearLayoutForListView. The view calls attach when it is given this adapter,
 * and notifyDataSetChanged then asks that view to rebuild every row from getCount and getView.
 */
package com.ralneno.aiyizhiboapp.view.listview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * LinearLayoutForListView 的适配器：每行一个 getView
 */
public abstract class LinearLayoutBaseAdapter<T> {
    protected Context context;
    protected List<T> list;
    private LinearLayoutForListView listView;

    public LinearLayoutBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        // A null list counts as empty, so the view adds no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * convertView 总是 null：每次刷新都重新生成行
     */
    public abstract View getView(int position, View convertView);

    void attach(LinearLayoutForListView listView) {
        this.listView = listView;
    }

    /**
     * 数据变化后重新生成所有行
     */
    public void notifyDataSetChanged() {
        // Until setAdapter has attached a view, this does nothing.
        if (listView != null) {
            listView.bindViews();
        }
    }
}
