package com.renterio.manual_linking.ui.details

/**
 * Holds what the details screen needs for rendering, and every field has a default, so
 * VelleRenSourceDetailsState() is a valid starting state.
 */
data class VelleRenSourceDetailsState(
    val loading: Boolean = false,
    val institutionDetails: InstitutionDetails? = null,
    val headerViewState: HeaderViewState = HeaderViewState(),
    val infoMessageViewState: InfoMessageViewState = InfoMessageViewState(),
    val failed: Boolean = false,
    internal val paymentSchema: PaymentSchema = PaymentSchema.UNKNOWN
) {
    /**
     * Replaces the generated toString so the output starts with "State(" instead of the class
     * name. equals and hashCode stay generated.
     */
    override fun toString(): String =
        "State(loading=" + loading + ", institutionDetails=" + institutionDetails +
            ", headerViewState=" + headerViewState + ", infoMessageViewState=" + infoMessageViewState +
            ", failed=" + failed + ", paymentSchema=" + paymentSchema + ")"
}
