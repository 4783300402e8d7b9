/*
 * Defines composable lambdas for previewing the bank transfer info scaffold: a back icon kept in a
 * static field, plus two scaffold previews built in the static block. Each preview passes a State
 * with a different pair of leading flags. Each also passes null where BankTransferInfoContent
 * passes its view-model action handler.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info;

import org.jetbrains.annotations.NotNull;

import app.resources.DrawableRes;
import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankTransferInfoScreenPreviews {
    @NotNull
    public static final BankTransferInfoScreenPreviews INSTANCE = new BankTransferInfoScreenPreviews();
    /**
     * Loads ic_back through n1.d_2.a and draws it with M_2.a, following the same pattern as
     * copyIconLambda.
     */
    @NotNull
    public static final J0.a_2 backIconLambda = new J0.a_2(940005259, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            B0.j_2 composer = (B0.j_2) obj;
            if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0f, null, composer, 56, 124);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    });

    static {
        new J0.a_2(-2105803317, false, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                B0.j_2 composer = (B0.j_2) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                    // First flag true and second false, with the four object fields left null.
                    BankTransferInfoScreen.BankTransferInfoScaffold(new State(true, false, null, null, null, null, 60, null), null, composer, 0, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        });
        new J0.a_2(1227102167, false, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                B0.j_2 composer = (B0.j_2) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
                    // Flags reversed from the preview above, so the scaffold is shown in the other
                    // of the two flag combinations.
                    BankTransferInfoScreen.BankTransferInfoScaffold(new State(false, true, null, null, null, null, 60, null), null, composer, 0, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
