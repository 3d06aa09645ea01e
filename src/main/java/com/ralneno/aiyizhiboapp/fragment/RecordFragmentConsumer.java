/*
 * Runs as a two-argument callback over string pairs, handing each pair and the captured TextView
 * to a language-selection handler.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.widget.TextView;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

import java.util.function.BiConsumer;

public final class RecordFragmentConsumer implements BiConsumer {
    public final int type;
    public final BaseFragment fragment;
    public final TextView view;

    public RecordFragmentConsumer(BaseFragment baseFragment, TextView textView, int i) {
        this.type = i;
        this.fragment = baseFragment;
        this.view = textView;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.type;
        String str = (String) obj;
        String str2 = (String) obj2;
        // Type 0 needs fragment to be a RecordModelFragment; any other type needs a
        // RecordPrivateModelFragment. Both arguments must be Strings. A mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                RecordModelFragment.selectLanguageIfMatch((RecordModelFragment) this.fragment, this.view, str, str2);
                return;
            default:
                RecordPrivateModelFragment.selectMatchingLanguage((RecordPrivateModelFragment) this.fragment, this.view, str, str2);
                return;
        }
    }
}
