/*
 * Gives typed access to the five views of the fragment_audio_record layout and creates bindings
 * for it. Every inflate overload ends in inflateInternal with that layout's id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component pass null. The data
 * binding library then builds the concrete subclass, which finds the views and passes them to the
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_audio_record. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFileName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the views in the order the subclass lists them. Swapping two arguments of the same type,
   * such as tvPlay and tvRecord, would still compile but would bind the wrong views.
   */
  public FragmentAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFileName, TextView tvPlay, TextView tvRecord, TextView tvRecordTime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFileName = etFileName;
    this.tvPlay = tvPlay;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the two-argument Object overload, so the view is inflated without a parent
    // and is not attached. With no parent, the layout_ attributes of the layout's root are
    // ignored.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, R.layout.fragment_audio_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, R.layout.fragment_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout parameters even when attachToRoot is false; the component stays
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentAudioRecordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioRecordBinding)bind(component, view, R.layout.fragment_audio_record);
  }
}
