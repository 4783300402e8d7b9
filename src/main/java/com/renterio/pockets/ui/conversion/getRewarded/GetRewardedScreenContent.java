/*
 * The composable body of the rewarded screen, bound to one fragment. Unless the composer skips it,
 * it reads the fragment's view model state and renders an interest card from the current
 * RewardedInterestState's rate, emoji pair and got-it callback. It also passes a GetRewardedLambda
 * built on the same fragment as another card callback.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import B0.m1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetRewardedScreenContent implements Function2 {
    /**
     * The fragment supplies both the view model and the lambda handed to the card.
     */
    public final GetRewardedFragment fragment;

    public GetRewardedScreenContent(GetRewardedFragment getRewardedFragment) {
        this.fragment = getRewardedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GetRewardedFragment getRewardedFragment = this.fragment;
            // Reads the view model's state on each composition of this body.
            m1_2 state = B0.c_2.p(((GetRewardedViewModel) getRewardedFragment.viewModel.getValue()).getState(), composer);
            // Each argument calls state.getValue() again and casts it, so the held value is
            // assumed to be a RewardedInterestState.
            RewardedInterestScreen.InterestCard(((RewardedInterestState) state.getValue()).interestRate,
                    ((RewardedInterestState) state.getValue()).leftEmoji,
                    ((RewardedInterestState) state.getValue()).rightEmoji,
                    new GetRewardedLambda(getRewardedFragment, 1),
                    ((RewardedInterestState) state.getValue()).onGotItClick, composer, 0, 0);
        }
        return Unit.a;
    }
}
