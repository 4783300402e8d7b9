package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.brain.savers.ClickRenderer
import com.renterio.compliance.ui.overview.legalName.ActionButton
import plum.ui.buttons.PlumIconButton
import plum.ui.buttons.PlumTextButton

// kind 에 따라 onClick 을 받는 컴포저블을 다시 호출하는 재구성 람다.
class ClickActionDispatcher(
    val index: Int,
    val flags: Int,
    val kind: Int,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    // kind 를 주지 않으면 0 번 지선을 쓴다.
    constructor(index: Int, flags: Int, onClick: () -> Unit) : this(index, flags, 0, onClick)

    /**
     * changed is ignored. The captured flags get bit 0 set so the restarted composable is forced
     * to recompose.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 3 pass index before the flags, and every other kind uses ClickRenderer.
        when (kind) {
            0 -> MarkNumber(index, onClick, composer, updateChangedFlags(flags or 1))
            1 -> PlumTextButton(onClick, index, composer, updateChangedFlags(flags or 1))
            2 -> PlumIconButton(onClick, index, composer, updateChangedFlags(flags or 1))
            3 -> ActionButton(onClick, index, composer, updateChangedFlags(flags or 1))
            // 이 지선에서는 index 가 변경 플래그이고 flags 는 그대로 넘어간다.
            else -> ClickRenderer.render(onClick, composer, updateChangedFlags(index or 1), flags)
        }
    }
}
