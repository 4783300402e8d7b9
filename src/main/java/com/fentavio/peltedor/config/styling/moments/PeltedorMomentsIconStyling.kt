package com.fentavio.peltedor.config.styling.moments

import androidx.annotation.Keep

/** The moments' icon styling; PeltedorMomentsStyling's builder defaults to this builder's output. */
@Keep
class PeltedorMomentsIconStyling internal constructor() {
    /**
     * PeltedorMomentsIconStyling.Builder
     * */
    @Keep
    class Builder {
        fun build(): PeltedorMomentsIconStyling = PeltedorMomentsIconStyling()
    }
}
