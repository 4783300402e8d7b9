package appupdate

import com.renterio.sharedprefs.SharedPrefsRepository

/**
 * Whether the home screen should check for an app update: HomeViewModel.checkToShowUpdate reads the
 * time of the last update prompt from preferences ("app_update_dialog_prompt", written by HomeFragment).
 */
class ShouldCheckForUpdateUseCase(
    val preferences: SharedPrefsRepository,
)
