package com.renterio.savers_impl.ui.naughty

/** Content type for list items when none is given: always `null`. */
private object NullContentType : (Any?) -> Nothing? {
    /**
     * Any item gets a null content type, so all rows share one type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
