/*
 * Routes a bill fetch result to the view model: id 0 passes loaded Bills to onBillsLoaded, and
 * every other id passes a Failure to onFetchBillsFailed.
 */
package com.renterio.spend.ui.viewModel.alneNia;

import com.renterio.core.Failure;
import com.renterio.spend.domain.models.Bills;

import kotlin.jvm.functions.Function1;

public final class AlneNiaFetchHandler implements Function1 {
    public final int classId;
    public final AlneNiaViewModel viewModel;

    public AlneNiaFetchHandler(AlneNiaViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // one class serves both callbacks; classId picks the one
        switch (this.classId) {
            case 0:
                // The argument is cast to Bills here and to Failure below, so a result whose type
                // doesn't match the id throws ClassCastException.
                return AlneNiaViewModel$fetchBillsFromSpend$2.onBillsLoaded(this.viewModel, (Bills) obj);
            default:
                return AlneNiaViewModel$fetchBillsFromSpend$2.onFetchBillsFailed(this.viewModel, (Failure) obj);
        }
    }
}
