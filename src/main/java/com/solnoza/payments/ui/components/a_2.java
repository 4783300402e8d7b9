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
        // Importance 4 is IMPORTANCE_HIGH. Each channel id must match the id its delete method
        // removes.
        return new NotificationChannel("intercom_chat_replies_channel", name, 4);
    }

    public static void r(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_chat_replies_channel");
    }

    public static NotificationChannel A(String name) {
        return new NotificationChannel("intercom_new_chats_channel", name, 4);
    }

    public static void B(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_new_chats_channel");
    }

    public static NotificationChannel C(String name) {
        return new NotificationChannel("intercom_actions_channel", name, 4);
    }

    public static void D(NotificationManager manager) {
        manager.deleteNotificationChannel("intercom_actions_channel");
    }

    public static VibrationEffect l() {
        // This is a 20 ms pulse, and -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(20L, -1);
    }

    public static AudioFocusRequest.Builder f(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder j(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void u(AudioManager manager, AudioFocusRequest request) {
        // This only releases focus if given the same request used to gain it.
        manager.abandonAudioFocusRequest(request);
    }

    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can send to this receiver.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static void q(int focusableState, View view) {
        // The value must be NOT_FOCUSABLE, FOCUSABLE or FOCUSABLE_AUTO.
        view.setFocusable(focusableState);
    }

    public static void t(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
