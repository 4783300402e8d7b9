package supportchat

import android.app.Activity
import android.net.Uri
import androidx.navigation.Navigation
import com.renterio.app.R

/**
 * Opens the support chat from a screen's help button: the chat is reached by its deep link
 * (chat.deeplink.ChatDeepLink's url), on the app's navigation host.
 */
class SupportChatLauncher {
    fun openChat(activity: Activity) {
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(Uri.parse("finapp://app.example/_app/deep-links/chat"))
    }
}
