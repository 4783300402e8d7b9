/*
 * One-argument callback that routes a result to one of four view-model handlers chosen by an
 * index. Indices 0 and 1 handle submitDeclaration's Unit success and Failure. Indices 2 and 3
 * handle uploadSignature's DocumentData success and Failure. Each case casts its argument, so the
 * index must match the type of result the caller delivers.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import com.renterio.core.Failure;
import com.renterio.upload_file.domain.models.DocumentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeclarationResultHandler implements Function1 {
    // Selects which result callback of the view model is invoked
    public final int resultIndex;
    public final DeclarationViewModel viewModel;

    public DeclarationResultHandler(DeclarationViewModel declarationViewModel, int resultIndex) {
        this.resultIndex = resultIndex;
        this.viewModel = declarationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.resultIndex) {
            case 0:
                return DeclarationViewModel$submitDeclaration$1.invokeSuspend$lambda$0(this.viewModel, (Unit) obj);
            case 1:
                return DeclarationViewModel$submitDeclaration$1.invokeSuspend$lambda$1(this.viewModel, (Failure) obj);
            case 2:
                return DeclarationViewModel$uploadSignature$1.invokeSuspend$lambda$0(this.viewModel, (DocumentData) obj);
            // Every index other than 0, 1 or 2 ends here, so 5 behaves like 3. The argument is
            // cast to Failure, and a non-null value of another type throws ClassCastException.
            default:
                return DeclarationViewModel$uploadSignature$1.invokeSuspend$lambda$1(this.viewModel, (Failure) obj);
        }
    }
}
