package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** Makes the one-shot effect flows the view models emit to and their screens collect. */
object SharedFlowFactory {
    fun <T> create(): MutableSharedFlow<T> = MutableSharedFlow()
}
