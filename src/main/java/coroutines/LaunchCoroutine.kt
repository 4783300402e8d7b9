package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in this scope (the view models' viewModelScope.launchCoroutine { }). */
fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
