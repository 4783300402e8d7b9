/*
 * Shows a popup that closes when its background layout or head image is tapped, and passes
 * file-chooser results to a web view. A caller hands over the web view's ValueCallback through
 * setValueCallback. When a result arrives with request code 502, onActivityResult parses it into
 * URIs, delivers it to that callback once and then drops it. Up navigation goes to the
 * nav_host_fragment's navigation controller.
 */
package com.renterio.app.features.chat.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.extensions.findNavController
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.ui.views.PlumHeadImageView

class PopupActivity : BaseActivity() {

    companion object {

        fun callingIntent(context: Context): Intent {
            return Intent(context, PopupActivity::class.java)
        }

    }

    /**
     * The pending file-chooser callback. It is null when no chooser result is awaited, and it is
     * cleared after each delivery.
     */
    private var callback: ValueCallback<Array<Uri>>? = null

    private val constraintLayout: ConstraintLayout by bind<PopupActivity, ConstraintLayout>(this, R.id.cl_popup)
    private val popupHead: PlumHeadImageView by bind<PopupActivity, PlumHeadImageView>(this, R.id.phi_popup)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup)
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        // Both taps go through onBackPressed, the same path that closePopup uses.
        constraintLayout.setOnClickListener { onBackPressed() }
        popupHead.setOnClickListener { onBackPressed() }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    fun setValueCallback(filePathCallback: ValueCallback<Array<Uri>>) {
        callback = filePathCallback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the file chooser started for the web view
        if (requestCode == 502) {
            // A cancelled pick still reaches the callback, as the null that parseResult returns.
            // Clearing the callback afterwards stops a later result from being delivered to it a
            // second time.
            callback?.let { callback ->
                callback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
                this.callback = null
            }
        }
    }

    fun closePopup() {
        onBackPressed()
    }

}
