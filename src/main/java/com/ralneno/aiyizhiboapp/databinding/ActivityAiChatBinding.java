/*
 * Typed view holder for the activity_ai_chat layout. It exposes the included white header as a
 * nested binding, plus the message input, the chat RecyclerView and a send TextView. The inflate
 * overloads create the views and the binding together, while bind wraps a view tree that already
 * exists. Unlike the other holders in this package, the overloads without a component argument
 * pass null instead of DataBindingUtil's default component before they delegate.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_ai_chat. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final EditText etChatContent;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameters are ordered etChatContent, rvChat, tvSend, but the concrete subclass fills them
   * from slots 3, 2 and 4. The parameter order is therefore not the slot order.
   */
  public ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, EditText etChatContent, RecyclerView rvChat, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etChatContent = etChatContent;
    this.rvChat = rvChat;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the component and lands in the two-argument form, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and delegates to the four-argument form, which passes root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityAiChatBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, with a null component; the base bind is given
    // the activity_ai_chat layout id along with the view.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
  }
}
