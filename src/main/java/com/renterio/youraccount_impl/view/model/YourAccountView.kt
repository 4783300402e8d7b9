/*
 * Defines the account screen's view contract: the state it renders, the user actions it sends and
 * the effects it reacts to. State and its nested types give every field a default, so `State()`
 * builds a complete first snapshot. UIAction and Effect are sealed trees grouped by area, so a
 * `when` over them can be checked for exhaustiveness. Argument-free cases are objects and cases
 * with a payload are data classes.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.upload_file.ui.FileFlowType

object YourAccountView {
    /**
     * Defaults give a hidden section, an UNKNOWN destination, no mandate id and a default
     * BankData.
     */
    internal data class QuickTransfersState(
        val isVisible: Boolean = false,
        val destination: VrpDestination = VrpDestination.UNKNOWN,
        val mandateId: String? = null,
        val bankData: BankData = BankData(),
    )

    /**
     * INTRO, MANDATE_EDIT and UNSUPPORTED_BANKS have counterparts among the Effect.Navigation.Vrp
     * cases; UNKNOWN has none.
     */
    internal enum class VrpDestination {
        INTRO,
        MANDATE_EDIT,
        UNSUPPORTED_BANKS,
        UNKNOWN,
    }

    internal data class BankData(
        val name: String = "",
        val logo: String = "",
    )

    internal data class SubscriptionState(val name: String, val icon: Int)

    /**
     * Text fields default to a single space, not an empty string. subscriptionState defaults to
     * null.
     */
    internal data class State(
        val casualName: String = " ",
        val fullName: String = " ",
        val initials: String = " ",
        val avatarState: AvatarState = AvatarState.Absent,
        val userCreatedSince: String = " ",
        val canUpgrade: Boolean = false,
        val showInvestorBadge: Boolean = false,
        val subscriptionState: SubscriptionState? = null,
        val quickTransfersState: QuickTransfersState = QuickTransfersState(),
        val isAddingPhotoEnabled: Boolean = false,
        val isAppInfoArchEnabled: Boolean = false,
    )

    /**
     * Account.DocumentsClicked and Info.DocumentsClicked are distinct objects, so a `when` must
     * match each by its qualified name.
     */
    internal sealed interface UIAction {
        sealed interface Account : UIAction {
            object CloseClicked : Account
            object UpgradeClicked : Account
            object DocumentsClicked : Account
            object UpdateDetailsClicked : Account
            object ManageSubscription : Account
        }

        sealed interface Settings : UIAction {
            object PrivacyClicked : Settings
            object SecurityClicked : Settings
            object NotificationsClicked : Settings
        }

        sealed interface Info : UIAction {
            object OnHelpClicked : Info
            object OnInfoClicked : Info
            object DocumentsClicked : Info
        }

        sealed interface UserPhoto : UIAction {
            object UserPhotoClicked : UserPhoto
            object OnCameraPermissionResolved : UserPhoto
            data class PhotoSourceSelected(val type: FileFlowType) : UserPhoto
            data class PhotoTaken(val path: String) : UserPhoto
            /**
             * Unlike PhotoTaken, the path here is nullable, so handlers must handle a null value.
             */
            data class ImageChosen(val path: String?) : UserPhoto
            data class OnAvatarLoadedResult(val isSuccess: Boolean) : UserPhoto
        }

        object OnBackClicked : UIAction
        object LogoutClicked : UIAction
        object OnQuickTransferClicked : UIAction
    }

    /**
     * Effects are separate from State, for events that are not part of the rendered snapshot.
     */
    internal sealed interface Effect {
        sealed interface Navigation : Effect {
            data class GoToInfo(val withModalTransition: Boolean) : Navigation
            data class GoToManageSubscription(val withModalTransition: Boolean) : Navigation
            object GoToUpdateDetails : Navigation
            object GoToPrivacy : Navigation
            object GoToSecurity : Navigation
            object GoToNotifications : Navigation
            object GoToSubscriptions : Navigation
            object GoToDocuments : Navigation
            sealed class PhotoSelection : Navigation {
                object SelectSource : PhotoSelection()
                object TakePhoto : PhotoSelection()
                object SelectPhoto : PhotoSelection()
                data class ImagePreview(val uri: String) : PhotoSelection()
                data class OpenCamera(val uri: String) : PhotoSelection()
            }
            sealed class Vrp: Navigation {
                data class UnsupportedBanks(val bankLogo: String, val bankName: String): Vrp()
                /**
                 * The id is nullable, the same type as QuickTransfersState.mandateId.
                 */
                data class EditMandate(val id: String?): Vrp()
                object Intro: Vrp()
            }
            object DoCloseAccount : Navigation
            object GoBack : Navigation
        }

        data class ShowOptionalMessage(val message: String) : Effect
        object LogoutDialog : Effect
        object Logout : Effect
        object ShowHelp : Effect
    }

    /**
     * Only Loading carries data, the avatar url. Absent and Success are stateless objects.
     */
    internal sealed interface AvatarState {
        object Absent : AvatarState
        data class Loading(val url: String) : AvatarState
        object Success : AvatarState
    }
}
