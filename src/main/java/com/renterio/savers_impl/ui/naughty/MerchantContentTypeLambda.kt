package com.renterio.savers_impl.ui.naughty

/** Maps a list index to the content type of the row at that index. */
private class MerchantContentTypeLambda(
    private val contentType: (MerchantRow) -> Any?,
    private val rows: List<MerchantRow>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside rows.
     */
    override fun invoke(index: Int): Any? = contentType(rows[index])
}
