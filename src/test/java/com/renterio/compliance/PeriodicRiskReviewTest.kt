package com.renterio.compliance

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.compliance.data.RiskReviewRepository
import app.navigation.api.KycOverviewTasksRoute
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.address.models.AddressResult
import com.renterio.address.view.fragments.AddressSearchFragment
import com.renterio.address.view.fragments.RetrieveAddressFragment
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.compliance.domain.models.overview.AddressVerification
import com.renterio.compliance.domain.models.overview.NameChangeVerification
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.compliance.domain.models.overview.TaskState
import com.renterio.compliance.domain.models.overview.UserName
import com.renterio.app.features.intro.MainActivity
import com.renterio.compliance.ui.overview.landing.OverviewFragment
import com.renterio.compliance.ui.overview.legalName.EditNameFragment
import com.renterio.compliance.ui.overview.legalName.ReasonSelectionFragment
import com.renterio.compliance.ui.overview.splash.OverviewSplashFragment
import com.renterio.compliance.ui.overview.success.SuccessFragment
import com.renterio.compliance.ui.preview.ImagePreviewFragment
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getOrElse
import com.renterio.core.getRightOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeriodicRiskReviewTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeTileOfAReviewNeedingTheUserOpensItsSplashWhoseContinueLeadsToItsTasks() {
        val (activity, host) = startSignedIn("periodic_risk_reviews")
        // Home once the app holds the backend's config with the review turned on.
        val configRepository = GlobalContext.get().get<ConfigRepository>()
        settleUntil { runBlocking { configRepository.updateFeature(Feature.PERIODIC_RISK_REVIEW).getOrElse(false) } }
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The home screen's KYC tile, with the backend's review asking the user to act.
        settleComposeUntil(screen) { "Review your details" in screen.composeTexts() }
        // The tile's arrow, beside its title.
        val tile = screen.composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Review your details" } }.parent!!
        fun SemanticsNode.taps(): List<SemanticsNode> = (if (SemanticsActions.OnClick in config) listOf(this) else emptyList()) + children.flatMap { it.taps() }
        tile.taps().last().click()

        settleComposeUntil(screen) { shown() is OverviewSplashFragment && activity.getString(AppStrings.kycOverview_splashButtonText) in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), activity.getString(AppStrings.kycOverview_splashScreenTitle) in screen.composeTexts())
        screen.clickComposeText(activity.getString(AppStrings.kycOverview_splashButtonText))
        // The overview lists the review's tasks: the user's address and legal name, each to edit.
        val user = http("GET", "/v1/user")
        fun field(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(user)!!.groupValues[1]
        val name = "${field("first_name")} ${field("last_name")}"
        settleComposeUntil(screen) { shown() is OverviewFragment && name in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().containsAll(listOf(
            activity.getString(AppStrings.kycOverview_legalName), activity.getString(AppStrings.addressTitleKey))))
    }

    @Test
    fun aLegalNameTypoCorrectedOnItsScreenWithTheAddressAnsweredGoesUnderReviewAndEndsOnTheSuccessScreen() {
        val (activity, host) = openOverview()
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The first name corrected and confirmed.
        val (first, last) = openEditName(activity, host)
        val corrected = if (first == "Alexandra") "Alexandria" else "Alexandra"
        screen.typeFirstName(corrected)
        screen.clickComposeText(activity.getString(R.string.confirm_button))
        // Back on the overview, which keeps the corrected name as the task's answer.
        val repository = GlobalContext.get().get<RiskReviewRepository>()
        settleComposeUntil(screen) { shown() is OverviewFragment && repository.getSavedTasks().isNotEmpty() }
        assertEquals(listOf(TaskSaveData.CorrectedLegalName(UserName(corrected, last))), repository.getSavedTasks())
        // The address task: the user's address, its first line changed on the address screen.
        val line1 = editAddress(activity, host)
        settleComposeUntil(screen) { shown() is OverviewFragment && repository.getSavedTasks().size == 2 }
        assertEquals(line1, repository.getSavedTasks().filterIsInstance<TaskSaveData.EditedAddress>().single().newAddress?.line1)

        screen.clickComposeText(activity.getString(R.string.plum_cta_continue))
        settleComposeUntil(screen) { shown() is SuccessFragment && activity.getString(R.string.kycSuccess_inProgressTitle) in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), activity.getString(R.string.kyc_pendingDocumentsSubText) in screen.composeTexts())
        // Sent, the answers are no longer kept on the device.
        assertTrue(repository.getSavedTasks().isEmpty())
    }

    @Test
    fun theAddressTasksPostcodeSearchFillsTheAddressThatIsHandedBackToTheOverview() {
        val (activity, host) = openOverview()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val form = openAddress(activity, host, Regex("\"line1\":\"([^\"]*)\"").find(http("GET", "/v1/user"))!!.groupValues[1])
        // A postcode typed and searched: its addresses listed, one picked.
        form.findViewById<EditText>(R.id.postal_code_edit_text).setText("m1 1ae")
        form.findViewById<View>(R.id.mb_find_my_address).performClick()
        fun list() = (shown() as? AddressSearchFragment)?.view?.findViewById<RecyclerView>(R.id.address_list)
        settleUntil { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        // Back on the address screen, filled with the picked address, which its button hands to the overview.
        settleUntil { (shown() as? RetrieveAddressFragment)?.view?.findViewById<EditText>(R.id.line1_edit_text)?.text?.toString() == "10 Sample Road" }
        shown()!!.requireView().findViewById<View>(R.id.submit_button).performClick()
        val repository = GlobalContext.get().get<RiskReviewRepository>()
        settleUntil { shown() is OverviewFragment && repository.getSavedTasks().isNotEmpty() }
        val address = repository.getSavedTasks().filterIsInstance<TaskSaveData.EditedAddress>().single().newAddress!!
        assertEquals(listOf("10 Sample Road", "Manchester", "M1 1AE"), listOf(address.line1, address.city, address.postalCode))
    }

    @Test
    fun aDateOfBirthProvedByACapturedDocumentGoesUnderReviewAndEndsOnTheSuccessScreen() {
        val (activity, host) = openOverview("identity_verification")
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun at(destination: Int) = host.navController.currentDestination?.id == destination
        // The date of birth's row (the user's date of birth) opens its splash, whose Continue lists the documents that prove it.
        screen.clickComposeText(screen.composeTexts().first { "1990" in it })
        settleComposeUntil(screen) { at(R.id.dateOfBirthSplashFragment) && activity.getString(R.string.kycDateOfBirthTitle_text) in screen.composeTexts() }
        screen.clickComposeText(activity.getString(R.string.kycBaseToolbar_continue))
        settleComposeUntil(screen) { at(R.id.dateOfBirthRequirementsFragment) && activity.getString(R.string.kycDateOfBirth_documentTitle) in screen.composeTexts() }
        screen.clickComposeText(activity.getString(R.string.continueKey))
        // The capture starts with the task's token; the device hands back the captured document.
        val capture = shadowOf(activity).nextStartedActivityForResult
        val token = Regex("\"token\":\"([^\"]+)\"").find(http("POST", "/v1/periodic_risk_review"))!!.groupValues[1]
        assertEquals(token, capture.intent.getStringExtra(IxsafenFactory.EXTRA_TOKEN))
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra(IxsafenFactory.EXTRA_DOCUMENT_FRONT, "doc-front-9"))
        // Back on the overview, which keeps the document as the task's answer; Continue sends it.
        val repository = GlobalContext.get().get<RiskReviewRepository>()
        settleComposeUntil(screen) { shown() is OverviewFragment && repository.getSavedTasks().isNotEmpty() }
        assertEquals(listOf(TaskSaveData.IxsafenDocuments(listOf("doc-front-9"))), repository.getSavedTasks())
        screen.clickComposeText(activity.getString(R.string.plum_cta_continue))
        settleComposeUntil(screen) { shown() is SuccessFragment && activity.getString(R.string.kycSuccess_inProgressTitle) in screen.composeTexts() }
        assertTrue(http("POST", "/v1/periodic_risk_review").contains("\"state\":\"pending\""))
    }

    @Test
    fun anAddressThatNeedsAProofIsSentWithTheDocumentPickedAfterItsSplash() {
        val (activity, host) = openOverview("address_verification", documents = listOf("address_verification"))
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun at(destination: Int) = host.navController.currentDestination?.id == destination
        // The address answered opens the proof of address splash, whose Continue lists the documents that prove it.
        val line1 = editAddress(activity, host)
        settleComposeUntil(screen) { at(R.id.poaSplashFragment) && activity.getString(R.string.continueKey) in screen.composeTexts() }
        screen.clickComposeText(activity.getString(R.string.continueKey))
        val upload = activity.getString(R.string.poa_uploadDocumentDialogTitle)
        settleComposeUntil(screen) { at(R.id.documentRequirementsFragment) && upload in screen.composeTexts() }
        // Upload offers the kinds of document that the backend takes; a utility bill, then a file rather than a photo.
        screen.clickComposeText(upload)
        settleComposeUntil(screen) { "Utility bill" in screen.composeTexts() }
        screen.clickComposeText("Utility bill")
        val uploadFile = activity.getString(R.string.poa_uploadDocumentTitle)
        settleComposeUntil(screen) { uploadFile in screen.composeTexts() }
        screen.clickComposeText(uploadFile)
        // The document picker that the screen asks for hands back the user's file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val bill = File(activity.cacheDir, "bill.pdf").apply { writeText("%PDF-1.4 a utility bill") }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        val continueText = activity.getString(R.string.continueKey)
        settleComposeUntil(screen) { continueText in screen.composeTexts() }
        screen.clickComposeText(continueText)
        // Back on the overview, the address keeps the file as its proof; Continue uploads it and sends it with the address.
        val repository = GlobalContext.get().get<RiskReviewRepository>()
        fun answer() = repository.getSavedTasks().filterIsInstance<TaskSaveData.EditedAddress>().singleOrNull()
        settleComposeUntil(screen) { shown() is OverviewFragment && answer()?.documentUri != null }
        assertEquals(listOf(line1, Uri.fromFile(bill).toString(), "application/pdf"), answer()!!.let { listOf(it.newAddress?.line1, it.documentUri, it.mimeType) })
        screen.clickComposeText(activity.getString(R.string.plum_cta_continue))
        settleComposeUntil(screen) { shown() is SuccessFragment && activity.getString(R.string.kycSuccess_inProgressTitle) in screen.composeTexts() }
        assertTrue(http("POST", "/v1/periodic_risk_review").contains("\"state\":\"pending\""))
    }

    @Test
    fun aChangeOfLegalNameOpensItsSplashWhoseContinueAsksForTheDocumentThatProvesIt() {
        val (activity, host) = openOverview()
        openLegalNameDocuments(activity, host)
    }

    @Test
    fun aLegalNameWhoseDocumentWasRefusedAsksForAnotherDocumentStraightFromItsRow() {
        val (activity, host) = openOverview("address_verification", "name_change_verification", refused = listOf("name_change_verification"))
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val user = http("GET", "/v1/user")
        fun field(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(user)!!.groupValues[1]
        val name = field("first_name") + " " + field("last_name")
        // The name's row asks for the document again; it opens the documents, past the reason and the splash.
        settleComposeUntil(screen) { activity.getString(AppStrings.kycOverview_documentResubmissionRequired) in screen.composeTexts() }
        screen.clickComposeText(name)
        settleComposeUntil(screen) {
            shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment &&
                activity.getString(R.string.kycLegalName_marriageCertificate) in screen.composeTexts()
        }
        assertTrue(shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment)
    }

    @Test
    fun theLegalNamesPictureIsPreviewedAndKeptOnlyOnceItLooksGood() {
        val (activity, host) = openOverview()
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val openCamera = openLegalNameDocuments(activity, host)
        val photo = File(activity.cacheDir, "certificate.jpg").apply { writeBytes(ByteArray(16)) }
        // Without a camera the picture is picked from the gallery, then previewed.
        fun pick(): ImagePreviewFragment {
            screen.clickComposeText(openCamera)
            settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            settleUntil { (shown() as? ImagePreviewFragment)?.view != null }
            return shown() as ImagePreviewFragment
        }
        // Retake drops it: the documents screen still asks for the picture.
        pick().requireView().findViewById<View>(R.id.pmb_retake).performClick()
        settleComposeUntil(screen) { shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment && openCamera in screen.composeTexts() }
        assertTrue(shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment && openCamera in screen.composeTexts())
        // Looks good keeps it: the documents screen goes on with Continue instead of the camera.
        pick().requireView().findViewById<View>(R.id.pmb_looks_good).performClick()
        val continueText = activity.getString(R.string.continueKey)
        settleComposeUntil(screen) { continueText in screen.composeTexts() && openCamera !in screen.composeTexts() }
        assertTrue(shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment)
        assertTrue(continueText in screen.composeTexts() && openCamera !in screen.composeTexts())
    }

    /**
     * From the overview, the legal name's row, a change of name, its splash and Continue on to the documents that
     * prove it, a marriage certificate chosen; gives the camera button's text that it then offers.
     */
    private fun openLegalNameDocuments(activity: MainActivity, host: NavHostFragment): String {
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val user = http("GET", "/v1/user")
        fun field(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(user)!!.groupValues[1]
        val name = field("first_name") + " " + field("last_name")
        settleComposeUntil(screen) { name in screen.composeTexts() }
        screen.clickComposeText(name)
        val change = activity.getString(R.string.name_splash_primary_cta)
        settleComposeUntil(screen) { shown() is ReasonSelectionFragment && change in screen.composeTexts() }
        screen.clickComposeText(change)
        settleComposeUntil(screen) {
            shown() is com.renterio.compliance.ui.overview.legalName.SplashFragment &&
                activity.getString(R.string.kycOverview_splashButtonText) in screen.composeTexts()
        }
        // Its Continue asks for the document: the camera is offered only once the document's type is chosen.
        screen.clickComposeText(activity.getString(R.string.kycOverview_splashButtonText))
        val openCamera = activity.getString(R.string.kycLegalName_openCamera_cta)
        settleComposeUntil(screen) {
            shown() is com.renterio.compliance.ui.overview.legalName.DocumentRequirementsFragment &&
                activity.getString(R.string.kycLegalName_marriageCertificate) in screen.composeTexts()
        }
        assertFalse(openCamera in screen.composeTexts())
        screen.clickComposeText(activity.getString(R.string.kycLegalName_marriageCertificate))
        settleComposeUntil(screen) { openCamera in screen.composeTexts() }
        return openCamera
    }

    @Test
    fun theEditedNameIsConfirmedOnlyWhileItDiffersFromTheUsersName() {
        val (activity, host) = openOverview()
        val screen = activity.window.decorView
        val (first, _) = openEditName(activity, host)
        // The confirm button: the node of its label, or the ancestor that has the button's role.
        fun confirmDisabled(): Boolean {
            var node = screen.composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.confirm_button) } }
            while (SemanticsProperties.Role !in node.config) node = node.parent!!
            return SemanticsProperties.Disabled in node.config
        }
        assertTrue(confirmDisabled())
        screen.typeFirstName(first + "e")
        assertFalse(confirmDisabled())
        // Typed back as it was, the name is the user's again.
        screen.typeFirstName(first)
        assertTrue(confirmDisabled())
    }

    @Test
    fun aReviewConfirmedWithoutItsAnswersIsRefusedAndStaysOnTheOverviewWithAnError() {
        val (activity, host) = openOverview()
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment

        screen.clickComposeText(activity.getString(R.string.plum_cta_continue))
        settleUntil { screen.texts().any { it.text.toString() == activity.getString(AppStrings.genericMessage_tryAgain) } }
        assertTrue(screen.texts().map { it.text }.toString(), screen.texts().any { it.text.toString() == activity.getString(AppStrings.genericMessage_tryAgain) })
        assertTrue(shown().toString(), shown() is OverviewFragment)
        // The backend still asks for both answers.
        assertTrue(http("POST", "/v1/periodic_risk_review").contains("\"state\":\"action_required\""))
    }

    @Test
    fun anAnswerEmptiedAgainIsNotSentWhileTheOthersAre() {
        startSignedIn("periodic_risk_reviews")
        http("GET", "/v1/periodic_risk_review/tile")
        val repository = GlobalContext.get().get<RiskReviewRepository>()
        repository.saveTask(TaskSaveData.EditedAddress(AddressResult(line1 = "2 Example Street", city = "London", postalCode = "EC1A 1BB")))
        repository.saveTask(TaskSaveData.CorrectedLegalName(UserName("Alexandra", "Example")))
        // The address emptied again drops the one saved before it.
        repository.saveTask(TaskSaveData.EditedAddress(AddressResult()))

        val review = runBlocking { repository.refreshRiskReviewStatus() }.getRightOrNull()!!
        assertEquals(TaskState.ACTION_REQUIRED, review.tasks.filterIsInstance<AddressVerification>().single().state)
        assertEquals(TaskState.PENDING, review.tasks.filterIsInstance<NameChangeVerification>().single().state)
        assertTrue(repository.getSavedTasks().isEmpty())
    }

    /**
     * Signed in with the review on, the overview of its tasks opened by the tile's link. Reading its tile has
     * the backend check the answers sent so far: a review needing the user. The review asks for [tasks] where
     * they are given (else the address and the legal name), those in [documents] with a proof, those in [refused] with
     * their document refused.
     */
    private fun openOverview(vararg tasks: String, documents: List<String> = emptyList(), refused: List<String> = emptyList()): Pair<MainActivity, NavHostFragment> {
        val (activity, host) = startSignedIn("periodic_risk_reviews")
        http("GET", "/v1/periodic_risk_review/tile")
        if (tasks.isNotEmpty()) http("PUT", "/_stub/periodic_risk_review/tasks",
            """{"types":[${tasks.joinToString { "\"$it\"" }}],"documents":[${documents.joinToString { "\"$it\"" }}],""" +
                """"refused":[${refused.joinToString { "\"$it\"" }}]}""")
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<KycOverviewTasksRoute>())
        val screen = activity.window.decorView
        settleComposeUntil(screen) {
            host.childFragmentManager.primaryNavigationFragment is OverviewFragment &&
                activity.getString(R.string.plum_cta_continue) in screen.composeTexts()
        }
        return activity to host
    }

    /**
     * From the overview, the legal name's row (titled with the user's name) and the reason for the change, a
     * typo, on to the edit name screen showing the user's name; gives the user's first and last name.
     */
    private fun openEditName(activity: MainActivity, host: NavHostFragment): Pair<String, String> {
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val user = http("GET", "/v1/user")
        fun field(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(user)!!.groupValues[1]
        val (first, last) = field("first_name") to field("last_name")
        settleComposeUntil(screen) { "$first $last" in screen.composeTexts() }
        screen.clickComposeText("$first $last")
        val typo = activity.getString(R.string.name_splash_secondary_cta)
        settleComposeUntil(screen) { shown() is ReasonSelectionFragment && typo in screen.composeTexts() }
        screen.clickComposeText(typo)
        settleComposeUntil(screen) { shown() is EditNameFragment && screen.composeTexts().containsAll(listOf(first, last)) }
        return first to last
    }

    /**
     * From the overview, the address task's row (the user's address) opens the address screen filled with
     * the user's address; its first line changed and confirmed is handed back. Gives the new first line.
     */
    private fun editAddress(activity: MainActivity, host: NavHostFragment): String {
        val line1 = Regex("\"line1\":\"([^\"]*)\"").find(http("GET", "/v1/user"))!!.groupValues[1]
        val view = openAddress(activity, host, line1)
        val moved = if (line1 == "5 Example Street") "6 Example Street" else "5 Example Street"
        view.findViewById<EditText>(R.id.line1_edit_text).setText(moved)
        view.findViewById<View>(R.id.submit_button).performClick()
        return moved
    }

    /** From the overview, the address task's row ([line1], the user's address) opened on the address screen filled with it. */
    private fun openAddress(activity: MainActivity, host: NavHostFragment, line1: String): View {
        val screen = activity.window.decorView
        settleComposeUntil(screen) { screen.composeTexts().any { line1 in it } }
        screen.clickComposeText(screen.composeTexts().first { line1 in it })
        fun form() = host.childFragmentManager.primaryNavigationFragment as? RetrieveAddressFragment
        settleUntil { form()?.view?.findViewById<EditText>(R.id.line1_edit_text)?.text?.toString() == line1 }
        return form()!!.requireView()
    }

    /** Types [name] in the edit name screen's first name field, until the field shows it. */
    private fun View.typeFirstName(name: String) {
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        settleComposeUntil(this) { name in composeTexts() }
    }
}
