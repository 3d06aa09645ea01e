/*
 * Comparator whose elements are themselves Lists. The kind picks one of four comparison helpers on
 * LiveNewActivity or LiveNewActivity$9. Both arguments are cast to List before the switch, so a
 * non-List element throws ClassCastException whatever the kind. Any kind other than 0 to 2 uses
 * the entries comparison.
 */
package com.ralneno.aiyizhiboapp;

import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        List firstList = (List) first;
        List secondList = (List) second;
        switch (kind) {
            case 0 :
                return LiveNewActivity$9.compareListSizes(firstList, secondList);
            case 1 :
                return LiveNewActivity.compareListItems(firstList, secondList);
            case 2 :
                return LiveNewActivity.compareListGroups(firstList, secondList);
            default:
                return LiveNewActivity.compareListEntries(firstList, secondList);
        }
    }
}
