/*
 * Declares typed handles for the views of one layout. These are an included white header, an
 * EditText, several ImageViews, a CircleImageView, a RelativeLayout, a LinearLayout, a
 * SmartRefreshLayout with a MaterialHeader, a RecyclerView, a TabLayout and a TextView. A subclass
 * supplies every handle through the constructor after mapping the inflated tree. The static
 * inflate and bind overloads use one fixed layout id to produce that subclass. Every field is
 * final, and this class never reads or changes view content.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPublicMusicLibraryBinding extends ViewDataBinding {

    /**
     * This is a binding for the included header, not a View; its views are reached through it.
     */
    public final ViewCommonHeaderWhiteBinding actionBar;

    /**
     * Typed as MaterialHeader from the SmartRefreshLayout library, not as a plain View.
     */
    public final MaterialHeader classicsHeader;

    public final EditText etMusicKeyword;

    public final ImageView icPlayDownload;

    public final ImageView icPlayNext;

    public final ImageView icPlayPre;

    /**
     * Typed as CircleImageView; it is also an ImageView, so it could be swapped with one of the
     * other image handles without a compile error.
     */
    public final CircleImageView ivMusicPic;

    public final ImageView ivPlayOperate;

    public final ImageView ivSearch;

    public final RelativeLayout llMusicPlayContainer;

    public final LinearLayout llPlayOperate;

    public final SmartRefreshLayout smartRefreshLayout;

    public final RecyclerView swipeTarget;

    public final TabLayout tlMusicLibrary;

    public final TextView tvMusicName;

    public ActivityPublicMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCommonHeaderWhiteBinding actionBar, MaterialHeader classicsHeader, EditText etMusicKeyword,
        ImageView icPlayDownload, ImageView icPlayNext, ImageView icPlayPre, CircleImageView ivMusicPic,
        ImageView ivPlayOperate, ImageView ivSearch, RelativeLayout llMusicPlayContainer, LinearLayout llPlayOperate,
        SmartRefreshLayout smartRefreshLayout, RecyclerView swipeTarget, TabLayout tlMusicLibrary,
        TextView tvMusicName) {
        // The subclass's observed field count goes to the superclass here.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are assigned in declaration order. Five of them are ImageView-typed, so a
        // subclass passing them in a different order would compile but mix up icPlayDownload,
        // icPlayNext, icPlayPre, ivPlayOperate and ivSearch.
        this.actionBar = actionBar;
        this.classicsHeader = classicsHeader;
        this.etMusicKeyword = etMusicKeyword;
        this.icPlayDownload = icPlayDownload;
        this.icPlayNext = icPlayNext;
        this.icPlayPre = icPlayPre;
        this.ivMusicPic = ivMusicPic;
        this.ivPlayOperate = ivPlayOperate;
        this.ivSearch = ivSearch;
        this.llMusicPlayContainer = llMusicPlayContainer;
        this.llPlayOperate = llPlayOperate;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeTarget = swipeTarget;
        this.tlMusicLibrary = tlMusicLibrary;
        this.tvMusicName = tvMusicName;
    }

    public static ActivityPublicMusicLibraryBinding inflate(LayoutInflater inflater) {
        // The null argument resolves to the (LayoutInflater, Object) overload: no parent, not
        // attached.
        return inflate(inflater, null);
    }

    public static ActivityPublicMusicLibraryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        // Forwards with no binding component.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static ActivityPublicMusicLibraryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object component) {
        // All inflate overloads end at this call, and the id determines the inflated layout.
        return ViewDataBinding.<ActivityPublicMusicLibraryBinding>inflateInternal(inflater, 2131492938, root, attachToParent, component);
    }

    @Deprecated
    public static ActivityPublicMusicLibraryBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityPublicMusicLibraryBinding>inflateInternal(inflater, 2131492938, null, false, component);
    }

    public static ActivityPublicMusicLibraryBinding bind(View view) {
        // The null argument resolves to the (View, Object) overload.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPublicMusicLibraryBinding bind(View view, Object component) {
        // The view is expected to be the root of a layout inflated from the same id, and the
        // resulting binding is cast to this type.
        return (ActivityPublicMusicLibraryBinding)bind(component, view, 2131492938);
    }
}
