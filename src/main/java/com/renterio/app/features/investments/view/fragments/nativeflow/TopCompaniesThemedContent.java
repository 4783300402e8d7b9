/*
 * The outer step of the top-companies chain. It passes a TopCompaniesCard, wrapped by J0.b_2.b
 * with a fixed key, to ListItemKt.ListItemSlot; the card in turn wraps TopCompaniesContent.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.funds.ui.model.FundHoldingsSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class TopCompaniesThemedContent implements Function2 {
    public final List<FundHoldingsSection.TopCompany> $companies;

    public TopCompaniesThemedContent(List<FundHoldingsSection.TopCompany> list) {
        this.$companies = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When the flags masked with 11 equal 2 and composer.i() is true, only composer.D() runs;
        // flags 3, for example, give 3 and build the slot.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 1041682530, new TopCompaniesCard(this.$companies)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
