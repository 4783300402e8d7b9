/*
 * Inner Function2 created by DateOfBirthScaffold for RequirementsFragment. When the mask test or
 * composer.i() fails, it calls DateOfBirthScreenKt.DateOfBirthScreen with a ComposeViewApplyAction
 * with id 1. It also passes two callbacks built over the fragment's view model cast to
 * DateOfBirthViewModel, the composer, and two zero ints.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateOfBirthContent implements Function2 {
    public final RequirementsFragment fragment;
    public final ComposeView view;

    public DateOfBirthContent(RequirementsFragment requirementsFragment, ComposeView composeView) {
        this.fragment = requirementsFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // getValue() runs twice, once for each callback, and each callback wraps whatever that
            // call returns.
            DateOfBirthScreenKt.DateOfBirthScreen(new ComposeViewApplyAction(this.view, 1), new RequirementsFragment$onCreateView$2$1$1$1$2((DateOfBirthViewModel) this.fragment.viewModel.getValue()), new RequirementsFragment$onCreateView$2$1$1$1$3((DateOfBirthViewModel) this.fragment.viewModel.getValue()), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
