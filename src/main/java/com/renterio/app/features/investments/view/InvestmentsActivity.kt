/*
 * Hosts the investments screens in a navigation host layout and relays a WebView file chooser
 * result back to the page that asked for it. A fragment registers its pending ValueCallback
 * through setValueCallback before launching a picker; when that picker returns with
 * REQUEST_TAKE_PHOTO, onActivityResult parses the result and delivers it once. Up navigation goes
 * to the nav host's controller, and closing the activity plays a slide-out animation.
 */
package com.renterio.app.features.investments.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.renterio.app.R
import com.renterio.app.extensions.findNavController
import com.renterio.app.features.investments.view.fragments.REQUEST_TAKE_PHOTO
import com.renterio.app.platform.lifecycle.BaseActivity

class InvestmentsActivity : BaseActivity() {

    /**
     * Pending file chooser callback, set by setValueCallback and consumed by onActivityResult;
     * null when nothing is waiting.
     */
    private var callback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_investments)
    }

    /**
     * Returns whatever the nav host controller reports, so up is handled only when its back stack
     * can pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val controller = findNavController(R.id.nav_host_fragment)
        return controller.navigateUp()
    }

    override fun finish() {
        super.finish()
        // Set right after finish so the closing transition uses these animations instead of the
        // default.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    fun setValueCallback(filePathCallback: ValueCallback<Array<Uri>>) {
        callback = filePathCallback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the picked files back to the pending file chooser callback
        if (requestCode == REQUEST_TAKE_PHOTO && callback != null) {
            // Results are handled only for this request code and only while a callback is pending.
            callback!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            // Clearing it means a repeated result with the same code is ignored instead of
            // answering the same callback twice.
            callback = null
        }
    }

    companion object {
        fun callingIntent(context: Context) =
            Intent(context, InvestmentsActivity::class.java)
    }
}
