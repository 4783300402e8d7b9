/*
 * Empty marker interface for legal-stuff actions; it declares no methods.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2;

public interface LegalStuffAction {
}
