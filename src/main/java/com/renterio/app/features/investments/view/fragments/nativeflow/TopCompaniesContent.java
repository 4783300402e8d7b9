/*
 * The innermost step of the top-companies chain. It converts the captured company list with
 * fw.a_2.b and passes the result to FundHoldingsSectionKt.FundHoldingsSection for display.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.funds.ui.model.FundHoldingsSection;
import com.renterio.funds.ui.component.FundHoldingsSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopCompaniesContent implements Function2 {
    public final List<FundHoldingsSection.TopCompany> $companies;

    public TopCompaniesContent(List<FundHoldingsSection.TopCompany> list) {
        this.$companies = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip check: flags 6 give 6 & 11 = 2; if composer.i() is also true, only composer.D()
        // runs and the section is not built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The list is converted on every call that gets past the skip check, not only once
            // when this object is created.
            FundHoldingsSectionKt.FundHoldingsSection(fw.a_2.b((Iterable) this.$companies), null, composer, FundHoldingsSection.TopCompany.$stable);
        }
        return Unit.INSTANCE;
    }
}
