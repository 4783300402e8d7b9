/*
 * Answers the help sheet's two buttons by presenting an Intercom space from the client: HelpCenter
 * for the help center button and Messages for the talk-to-a-human button.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.support.view.HelpBottomSheet;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

public final class IntercomSupport implements HelpBottomSheet.HelpBottomSheetListener {
    @Override // com.renterio.support.view.HelpBottomSheet.HelpBottomSheetListener
    public final void onHelpCenterClick() {
        Intercom.Companion.client().present(IntercomSpace.HelpCenter);
    }

    @Override // com.renterio.support.view.HelpBottomSheet.HelpBottomSheetListener
    public final void onTalkToHumanClick() {
        Intercom.Companion.client().present(IntercomSpace.Messages);
    }
}
