/*
 * Immutable snapshot of the legal-documents step: one acceptance flag per document plus isLoading,
 * with equals, hashCode and toString over all eight values. copy$default makes a changed copy,
 * taking each field from either the old state or the passed argument according to a bit mask.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff;

import org.jetbrains.annotations.NotNull;

public final class LegalStuffState {
    public final boolean alpacaCustomerAgreement;
    public final boolean electronicSignature;
    /**
     * The only flag not tied to a document; bit 128 of the copy$default mask governs it.
     */
    public final boolean isLoading;
    public final boolean orderHandlingPolicy;
    public final boolean privacyNotice;
    public final boolean riskWarning;
    public final boolean stocksTermsAndConditions;
    public final boolean w8BenAgreement;

    /** Every document not yet accepted, and not loading. */
    public LegalStuffState() {
        this(false, false, false, false, false, false, false, false);
    }

    /**
     * Positional booleans in the order stocksTermsAndConditions, privacyNotice, riskWarning,
     * orderHandlingPolicy, alpacaCustomerAgreement, electronicSignature, w8BenAgreement,
     * isLoading; swapping two compiles but sets the wrong document.
     */
    public LegalStuffState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        this.stocksTermsAndConditions = z;
        this.privacyNotice = z2;
        this.riskWarning = z3;
        this.orderHandlingPolicy = z4;
        this.alpacaCustomerAgreement = z5;
        this.electronicSignature = z6;
        this.w8BenAgreement = z7;
        this.isLoading = z8;
    }

    /**
     * Bit k of i, from 1 up to 128, set means keep the old value of the k-th constructor argument,
     * and clear means use the passed one. Example: i = 127 keeps the seven document flags and
     * takes z8, so only isLoading changes; i = 0 uses every argument.
     */
    public static LegalStuffState copy$default(LegalStuffState legalStuffState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, int i) {
        return new LegalStuffState((i & 1) != 0 ? legalStuffState.stocksTermsAndConditions : z, (i & 2) != 0 ? legalStuffState.privacyNotice : z2, (i & 4) != 0 ? legalStuffState.riskWarning : z3, (i & 8) != 0 ? legalStuffState.orderHandlingPolicy : z4, (i & 16) != 0 ? legalStuffState.alpacaCustomerAgreement : z5, (i & 32) != 0 ? legalStuffState.electronicSignature : z6, (i & 64) != 0 ? legalStuffState.w8BenAgreement : z7, (i & 128) != 0 ? legalStuffState.isLoading : z8);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalStuffState)) {
            return false;
        }
        LegalStuffState legalStuffState = (LegalStuffState) obj;
        // isLoading is compared too, so two states differing only in loading are not equal.
        return this.stocksTermsAndConditions == legalStuffState.stocksTermsAndConditions && this.privacyNotice == legalStuffState.privacyNotice && this.riskWarning == legalStuffState.riskWarning && this.orderHandlingPolicy == legalStuffState.orderHandlingPolicy && this.alpacaCustomerAgreement == legalStuffState.alpacaCustomerAgreement && this.electronicSignature == legalStuffState.electronicSignature && this.w8BenAgreement == legalStuffState.w8BenAgreement && this.isLoading == legalStuffState.isLoading;
    }

    /**
     * Hashes the same eight values that equals compares, so equal states hash equal.
     */
    public int hashCode() {
        // The fields in declaration order, isLoading last. Reordering them here changes the hash
        // values produced.
        return java.util.Arrays.hashCode(new boolean[] {this.stocksTermsAndConditions, this.privacyNotice, this.riskWarning, this.orderHandlingPolicy, this.alpacaCustomerAgreement, this.electronicSignature, this.w8BenAgreement, this.isLoading});
    }

    @NotNull
    public String toString() {
        // Labels every field under the name State, e.g. State(stocksTermsAndConditions=false, ...,
        // isLoading=true).
        StringBuilder sb = new StringBuilder("State(stocksTermsAndConditions=");
        sb.append(this.stocksTermsAndConditions);
        sb.append(", privacyNotice=");
        sb.append(this.privacyNotice);
        sb.append(", riskWarning=");
        sb.append(this.riskWarning);
        sb.append(", orderHandlingPolicy=");
        sb.append(this.orderHandlingPolicy);
        sb.append(", alpacaCustomerAgreement=");
        sb.append(this.alpacaCustomerAgreement);
        sb.append(", electronicSignature=");
        sb.append(this.electronicSignature);
        sb.append(", w8BenAgreement=");
        sb.append(this.w8BenAgreement);
        sb.append(", isLoading=");
        return sb.append(this.isLoading).append(")").toString();
    }
}
