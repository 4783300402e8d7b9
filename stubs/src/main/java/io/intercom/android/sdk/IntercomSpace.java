// Stand-in for the Intercom SDK's IntercomSpace (io.intercom.android:intercom-sdk, not on Maven
// Central): the part of the messenger that present(space) opens.
package io.intercom.android.sdk;

public enum IntercomSpace {
    Home,
    HelpCenter,
    Messages,
    Tickets
}
