package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Routes one ValueCallback by type: 0 goes to LiveAccountSelectActivity.NicknameAnswer, 1 to
 * LiveAccountSelectActivity.AvatarAnswer, any other value to LiveAccountSelectActivity. The
 * activity must be the matching type and the value a String, or the cast throws.
 */
public final class CallbackDispatcher implements ValueCallback {
  public final Object activity;
  public final int type;

  public CallbackDispatcher(Object activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onReceiveValue(Object value) {
    switch (this.type) {
      default:
        LiveAccountSelectActivity.onValueReceived((LiveAccountSelectActivity) this.activity, (String) value);
        return;
      case 1:
        LiveAccountSelectActivity.onAvatarReceived((LiveAccountSelectActivity.AvatarAnswer) this.activity, (String) value);
        return;
      // Case 0 leaves the switch and reaches the call below it.
      case 0:
        break;
    }

    LiveAccountSelectActivity.onNicknameReceived((LiveAccountSelectActivity.NicknameAnswer) this.activity, (String) value);
  }
}
