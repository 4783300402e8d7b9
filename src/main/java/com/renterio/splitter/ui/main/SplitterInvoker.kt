/*
 * Supplies, by kind, either a back action or Koin parameters. Kind 0 applies the back rule to the
 * fragment's view model and returns Unit. Any other kind derives the origin flow from the
 * fragment's nav args and wraps it, together with the tracked source name, in SplitterOptions.
 */
package com.renterio.splitter.ui.main

import app.flow.Flow
import app.flow.SplitterOptions
import org.koin.core.parameter.parametersOf

internal class SplitterInvoker(
    private val fragment: SplitterFragment,
    private val kind: Int,
) : Function0<Any> {
    private fun onBack(
        viewModel: SplitterViewModel,
    ) {
        with(viewModel) {
            // This is the same rule as SplitterClickListener's back click: a new-pocket origin
            // sends no BackEvent.
            if (splitterOptions.originFlow !is Flow.NewPocketFlow) {
                eventChannel.trySend(BackEvent)
            }
        }
    }

    private fun createOptionsParameters(): Any {
        val navArgs = fragment.navArgs
        val pocketId = navArgs.value.createdPocketId
        // Checks run in order: a created pocket id beats every flag, then the first true flag
        // wins. For example, addFundFlow and isFromCardActivation both true gives
        // OldAlvoNiaFlow. No match gives DefaultFlow.
        val originFlow =
            when {
                pocketId != null -> Flow.NewPocketFlow(pocketId)
                navArgs.value.addFundFlow -> Flow.OldAlvoNiaFlow
                navArgs.value.isFromCardActivation -> Flow.CardActivationFlow
                navArgs.value.isFromAlvoNia -> Flow.AlvoNiaFlow
                navArgs.value.isFromBrain -> Flow.BrainFlow
                else -> Flow.DefaultFlow
            }
        // The result is a Koin parameter holder, not the SplitterOptions itself.
        return parametersOf(
            SplitterOptions(
                trackedSourceName = navArgs.value.trackedSourceName,
                originFlow = originFlow,
            ),
        )
    }

    override fun invoke(): Any =
        when (kind) {
            0 -> onBack(fragment.getViewModel())
            else -> createOptionsParameters()
        }
}
