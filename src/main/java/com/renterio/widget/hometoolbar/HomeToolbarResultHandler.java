/*
 * One Function1 class serves three view model callbacks, chosen by the int given at construction:
 * chat details, loaded referrals, or a referrals failure. invoke casts its argument to the type
 * that case expects and forwards it, with the view model, to the matching handler.
 */
package com.renterio.widget.hometoolbar;

import com.renterio.chat.domain.models.ChatDetails;
import com.renterio.core.Failure;
import com.renterio.referrals.model.ReferralsCta;

import kotlin.jvm.functions.Function1;

public final class HomeToolbarResultHandler implements Function1 {
    /** Selects the callback: 0 chat details, 1 referrals loaded, otherwise referrals failure. */
    public final int type;
    public final HomeToolbarViewModel viewModel;

    public HomeToolbarResultHandler(HomeToolbarViewModel homeToolbarViewModel, int i) {
        this.type = i;
        this.viewModel = homeToolbarViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type other than 0 or 1 falls through to the failure case. There, an argument that is
        // not a Failure throws ClassCastException.
        switch (this.type) {
            case 0:
                return HomeToolbarViewModel$getChatDetails$1.onChatDetails(this.viewModel, (ChatDetails) obj);
            case 1:
                return HomeToolbarViewModel$getReferrals$1.onReferralsLoaded(this.viewModel, (ReferralsCta) obj);
            default:
                return HomeToolbarViewModel$getReferrals$1.onReferralsFailed(this.viewModel, (Failure) obj);
        }
    }
}
