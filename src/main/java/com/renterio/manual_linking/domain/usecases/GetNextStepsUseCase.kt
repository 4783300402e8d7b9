package com.renterio.manual_linking.domain.usecases

import app.taldavan.VelleRenSourceRepository
import app.ui.attrs.EmojiMapper
import com.renterio.core.getOrThrow
import com.renterio.manual_linking.ui.success.NextStepsView

/**
 * The next steps after a bank account is linked by hand, as the success screen lists them (the first step has no
 * line above it, the last none below). A failed request is thrown, for the view model's runCatching.
 */
class GetNextStepsUseCase(
    private val velleRenSourceRepository: VelleRenSourceRepository
) {
    suspend operator fun invoke(): NextStepsView {
        val nextSteps = velleRenSourceRepository.getNextSteps().getOrThrow()
        val steps = nextSteps.content.nextSteps
        return NextStepsView(
            header = nextSteps.header,
            content = NextStepsView.ContentView(
                title = nextSteps.content.title,
                nextSteps = steps.mapIndexed { index, step ->
                    NextStepsView.ContentView.StepView(
                        title = step.title,
                        subtitle = step.subtitle,
                        emoji = EmojiMapper.decodeEmoji(step.emoji),
                        completed = step.completed,
                        isFirst = index == 0,
                        isLast = index == steps.lastIndex,
                    )
                }
            )
        )
    }
}
