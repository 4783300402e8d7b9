/*
 * Holds composable lambdas for the bank transfer info screen: a copy icon kept in a static field
 * and two previews of ManualBankTransferInfoScreen filled with sample details. All three are built
 * once in the static initializer when the class is first loaded. As a result, copyIconLambda is
 * the one shared instance that CopyDetailButton passes on every time it renders.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info;

import org.jetbrains.annotations.NotNull;

import app.resources.DrawableRes;
import app.resources2.StringResourceIds2;
import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankTransferInfoPreviewLambdas {

    @NotNull
    public static final BankTransferInfoPreviewLambdas INSTANCE = new BankTransferInfoPreviewLambdas();

    /**
     * Final and assigned only in the static block below, so it is set exactly once.
     */
    @NotNull
    public static final J0.a_2 copyIconLambda;

    static {
        copyIconLambda = new J0.a_2(1631536028, false, new Function2() {
            @Override
            // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                B0.j_2 composer = (B0.j_2) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                    // Loads the ic_copy drawable through n1.d_2.a with the current composer and
                    // draws it with M_2.a, passing null as the second argument.
                    M_2.a(n1.d_2.a(composer, DrawableRes.ic_copy), null, null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        });
        new J0.a_2(-415445400, false, new Function2() {
            @Override
            // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                B0.j_2 composer = (B0.j_2) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                    // Sample list of four DetailsItem entries built through fw.a_2.a. Each entry
                    // pairs a string resource id with fixed text, covering account holder name,
                    // IBAN, BIC and bank country.
                    ManualBankTransferInfoKt.ManualBankTransferInfoScreen(fw.a_2.a(new DetailsItem[]{new DetailsItem(StringResourceIds2.bankTransferDetails_accountHolderName, "Bilbo Baggins"), new DetailsItem(StringResourceIds2.bankTransferDetails_iban, "DE89370400440532013000"), new DetailsItem(StringResourceIds2.bankTransferDetails_bic, "DE20133"), new DetailsItem(StringResourceIds2.bankTransferDetails_bankCountry, "The Shire")}), null, composer, 0, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        });
        new J0.a_2(655576573, false, new Function2() {
            @Override
            // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                B0.j_2 composer = (B0.j_2) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                    // Same layout as the preview above, but with account number and sort code in
                    // place of IBAN and BIC, so the second set of detail labels is rendered too.
                    ManualBankTransferInfoKt.ManualBankTransferInfoScreen(fw.a_2.a(new DetailsItem[]{new DetailsItem(StringResourceIds2.bankTransferDetails_accountHolderName, "Bilbo Baggins"), new DetailsItem(StringResourceIds2.bankTransferDetails_accountNumber, "12345678"), new DetailsItem(StringResourceIds2.bankTransferDetails_sortCode, "12-33-12"), new DetailsItem(StringResourceIds2.bankTransferDetails_bankCountry, "The Shire")}), null, composer, 0, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
