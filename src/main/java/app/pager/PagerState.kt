/*
 * Pager position that starts at page 0; toString prints it as State(currentPageIndex=0).
 */
package app.pager

data class PagerState(val currentPageIndex: Int = 0) {

    override fun toString(): String =
        "State(" +
            "currentPageIndex=$currentPageIndex" +
            ")"
}
