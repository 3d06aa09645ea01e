/*
 * Serves two roles through untyped fields. As a list item click listener it passes a label, a list
 * and a dialog to a language-item handler in one of two recording fragments. As a jsoup node
 * visitor it collects each visited element that an evaluator matches against a root element. Which
 * role applies depends only on which interface method the caller invokes, so the fields must hold
 * the types that role casts to.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener, org.jsoup.select.NodeVisitor {

    public final int mode;
    public final Object owner;
    public final Object items;
    public final Object dialog;

    /**
     * The items parameter is typed Cloneable, which both an ArrayList and a jsoup Element satisfy,
     * so one constructor feeds either role.
     */
    public RecordItemClickListener(Object ownerRef, Cloneable cloneable, Object dialogRef, int i) {
        mode = i;
        owner = ownerRef;
        items = cloneable;
        dialog = dialogRef;
    }

    // Used as a visitor, owner holds the evaluator, items the root element and dialog the collected elements.
    @Override // org.jsoup.select.NodeVisitor
    public void head(org.jsoup.nodes.Node node, int depth) {
        // Non-element nodes such as text are skipped, and depth plays no part in matching.
        if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            if (((org.jsoup.select.Evaluator) owner).matches((org.jsoup.nodes.Element) items, element)) {
                ((org.jsoup.select.Elements) dialog).add(element);
            }
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (mode) {
            case 0:
                RecordModelFragment.onLanguageItemClick((TextView) owner, (List) items, (AlertDialog) dialog, baseQuickAdapter, view, position);
                return;
            default:
                RecordPrivateModelFragment.onLanguageItemClick((TextView) owner, (List) items, (AlertDialog) dialog, baseQuickAdapter, view, position);
                return;
        }
    }
}
