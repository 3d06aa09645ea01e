/*
 * Packs a target object, an extra argument and a type code into one object that can serve as an
 * RxJava Consumer, an audio list listener and an audio-add listener. Each callback becomes a call
 * to a static method in another class. The type selects that method in accept and onClick, while
 * render ignores it. The fields are final, so an instance keeps its route for its whole life. The
 * caller must pair each type with a target and argument of the classes its route casts to, or the
 * call throws ClassCastException.
 */
package com.ralneno.aiyizhiboapp;

import android.widget.Button;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoTokenEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Consumer;

// Forwards each callback, together with its target and argument, to a static method
// of the target's class, chosen by type.
public final class MultiActivityEventHandler implements AudioBiz.AudioListListener, Consumer, BaseActivity.OnAudioAddListener {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The arguments come in the order target, argument, type, though the type is stored first.
     */
    public MultiActivityEventHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }


    @Override
    public void render(List list) {
        // This always goes to PublicScriptLibraryActivity whatever the type, so the argument
        // must be a Long here.
        PublicScriptLibraryActivity.onAudioListLoaded((PublicScriptLibraryActivity.ScriptImporter) this.target, (Long) this.argument, list);
    }


    @Override
    public void accept(Object obj) {
        int i = this.type;
        // The item is cast to Long before the switch, so a non-Long emission fails for every type
        // before any handler runs.
        Long l = (Long) obj;
        // Any value not listed here, such as 6 or 10, falls to the default branch. That branch
        // expects a QuickLiveDataListActivity target and an AtomicInteger argument.
        switch (i) {
            case 0:
                LiveAccountSelectActivity.storeNickname((LiveAccountSelectActivity.NicknameStore) this.target, (String) this.argument, l);
                return;
            case 1:
                LiveAccountSelectActivity.storeAvatar((LiveAccountSelectActivity.AvatarStore) this.target, (String) this.argument, l);
                return;
            case 2:
                LiveAccountSelectActivity.storeAccountId((LiveAccountSelectActivity.AccountIdStore) this.target, (String) this.argument, l);
                return;
            case 3:
                LiveAccountSelectActivity.onTokenTick((LiveAccountSelectActivity.ShipinhaoTokenStore) this.target, (ShipinhaoTokenEntity) this.argument, l);
                return;
            case 4:
                LiveNewActivity$129.onTimeAuthTick((LiveNewActivity$129) this.target, (int[]) this.argument, l);
                return;
            case 5:
                // Here the target is a WebView rather than an activity, and the string argument is
                // handed over with the tick.
                LiveNewActivity$77.loadPageUrl((WebView) this.target, (String) this.argument, l);
                return;
            case 7:
                AudioListActivity.onCounterTick((AudioListActivity) this.target, (AtomicInteger) this.argument, l);
                return;
            case 8:
                LiveAccountSelectActivity.onButtonCountdown((LiveAccountSelectActivity) this.target, (Button) this.argument, l);
                return;
            case 9:
                LiveNewActivity.onElapsedTick((LiveNewActivity) this.target, (AtomicLong) this.argument, l);
                return;
            default:
                QuickLiveDataListActivity.updatePlayProgress((QuickLiveDataListActivity) this.target, (AtomicInteger) this.argument, l);
                return;
        }
    }


    @Override
    public boolean onClick(String str, String str2, String str3) {
        // Only type 10 reaches MusicAudioActivity. Every other type, including the 0 to 9 that
        // accept uses, goes to QuickLiveDataListActivity, and the handler's boolean is returned
        // unchanged. Both branches need a MusicEntity argument.
        switch (this.type) {
            case 10:
                return MusicAudioActivity.onMusicEditSubmit((MusicAudioActivity) this.target, (MusicEntity) this.argument, str, str2, str3);
            default:
                return QuickLiveDataListActivity.saveMusicEdit((QuickLiveDataListActivity) this.target, (MusicEntity) this.argument, str, str2, str3);
        }
    }
}
