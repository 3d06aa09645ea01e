/*
 * Adapts a two-argument callback into adding language entries to a list, with mode choosing
 * whether RecordModelFragment or RecordPrivateModelFragment builds each entry from the key and
 * value.
 */
package com.ralneno.aiyizhiboapp.fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class RecordListConsumer implements BiConsumer {

    public final int mode;
    public final List list;

    public RecordListConsumer(ArrayList languageStrList, int i) {
        mode = i;
        list = languageStrList;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        switch (mode) {
            case 0:
                RecordModelFragment.addLanguageToList(list, (String) key, (String) value);
                return;
            default:
                RecordPrivateModelFragment.addLanguageName(list, (String) key, (String) value);
                return;
        }
    }
}
