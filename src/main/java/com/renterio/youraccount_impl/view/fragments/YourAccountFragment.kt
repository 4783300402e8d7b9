/*
 * Shows the user's account screen and forwards every tap, back press and activity result to
 * YourAccountViewModel, which replies through two flows. The `state` flow repaints the profile
 * texts, optional rows and the avatar. The `effects` flow drives one-off work: dialogs, sheets,
 * navigation by directions or by injected deep-link objects, and the photo pick, camera and
 * permission launchers. Both flows are collected only while the view is at least STARTED.
 * `initialize()` is called last in `onViewCreated`, after both collectors are in place. Results
 * from the picker, camera and permission launchers, and from the fragment-result key, all go back
 * to the ViewModel rather than being handled here.
 */
package com.renterio.youraccount_impl.view.fragments

import android.Manifest
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.biometric.BiometricPromptHelper
import app.imagecapture.TakePictureContract
import coil.load
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.platform.extensions.addComposeSheet
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.youraccount_impl.R
import com.renterio.app.databinding.FragmentYouBinding
import com.renterio.youraccount_impl.view.model.YourAccountView
import com.renterio.youraccount_impl.view.viewmodels.YourAccountViewModel
import design.R as DesignR
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import device.info.CameraPermissionChecker
import routing.CreatePocketViewModel
import routing.EditMandateUseCase
import app.navigation.api.QuareNorViewModel
import routing.NotificationsScreenUseCase
import app.navigation.api.SubscriptionSettingsUseCase
import routing.UnsupportedBanksUseCase
import app.navigation.api.VrpFlowDependency
import routing.applySlideHorizontalTransitions
import routing.applySlideUpTransitions
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import sheets.LoadingBottomSheet
import app.resources2.StringResourceIds2
import app.ui.toolbar.UiHelper
import viewbinding.contextOf
import com.renterio.app.platform.lifecycle.viewBinding
import views.gone
import views.show

/**
 * Screen for account settings and profile photo; it holds no screen state of its own beyond the
 * loading sheet and reads everything else from the ViewModel's emissions.
 */
class YourAccountFragment : BaseFragment(R.layout.fragment_you) {

    /**
     * Navigation arguments; they are handed to Koin as parameters when the ViewModel is built.
     */
    private val args by navArgs<YourAccountFragmentArgs>()
    /**
     * The `args` lambda is evaluated by Koin when the ViewModel is first created, so the arguments
     * shape the ViewModel's construction only.
     */
    private val viewModel by viewModel<YourAccountViewModel> { parametersOf(args) }
    /**
     * Binding tied to the fragment's view; it is only usable between `onViewCreated` and view
     * destruction.
     */
    private val binding by viewBinding(FragmentYouBinding::bind)

    /**
     * Replaced with a fresh sheet on every `onViewCreated`; here it is only ever dismissed, when
     * the Logout effect arrives, and the safe call skips that if it is null.
     */
    private var loadingDialog: LoadingBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in `onCreate` rather than with the view, so a result posted under this key
        // reaches the ViewModel even across view recreation; the whole bundle is passed through
        // unread.
        setFragmentResultListener(REQUEST_CODE) { _, bundle ->
            viewModel.onPhotoResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingBottomSheet()

        with(binding) {
            val biometricPromptHelper = BiometricPromptHelper(this@YourAccountFragment)
            // The security row only appears when biometric prompting is available on the device;
            // otherwise it is removed from layout entirely.
            if (biometricPromptHelper.isAvailable()) {
                pmrSecurity.show()
            } else {
                pmrSecurity.gone()
            }

            // Back presses go to the ViewModel, which decides the outcome and answers with an
            // effect such as GoBack.
            addBackPressedCallback { viewModel.handleBackPress() }

            // Each row only reports the tap; the matching navigation or dialog happens later when
            // the ViewModel emits the effect, so nothing here navigates directly.
            updateDetailsRow.setOnClickListener { viewModel.goToUpdateDetails() }
            plumPlusRow.setOnClickListener { viewModel.manageSubscription() }
            notificationsRow.setOnClickListener { viewModel.goToNotifications() }
            pmrSecurity.setOnClickListener { viewModel.goToSecurity() }
            privacyRow.setOnClickListener { viewModel.goToPrivacy() }
            documentationsRow.setOnClickListener { viewModel.goToDocuments() }
            logOutRow.setOnClickListener { viewModel.showLogoutDialog() }
            closeAccountRow.setOnClickListener { viewModel.goToCloseAccount() }
            pmbUpgrade.setOnClickListener { viewModel.goToUpgradeAccount() }
            helpRow.setOnClickListener { viewModel.showHelpSheet() }
            pmrQuickTransfers.setOnClickListener { viewModel.goToVrp() }
            avatarFrame.setOnClickListener { viewModel.showPhotoSelection() }

            // Links the toolbar to the scroll view so its appearance can follow scrolling.
            UiHelper.setupToolbar(binding.toolbar, binding.scrollView)

            val accountViewModel = viewModel

            // Collect the screen state while the view is at least started
            val states = accountViewModel.state
            // Uses the view's lifecycle, not the fragment's, so collection stops when the view is
            // destroyed and cannot touch a dead binding.
            val stateLifecycleOwner = viewLifecycleOwner
            stateLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled on stop and restarted from scratch on each start, so
                // every start re-renders from the flow's current emissions.
                stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    states.collect { state ->
                        toolbar.setRightClickToolbarListener { viewModel.goToInfo(true) }
                        toolbar.setRightIconDrawable(DesignR.drawable.ic_info)
                        toolbar.setNavigationIconType(PlumToolbar.PlumToolbarIcon.EXIT)
                        toolbar.setNavigationOnClickListener { viewModel.goBack() }

                        // Names and the join date are inserted into format strings, so each
                        // value's text form must fit its resource's placeholder.
                        heyTitleText.text = getString(StringResourceIds2.heyKey, state.casualName)
                        heyCaptionText.text = state.fullName
                        tvAvatarName.text = state.initials
                        dangerZoneText.text =
                            getString(StringResourceIds2.plumsterSinceKey, state.userCreatedSince)

                        pmbUpgrade.isVisible = state.canUpgrade
                        ivInvestorBadge.isVisible = state.showInvestorBadge

                        pmrQuickTransfers.isVisible = state.quickTransfersState.isVisible
                        ivCamera.isVisible = state.isAddingPhotoEnabled

                        // When subscriptionState is null nothing here touches the badge or row, so
                        // they keep whatever visibility the layout or an earlier state gave them.
                        state.subscriptionState?.let {
                            badgeImage.show()
                            badgeImage.setBackgroundResource(it.icon)
                            plumPlusRow.show()
                            plumPlusRow.setMenuTitle(
                                getString(StringResourceIds2.manageSubscriptionKey, it.name)
                            )
                        }

                        val avatarState = state.avatarState
                        // Branch order matters: a disabled photo feature wins over any avatar
                        // state, so a Loading state with photo disabled still shows the default
                        // avatar and starts no request.
                        when {
                            state.isAddingPhotoEnabled.not() -> {
                                showDefaultAvatar()
                            }

                            // With no photo, the initials show over the placeholder.
                            avatarState is YourAccountView.AvatarState.Absent -> {
                                showDefaultAvatar()
                            }

                            avatarState is YourAccountView.AvatarState.Loading -> {
                                val binding = binding
                                // Target size in pixels from the design dimension; it is used for
                                // both width and height, giving a square request.
                                val avatarSize = resources.getDimension(DesignR.dimen.dim_120).toInt()
                                binding.cpiLoading.show()
                                // Initials are hidden and a spinner shown while the photo loads,
                                // with the placeholder as background behind the image.
                                binding.tvAvatarName.gone()

                                val placeholder = ContextCompat.getDrawable(
                                    binding.contextOf(),
                                    R.drawable.ic_avatar
                                )
                                binding.ivAvatar.background = placeholder

                                // An empty url starts no request, so the spinner stays up and
                                // nothing here calls onLoadingComplete; the screen waits for
                                // another state.
                                if (avatarState.url.isNotEmpty()) {
                                    binding.ivAvatar.load(avatarState.url) {
                                        // A dimension that rounds to zero skips the explicit size
                                        // and lets Coil pick one.
                                        if (avatarSize > 0) {
                                            size(avatarSize, avatarSize)
                                        }
                                        // Makes Coil decode into a non-hardware bitmap for this
                                        // request.
                                        allowHardware(false)
                                        // A single circle crop, so the square image is drawn as a
                                        // round avatar.
                                        transformations(
                                            ArrayList<Transformation>()
                                                .apply { add(CircleCropTransformation()) }
                                                .toList()
                                        )
                                        // Only success is reported; a failed load calls nothing on
                                        // the ViewModel from this listener.
                                        listener(
                                            object : ImageRequest.Listener {
                                                override fun onSuccess(
                                                    request: ImageRequest,
                                                    result: SuccessResult
                                                ) {
                                                    // Tells the ViewModel the image is on screen; the
                                                    // code expects it to answer with the Success state
                                                    // handled below.
                                                    viewModel.onLoadingComplete()
                                                }
                                            }
                                        )
                                    }
                                }
                            }

                            // Once loaded, the spinner and initials are hidden and the placeholder
                            // background is cleared so only the loaded photo remains; any other
                            // avatar state matches no branch and changes nothing.
                            avatarState is YourAccountView.AvatarState.Success -> {
                                val binding = binding
                                binding.cpiLoading.gone()
                                binding.tvAvatarName.gone()
                                binding.ivAvatar.background = null
                            }
                        }
                    }
                }
            }

            // Collect one-off effects while the view is at least started
            val effects = accountViewModel.effects
            // Same lifecycle pattern as the state collector; effects are handled only while the
            // view is at least STARTED.
            val effectsLifecycleOwner = viewLifecycleOwner
            effectsLifecycleOwner.lifecycleScope.launch {
                effectsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect { effect ->
                        when (effect) {
                            YourAccountView.Effect.LogoutDialog -> {
                                // Needs an attached context; if there is none the dialog is
                                // silently skipped.
                                context?.let { context ->
                                    MaterialAlertDialogBuilder(context)
                                        .setTitle(getString(StringResourceIds2.logOutKey))
                                        .setMessage(getString(StringResourceIds2.logOutConfirmationKey))
                                        .setNegativeButton(getString(StringResourceIds2.cancelKey), null)
                                        .setPositiveButton(
                                            getString(StringResourceIds2.logOutKey),
                                            DialogInterface.OnClickListener { _, _ ->
                                                viewModel.logout()
                                            }
                                        )
                                        .show()
                                }
                            }

                            is YourAccountView.Effect.Navigation.Vrp -> {
                                when (effect) {
                                    YourAccountView.Effect.Navigation.Vrp.Intro -> {
                                        // The delegate resolves from Koin with the given
                                        // parameters when first read, which happens on the
                                        // navigate line below.
                                        val vrpFlowDependency by inject<VrpFlowDependency> {
                                            parametersOf(
                                                VrpFlowData.IntroVrpScreen
                                            )
                                        }
                                        // Horizontal slide transitions are passed explicitly for
                                        // this destination instead of the defaults.
                                        val options = NavOptions.Builder()
                                            .apply { applySlideHorizontalTransitions() }
                                            .build()
                                        findNavController().navigateToDeepLink(vrpFlowDependency, options)
                                    }

                                    is YourAccountView.Effect.Navigation.Vrp.EditMandate -> {
                                        val id = effect.id
                                        // The mandate id from the effect is wrapped as the
                                        // deep-link argument.
                                        val editMandateUseCase by inject<EditMandateUseCase> {
                                            parametersOf(EditMandateData.Argument(id))
                                        }
                                        findNavController().navigateToDeepLinkWithDefaults(editMandateUseCase)
                                    }

                                    is YourAccountView.Effect.Navigation.Vrp.UnsupportedBanks -> {
                                        val bankName = effect.bankName
                                        val bankLogo = effect.bankLogo
                                        // Bank logo and name travel to the destination inside the
                                        // argument object, logo first.
                                        val unsupportedBanksUseCase by inject<UnsupportedBanksUseCase> {
                                            parametersOf(Argument(bankLogo, bankName))
                                        }
                                        findNavController().navigateToDeepLinkWithDefaults(unsupportedBanksUseCase)
                                    }
                                }
                            }

                            YourAccountView.Effect.Logout -> {
                                // Dismisses the loading sheet before leaving the screen.
                                loadingDialog?.dismiss()
                                // Resolved from Koin without parameters and passed straight to
                                // deep-link navigation.
                                val quareNorViewModel: QuareNorViewModel by inject()
                                findNavController().navigateToDeepLinkWithDefaults(quareNorViewModel)
                            }

                            YourAccountView.Effect.Navigation.GoBack -> findNavController().navigateUp()
                            is YourAccountView.Effect.Navigation.GoToInfo -> {
                                // The effect's flag picks the animation: true gives a slide-up,
                                // modal-style entry, false a horizontal slide.
                                val options = if (effect.withModalTransition) {
                                    NavOptions.Builder().apply { applySlideUpTransitions() }.build()
                                } else {
                                    NavOptions.Builder().apply { applySlideHorizontalTransitions() }.build()
                                }
                                val action = YourAccountFragmentDirections.actionYourAccountFragmentToInfoFragment()
                                findNavController().navigate(action, options)
                            }
                            YourAccountView.Effect.Navigation.GoToDocuments -> findNavController().navigate(
                                YourAccountFragmentDirections.actionYourAccountFragmentToDocumentsFragment()
                            )

                            YourAccountView.Effect.Navigation.GoToNotifications -> {
                                val notificationsScreenUseCase: NotificationsScreenUseCase by inject()
                                findNavController().navigateToDeepLinkWithDefaults(notificationsScreenUseCase)
                            }

                            YourAccountView.Effect.Navigation.GoToPrivacy -> findNavController().navigate(
                                YourAccountFragmentDirections.actionYourAccountFragmentToNewPrivacyFragment()
                            )

                            YourAccountView.Effect.Navigation.GoToSecurity -> findNavController().navigate(
                                YourAccountFragmentDirections.actionYourAccountFragmentToSecurityFragment()
                            )

                            YourAccountView.Effect.Navigation.GoToUpdateDetails -> findNavController().navigate(
                                YourAccountFragmentDirections.actionYourAccountFragmentToUpdateDetailsFragment()
                            )

                            is YourAccountView.Effect.Navigation.GoToManageSubscription -> {
                                // Same flag-based choice of transitions as the info screen.
                                val options = if (effect.withModalTransition) {
                                    NavOptions.Builder().apply { applySlideUpTransitions() }.build()
                                } else {
                                    NavOptions.Builder().apply { applySlideHorizontalTransitions() }.build()
                                }
                                val action = YourAccountFragmentDirections
                                    .actionYourAccountFragmentToManageSubscription(false)
                                findNavController().navigate(action, options)
                            }

                            YourAccountView.Effect.Navigation.GoToSubscriptions -> {
                                // The parameter tells the subscription flow where to return after
                                // success.
                                val useCase by inject<SubscriptionSettingsUseCase> {
                                    parametersOf(
                                        SubscriptionSettingsData.SuccessBackLocation.NAVIGATE_TO_SETTINGS
                                    )
                                }
                                findNavController().navigateToDeepLinkWithDefaults(useCase)
                            }

                            YourAccountView.Effect.Navigation.DoCloseAccount -> findNavController().navigate(
                                YourAccountFragmentDirections.actionYourAccountFragmentToNavGraphCloseAccount()
                            )

                            YourAccountView.Effect.ShowHelp -> {
                                // Opens the help sheet only when a context is attached.
                                context?.let { HelpSheetLauncher.show(it) }
                            }

                            is YourAccountView.Effect.ShowOptionalMessage -> {
                                // Shows the effect's message as a success snackbar anchored to
                                // this fragment.
                                SnackBarUtils.showSuccessWithOffset(this@YourAccountFragment, effect.message)
                            }

                            is YourAccountView.Effect.Navigation.PhotoSelection -> {
                                when (effect) {
                                    YourAccountView.Effect.Navigation.PhotoSelection.SelectPhoto -> {
                                        // Restricts the system picker to images; the chosen Uri
                                        // arrives in pickImageLauncher's callback.
                                        val request = PickVisualMediaRequest(
                                            ActivityResultContracts.PickVisualMedia.ImageOnly
                                        )

                                        pickImageLauncher.launch(request)
                                    }

                                    YourAccountView.Effect.Navigation.PhotoSelection.TakePhoto -> {
                                        // Three outcomes of the check: granted and rationale cases
                                        // go to the ViewModel, while a plain denial triggers the
                                        // system request, whose result arrives in
                                        // permissionLauncher's callback.
                                        context?.let { context ->
                                            CameraPermissionChecker.checkCameraPermission(
                                                context = context,
                                                onPermissionGranted = { viewModel.onCameraPermissionGranted() },
                                                onPermissionShowRationale = { viewModel.onCameraPermissionShowRationale() },
                                                onPermissionNotGranted = {
                                                    permissionLauncher.launch(Manifest.permission.CAMERA)
                                                }
                                            )
                                        }
                                    }

                                    is YourAccountView.Effect.Navigation.PhotoSelection.OpenCamera -> {
                                        // The effect carries the target as a string; it is parsed
                                        // to a Uri and handed to the capture contract, whose
                                        // result returns through takePictureLauncher.
                                        val uri = effect.uri.toUri()
                                        takePictureLauncher.launch(uri)
                                    }

                                    is YourAccountView.Effect.Navigation.PhotoSelection.ImagePreview -> {
                                        val uri = effect.uri
                                        // The image Uri from the effect is wrapped in a deep-link
                                        // invoker and used to resolve the destination.
                                        val createPocketViewModel by inject<CreatePocketViewModel> {
                                            parametersOf(DeepLinkInvoker(uri))
                                        }
                                        findNavController().navigateToDeepLinkWithDefaults(createPocketViewModel)
                                    }

                                    YourAccountView.Effect.Navigation.PhotoSelection.SelectSource -> {
                                        // Shows a Compose bottom sheet offering camera or gallery;
                                        // either choice goes back to the ViewModel, which then
                                        // emits TakePhoto or SelectPhoto style effects.
                                        addComposeSheet {
                                            SelectSourceQuestion(
                                                onTakePicture = { viewModel.onTakePicture() },
                                                onSelectProfilePicture = { viewModel.onSelectProfilePicture() }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Called after both collectors are launched; they only start collecting once the view
            // reaches STARTED, which happens after this method returns.
            accountViewModel.initialize()
        }
    }

    /**
     * Fallback look used when photos are disabled or absent: spinner hidden, initials shown over
     * the placeholder drawable.
     */
    private fun showDefaultAvatar() {
        val binding = binding
        binding.cpiLoading.gone()
        binding.tvAvatarName.show()
        binding.ivAvatar.background = ContextCompat.getDrawable(
            binding.contextOf(),
            R.drawable.ic_avatar
        )
    }

    /**
     * Registered as a property initializer, which runs during construction, before the fragment is
     * created, as the Activity Result API requires; the Uri is null when the user cancels the
     * picker.
     */
    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewModel.onSelectedImage(uri)
        }

    /**
     * Receives the capture contract's result and forwards it unchanged to the ViewModel.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePictureContract()) { result ->
            viewModel.onTakenPicture(result)
        }

    /**
     * Passes true or false from the system permission prompt to the ViewModel, which decides what
     * to do next.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onCameraPermissionUpdate(isGranted)
        }

    private companion object {

        /**
         * Fragment-result key; any screen that posts a photo result must use this exact string for
         * the listener in onCreate to receive it.
         */
        private const val REQUEST_CODE = "request_code_photo"
    }
}
