/*
 * One Function1 class serves as both cancel-mandate outcome callbacks. It uses kind to choose the
 * success or failure helper on EditMandateViewModel$cancelMandate$2, and passes that helper the
 * captured view model and scope.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import com.renterio.core.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CancelMandateHandler implements Function1 {
	public final int kind;
	public final EditMandateViewModel viewModel;
	public final CoroutineScope scope;

	/**
	 * kind is the last constructor parameter even though it is the first field, so keep the
	 * argument order straight at call sites.
	 */
	public CancelMandateHandler(
		EditMandateViewModel editMandateViewModel,
		CoroutineScope coroutineScope,
		int i
	) {
		this.kind = i;
		this.viewModel = editMandateViewModel;
		this.scope = coroutineScope;
	}

	@Override
	public final Object invoke(Object obj) {
		// kind 0 handles a successful cancellation, any other value a failure
		switch (this.kind) {
			case 0:
				return EditMandateViewModel$cancelMandate$2.cancelMandate$onCancelSuccess(
					this.viewModel,
					this.scope,
					(Unit) obj
				);
			default:
				// On this branch obj must be a Failure, and on kind 0 it must be a Unit; otherwise
				// the cast throws ClassCastException.
				Failure failure = (Failure) obj;
				return EditMandateViewModel$cancelMandate$2.cancelMandate$onCancelFailure(
					this.viewModel,
					this.scope,
					failure
				);
		}
	}
}
