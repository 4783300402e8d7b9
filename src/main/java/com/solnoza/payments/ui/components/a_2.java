/*
 * Static wrappers around single Android platform calls: creating and deleting three
 * high-importance notification channels in pairs, making a short vibration, building and
 * abandoning audio focus requests, registering an exported receiver, and setting view focus and
 * bitmap decode colour space. The methods share no state.
 */
package com.solnoza.payments.ui.components;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.view.View;

public final class a_2 {
    public static void p() {
    }

    public static NotificationChannel b(String name) {
        // Each channel id must match the id its delete method removes.
        return new NotificationChannel("intercom_chat_replies_channel", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void r(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_chat_replies_channel");
    }

    /**
     * Follows the same pattern as b with its own id, and is undone by B.
     */
    public static NotificationChannel A(String name) {
        return new NotificationChannel("intercom_new_chats_channel", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void B(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_new_chats_channel");
    }

    /**
     * Paired with D, which deletes this same id.
     */
    public static NotificationChannel C(String name) {
        return new NotificationChannel("intercom_actions_channel", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void D(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_actions_channel");
    }

    public static VibrationEffect l() {
        // This is a 20 ms pulse.
        return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Returns an unfinished builder; the caller adds options and calls build().
     */
    public static AudioFocusRequest.Builder f(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Starts from all properties of an existing request, so one can be changed without setting the
     * rest again.
     */
    public static AudioFocusRequest.Builder j(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    /**
     * The request should be the one passed to requestAudioFocus, or the focus held is not
     * released.
     */
    public static void u(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    /**
     * The returned Intent is the current sticky broadcast matching the filter, or null when there
     * is none.
     */
    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Other apps can send to this receiver.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Takes View.FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
     */
    public static void q(int focusableState, View view) {
        view.setFocusable(focusableState);
    }

    public static void t(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
