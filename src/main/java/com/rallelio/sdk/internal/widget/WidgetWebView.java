/*
 * A WebView that, on each touch it receives, asks its ancestor views not to intercept touch
 * events, so drags and scrolls reach the web content instead of an enclosing scrolling parent.
 */
package com.rallelio.sdk.internal.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class WidgetWebView extends WebView {

    public WidgetWebView(Context context) {
        super(context);
    }

    public WidgetWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WidgetWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs before the default handling on every event, so a parent cannot take over a
        // gesture midway.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
