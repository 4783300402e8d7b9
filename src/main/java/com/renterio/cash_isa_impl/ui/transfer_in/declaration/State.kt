package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.graphics.Bitmap
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria

/**
 * A null signature means none captured yet; the CTA starts at Back.
 */
data class State(
    val data: IsaCreationCriteria,
    val signature: Bitmap? = null,
    val ctaState: DeclarationCtaState = DeclarationCtaState.Back.INSTANCE,
    val error: DeclarationError? = null,
)
