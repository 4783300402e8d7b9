/*
 * Maps two raw get-started responses to domain models: the progress tracker and a step's splash
 * pages. Each list is mapped through the item mappers below, so a new raw field reaches the domain
 * only if it is added here.
 */
package com.renterio.getstarted.data.repository

import com.renterio.getstarted.data.remote.response.GetStartedProgressTrackerRaw
import com.renterio.getstarted.data.remote.response.GetStartedStepRaw
import com.renterio.getstarted.data.remote.response.NextStepRaw
import com.renterio.getstarted.data.remote.response.StepContentRaw
import com.renterio.getstarted.domain.model.GetStartedProgressTracker
import com.renterio.getstarted.domain.model.GetStartedStep
import com.renterio.getstarted.domain.model.SplashContent
import com.renterio.getstarted.domain.model.Step

/**
 * Raw get-started responses to their domain models; lists keep the order the server sends.
 */
fun GetStartedProgressTrackerRaw.toDomain(): GetStartedProgressTracker =
    GetStartedProgressTracker(
        headerTitle = header.title,
        headerSubtitle = header.subtitle,
        completedSteps = header.steps_completed,
        totalSteps = header.total_steps,
        contentTitle = content.title,
        steps = content.next_steps.map { it.toDomain() },
    )

/**
 * Copies each field as is, renaming redirect_url to redirectUrl; no value is checked or given a
 * default.
 */
fun NextStepRaw.toDomain(): Step =
    Step(
        order = order,
        name = name,
        title = title,
        subtitle = subtitle,
        completed = completed,
        redirectUrl = redirect_url,
    )

/**
 * An empty content list gives a step with no splash pages.
 */
fun GetStartedStepRaw.toDomain(): GetStartedStep =
    GetStartedStep(splashContents = content.map { it.toDomain() })

/**
 * The header's asset url and type are flattened into the content; the header itself isn't kept.
 */
fun StepContentRaw.toDomain(): SplashContent =
    SplashContent(
        order = order,
        assetUrl = header.asset_url,
        assetType = header.asset_type,
        title = title,
        subtitle = subtitle,
        cta = cta,
        deeplink = deeplink,
    )
