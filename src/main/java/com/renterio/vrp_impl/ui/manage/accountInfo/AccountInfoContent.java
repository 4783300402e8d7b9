/*
 * Builds the account info screen from the fragment's args holder. On each non-skipped run it
 * copies the name, sort code and number into an AccountInfoState. It then passes that state,
 * together with a ComposeViewApplyAction on the stored view, to AccountInfoScreen.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountInfoContent implements Function2 {
	public final AccountInfoFragment fragment;
	public final ComposeView view;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer2 = (j_2) composerArg;
		int $changed = ((Number) changedArg).intValue();
		if ((($changed & 11) != 2) || !composer2.i()) {
			ComposeView composeView = view;
			ComposeViewApplyAction composeViewApplyAction = new ComposeViewApplyAction(
				composeView,
				11
			);
			// args.getValue() is called three times, once per field. Each result is cast to
			// AccountInfoFragmentArgs, so a value of any other type throws ClassCastException.
			AccountInfoFragmentArgs args$delegate = (AccountInfoFragmentArgs) fragment.args.getValue();
			AccountInfoFragmentArgs args$delegate2 = (AccountInfoFragmentArgs) fragment.args.getValue();
			AccountInfoFragmentArgs args$delegate3 = (AccountInfoFragmentArgs) fragment.args.getValue();
			AccountInfoScreenKt.AccountInfoScreen(
				composeViewApplyAction,
				new AccountInfoState(
					args$delegate.accountName,
					args$delegate2.accountSortCode,
					args$delegate3.accountNumber
				),
				composer2,
				0
			);
		} else {
			composer2.D();
		}
		return Unit.INSTANCE;
	}

	public AccountInfoContent(
		AccountInfoFragment fragment,
		ComposeView composeView
	) {
		this.fragment = fragment;
		this.view = composeView;
	}
}
