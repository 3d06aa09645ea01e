/*
 * Holds a typed reference to each view of the activity_backup layout, plus static entry points
 * that either inflate that layout or attach to a view tree already inflated from it. Both kinds of
 * entry point end in ViewDataBinding calls keyed by R.layout.activity_backup, and the result is
 * cast to this abstract type. The concrete subclass resolves every view and passes it to the
 * constructor, which stores it in a final field. After inflate or bind returns, callers read the
 * fields directly and never look views up again.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;
import com.phillipcalvin.iconbutton.IconButton;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  /**
   * This is the binding of the included white common header, not a plain view; the header's own
   * views are reached through its fields, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final LinearLayout flCurrentBackup;

  @NonNull
  public final IconButton ibtnBackup;

  @NonNull
  public final ImageView ivFolderGreen;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayoutForListView llLvBackup;

  @NonNull
  public final ProgressBar progressBackup;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final TabLayout tlAccount;

  @NonNull
  public final TextView txtAudioCurrent;

  @NonNull
  public final TextView txtAudioName;

  @NonNull
  public final TextView txtAudioSize;

  @NonNull
  public final TextView txtBackupCount;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the Impl passes 1,
   * for the header. Fields are assigned by position, so the subclass must pass the views in
   * exactly this parameter order. For example, swipeTarget here is a ScrollView, taken from slot 4
   * of the subclass's array.
   */
  public ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, LinearLayout flCurrentBackup, IconButton ibtnBackup,
      ImageView ivFolderGreen, ImageView ivPlayState, LinearLayoutForListView llLvBackup,
      ProgressBar progressBackup, ScrollView swipeTarget, TabLayout tlAccount,
      TextView txtAudioCurrent, TextView txtAudioName, TextView txtAudioSize,
      TextView txtBackupCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flCurrentBackup = flCurrentBackup;
    this.ibtnBackup = ibtnBackup;
    this.ivFolderGreen = ivFolderGreen;
    this.ivPlayState = ivPlayState;
    this.llLvBackup = llLvBackup;
    this.progressBackup = progressBackup;
    this.swipeTarget = swipeTarget;
    this.tlAccount = tlAccount;
    this.txtAudioCurrent = txtAudioCurrent;
    this.txtAudioName = txtAudioName;
    this.txtAudioSize = txtAudioSize;
    this.txtBackupCount = txtBackupCount;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so the inflated tree gets no parent and is not attached
    // anywhere.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A root of null with attachToRoot false means layout params on the layout's root element are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child; root must be
    // non-null for that to happen.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityBackupBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_backup.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class for the layout id, and the cast relies on
    // activity_backup mapping to a subclass of this type.
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
