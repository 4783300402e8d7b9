package com.renterio.discover.data.remote.raw

import com.renterio.discover.domain.models.SearchResultType
import vt.q_2

enum class SearchResultTypeRaw {
    @q_2(name = "HEADER")
    HEADER,
    @q_2(name = "INSTRUMENT")
    INSTRUMENT;
    internal fun toResultType(): SearchResultType {
        // The when is exhaustive, so adding a raw constant without a mapping stops compilation.
        return when (this) {
            HEADER -> {
                SearchResultType.HEADER
            }
            INSTRUMENT -> {
                SearchResultType.INSTRUMENT
            }
        }
    }
}
