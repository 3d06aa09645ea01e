// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: a float window over an
// activity, added to the activity's WindowManager, draggable, and found again by its tag to dismiss.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every float in one static map from tag to its Builder. show() refuses a tag already in the
 * map, then adds the inflated view to the activity's WindowManager and records it. dismiss()
 * removes the view and the entry again.
 */
public final class EasyFloat {
    private static final Map<String, Builder> shown = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the float shown under this tag, if any. */
    public static void dismiss(String tag) {
        Builder floatWindow = shown.remove(tag);
        if (floatWindow != null) {
            floatWindow.windowManager.removeView(floatWindow.view);
            if (floatWindow.callbacks != null) {
                floatWindow.callbacks.dismiss();
            }
        }
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private String tag;
        private OnFloatCallbacks callbacks;
        private WindowManager windowManager;
        private View view;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** Shows the float; a float already shown under the same tag stays and this one is refused. */
        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            if (shown.containsKey(tag)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
                }
                return;
            }
            windowManager = activity.getWindowManager();
            view = LayoutInflater.from(activity).inflate(layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            // Floats always start at the top-left of the activity window in this stub, unlike
            // EasyFloat, which takes gravity, offset and side-snapping options.
            params.gravity = Gravity.TOP | Gravity.START;
            view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;
                private boolean dragging;

                // Touches that no child button takes move the float.

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (callbacks != null) {
                        callbacks.touchEvent(v, event);
                    }
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            dragging = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            params.x += (int) (event.getRawX() - lastX);
                            params.y += (int) (event.getRawY() - lastY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            dragging = true;
                            windowManager.updateViewLayout(v, params);
                            if (callbacks != null) {
                                callbacks.drag(v, event);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (dragging && callbacks != null) {
                                callbacks.dragEnd(v);
                            }
                            break;
                    }
                    return true;
                }
            });
            windowManager.addView(view, params);
            shown.put(tag, this);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }
}
