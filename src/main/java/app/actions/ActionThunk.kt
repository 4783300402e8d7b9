/*
 * Holds a string and an integer selector as a no-argument function; each invoke computes its
 * result from the string on that call, by validation, by view conversion or as a Koin parameter
 * holder.
 */
package app.actions

import com.renterio.chat.ui.models.ChatMessageActionValidator
import com.renterio.regulars_impl.ui.models.RegularStatsView
import screens.ScreenSource
import org.koin.core.parameter.parametersOf

/**
 * Lazily produces a value for [arg]; [kind] selects which one.
 */
class ActionThunk(val arg: String, val kind: Int) : () -> Any? {
    /**
     * Kinds outside 0 to 4, negatives included, all reach RegularStatsView.from.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> ChatMessageActionValidator.validate(arg)
            1 -> parametersOf(arg, "COLLECTION_SEE_ALL_SCREEN")
            2 -> parametersOf(arg)
            3 -> parametersOf(arg)
            4 -> parametersOf(arg, ScreenSource.DEFAULT.value)
            else -> RegularStatsView.from(arg)
        }
}
