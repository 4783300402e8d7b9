package ui.callbacks

// 저장된 index 로 onMarkedClicked 를 호출하는 콜백.
class MarkedClickAction(
    val onMarkedClicked: (Int) -> Unit,
    val index: Int,
    val kind: Int,
) : () -> Unit {
    /**
     * Every kind value ends in the same onMarkedClicked(index) call.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> onMarkedClicked(index)
            else -> onMarkedClicked(index)
        }
    }
}
