package com.renterio.savers_impl.ui.naughty

/** Maps a list index to the key of the row at that index. */
private class MerchantKeyLambda(
    private val key: (MerchantRow) -> Any,
    private val rows: List<MerchantRow>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index falls outside rows.
     */
    override fun invoke(index: Int): Any = key(rows[index])
}
