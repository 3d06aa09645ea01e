// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves. The app renders no rich
// text through it and only releases it when the login screen goes away, so it holds nothing to free.
package com.zzhoujay.richtext;

public final class RichText {
    private RichText() {
    }

    /** Releases what rendering held; nothing is rendered through this stand-in. */
    public static void recycle() {
        // nothing rendered, nothing held
    }
}
