package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.webview.models.Cookie
import com.renterio.webview.view.model.WebViewView

/**
 * The in-app web view screen's state: the page it shows (title, url and the cookie set before loading)
 * and the one-off navigation effects (step back in the page history, or leave the screen).
 * The fragment passes title, url and cookie by position, in this order.
 */
class WebViewViewModel(
    val title: String,
    val url: String,
    val cookie: Cookie?,
) : ViewModel() {

    val stateLiveData = MutableLiveData<WebViewView.State?>()

    val effectLiveData = MutableLiveData<WebViewView.Effect?>()
}
