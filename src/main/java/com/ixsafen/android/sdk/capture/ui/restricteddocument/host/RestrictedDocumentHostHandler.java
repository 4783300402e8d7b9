/*
 * Adapts two static helpers on `RestrictedDocumentHostViewModel` to RxJava's `Function` and
 * `Consumer`, passing the stored view model as the first argument of each.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import com.ixsafen.android.sdk.capture.utils.CountryCode;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/* Rx callback that forwards to the view model's country helpers. */
public final class RestrictedDocumentHostHandler implements Function, Consumer {
    public final RestrictedDocumentHostViewModel viewModel;

    public RestrictedDocumentHostHandler(RestrictedDocumentHostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // The cast throws `ClassCastException` if the stream emits anything other than a
        // `CountryCode`.
        RestrictedDocumentHostViewModel.selectCountry(this.viewModel, (CountryCode) obj);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Same for a non-String input; the helper's result is returned as-is, typed as `Object`.
        return RestrictedDocumentHostViewModel.findCountry(this.viewModel, (String) obj);
    }
}
