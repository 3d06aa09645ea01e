package com.ralneno.aiyizhiboapp.fragment;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves two unrelated callers. As the audio-add listener, fragment must be a MusicSettingFragment
 * and extra a MusicEntity. As a Consumer, fragment must be a ScriptSelectFragment and extra an
 * AtomicInteger.
 */
public final class MusicSettingCallback implements BaseActivity.OnAudioAddListener, io.reactivex.functions.Consumer {
    public final BaseFragment fragment;
    public final Object extra;

    public MusicSettingCallback(BaseFragment baseFragment, Object obj) {
        this.fragment = baseFragment;
        this.extra = obj;
    }

    @Override
    public final boolean onClick(String str, String str2, String str3) {
        return MusicSettingFragment.updateMusicEntity((MusicSettingFragment) this.fragment, (MusicEntity) this.extra, str, str2, str3);
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Long.
        Long tick = (Long) obj;
        ScriptSelectFragment.onPlayTick((ScriptSelectFragment) this.fragment, (AtomicInteger) this.extra, tick);
    }
}
