/*
 * Reads the manual funding-source progress and screen content from the API and submits account
 * setup details, running each call on the injected dispatcher. Raw responses are turned into
 * domain models, with missing nested sections and strings replaced by empty defaults, so the
 * mapped models hold no nulls. On submission, every Failure.Error becomes a Right carrying a link
 * result, and only other failures stay Left.
 */
package com.renterio.manual_linking.data

import api.ManualFundingSourceApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.manual_linking.data.remote.raw.ContentRaw
import com.renterio.manual_linking.data.remote.raw.HeaderRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceContentRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceProgressRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceSetupDetailsRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceSetupError
import com.renterio.manual_linking.data.remote.raw.PaymentSchemaRaw
import com.renterio.manual_linking.domain.models.VelleRenSourceContent
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails
import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult
import com.renterio.manual_linking.domain.models.NextSteps
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.taldavan.VelleRenSourceRepository

class VelleRenSourceRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val velleRenSourceApi: ManualFundingSourceApi,
) : VelleRenSourceRepository {

    override suspend fun getNextSteps(): Either<Failure, NextSteps> {
        // withContext moves both the API call and the toNextSteps mapping onto the injected
        // dispatcher, so callers can invoke this from any coroutine context.
        return withContext(dispatcher) {
            velleRenSourceApi.getProgress().map(::toNextSteps)
        }
    }

    override suspend fun getContent(): Either<Failure, VelleRenSourceContent> {
        return withContext(dispatcher) {
            velleRenSourceApi.getContent().map(::toContent)
        }
    }

    override suspend fun linkFundingSource(details: VelleRenSourceDetails): Either<Failure, VelleRenSourceLinkResult> {
        return withContext(dispatcher) {
            // with(details) lets the raw request read the domain fields directly, copying each one
            // across to its snake_case counterpart.
            val response = with(details) {
                velleRenSourceApi.submitSetupDetails(
                    VelleRenSourceSetupDetailsRaw(
                        institution_name = institution,
                        iban = iban,
                        account_number = accountNumber,
                        sort_code = sortCode,
                        first_name = firstName,
                        last_name = lastName,
                    )
                )
            }
            when (response) {
                is Either.Left -> {
                    val failure = response.value
                    // Known setup error codes become a link result; any other code is a generic error.
                    if (failure is Failure.Error) {
                        // The failure code is matched against each setup error's value, and the
                        // first match is converted to its link result. For example, a
                        // Failure.Error whose code matches no entry still becomes
                        // Right(VelleRenSourceLinkResult.Error) rather than a Left.
                        val result = VelleRenSourceSetupError.values()
                            .firstOrNull { error -> error.value == failure.code }
                            ?.toVelleRenSourceLinkResult()
                            ?: VelleRenSourceLinkResult.Error
                        Either.Right(result)
                    } else {
                        // Failures that are not Failure.Error stay Left, so callers can treat them
                        // apart from setup errors.
                        Either.Left(failure)
                    }
                }
                is Either.Right -> response.map {
                    VelleRenSourceLinkResult.Success
                }
            }
        }
    }

    private fun toContent(raw: VelleRenSourceContentRaw): VelleRenSourceContent {
        // A null header, info message or footer is replaced by a default raw instance, so each
        // field below falls back to an empty string through orEmpty.
        val rawHeader = raw.header ?: VelleRenSourceContentRaw.HeaderRaw()
        val header = VelleRenSourceContent.Header(
            title = rawHeader.title.orEmpty(),
            subtitle = rawHeader.subtitle.orEmpty(),
            consent = rawHeader.consent.orEmpty(),
        )
        val rawInfo = raw.info_message ?: VelleRenSourceContentRaw.InfoMessageRaw()
        val infoMessage = VelleRenSourceContent.InfoMessage(
            description = rawInfo.description.orEmpty(),
            emoji = rawInfo.emoji.orEmpty(),
        )
        val rawFooter = raw.footer ?: VelleRenSourceContentRaw.FooterRaw()
        val footer = VelleRenSourceContent.Footer(
            title = rawFooter.title.orEmpty(),
            logoUrl = rawFooter.logo.orEmpty(),
        )
        val meta = VelleRenSourceContent.Meta(
            paymentSchema = (PaymentSchemaRaw.values().firstOrNull {
                it.name.equals(raw.meta.payment_schema, ignoreCase = true)
            } ?: PaymentSchemaRaw.UNKNOWN).toDomain(),
        )
        return VelleRenSourceContent(
            header = header,
            infoMessage = infoMessage,
            footer = footer,
            meta = meta,
        )
    }

    private fun toNextSteps(raw: VelleRenSourceProgressRaw): NextSteps {
        // Missing content and header sections default to empty raw instances, so every title and
        // subtitle resolves to an empty string.
        val content = raw.content ?: ContentRaw()
        val rawHeader = raw.header ?: HeaderRaw()
        return NextSteps(
            header = NextSteps.Header(
                title = rawHeader.title.orEmpty(),
                subtitle = rawHeader.subtitle.orEmpty()
            ),
            content = NextSteps.Content(
                title = content.title.orEmpty(),
                nextSteps = content.next_steps?.map {
                    // A step with no subtitle gets empty text and url values. Completed defaults
                    // to false when absent, and a null next_steps list yields an empty list.
                    val rawSubtitle = it.subtitle ?: ContentRaw.NextStepRaw.SubtitleRaw()
                    NextSteps.Step(
                        title = it.title.orEmpty(),
                        subtitle = NextSteps.Step.Subtitle(
                            text = rawSubtitle.text.orEmpty(),
                            url = NextSteps.Step.Subtitle.Url(
                                text = rawSubtitle.url_text.orEmpty(),
                                value = rawSubtitle.url.orEmpty(),
                            ),
                        ),
                        emoji = it.emoji.orEmpty(),
                        completed = it.completed ?: false,
                    )
                } ?: emptyList()),
        )
    }
}
