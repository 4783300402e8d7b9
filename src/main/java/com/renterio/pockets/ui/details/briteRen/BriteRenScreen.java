/*
 * Marker type with no members, implemented by ActivityFeedScreen, DepositScreen,
 * MaxWithdrawalsScreen, SubscriptionUpsellScreen and WithdrawScreen.
 */
package com.renterio.pockets.ui.details.briteRen;

public interface BriteRenScreen {
}
