/*
 * Serves as two RxJava callback types for a country selection presenter, forwarding each call to a
 * static method with the stored presenter. As a Consumer, caseId picks between handling the
 * subscription's Disposable and handling the loaded Pair result. As a Function, it maps a list of
 * countries whatever caseId holds.
 */
package com.ixsafen.android.sdk.capture.internal.ui.countryselection;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class CountrySelectionCallbacks implements Consumer, Function {
    public final int caseId;
    public final CountrySelectionPresenter presenter;

    public CountrySelectionCallbacks(CountrySelectionPresenter countrySelectionPresenter, int caseId) {
        this.caseId = caseId;
        this.presenter = countrySelectionPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // A caseId of 0 expects a Disposable, as given when a subscription starts. Any other value
        // expects a Pair, and a mismatched item type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                CountrySelectionPresenter.onCountriesSubscribed(this.presenter, (Disposable) obj);
                return;
            default:
                CountrySelectionPresenter.onCountriesLoaded(this.presenter, (Pair) obj);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // caseId is ignored here, so every instance maps lists the same way.
        return CountrySelectionPresenter.mapCountries(this.presenter, (List) obj);
    }
}
