/*
 * Answers the help sheet's two buttons through the Intercom client: displayHelpCenter for the help
 * center and displayMessenger for talking to a person. IntercomSupport does the same with present
 * and IntercomSpace values.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.support.view.HelpBottomSheet;

import io.intercom.android.sdk.Intercom;

public final class IntercomLegacySupport implements HelpBottomSheet.HelpBottomSheetListener {
    @Override // com.renterio.support.view.HelpBottomSheet.HelpBottomSheetListener
    public final void onHelpCenterClick() {
        Intercom.Companion.client().displayHelpCenter();
    }

    @Override // com.renterio.support.view.HelpBottomSheet.HelpBottomSheetListener
    public final void onTalkToHumanClick() {
        Intercom.Companion.client().displayMessenger();
    }
}
