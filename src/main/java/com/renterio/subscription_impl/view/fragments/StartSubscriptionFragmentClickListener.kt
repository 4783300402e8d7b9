/*
 * Click handler whose action code picks the view model call: 0 navigates by source, and any other
 * value navigates to main.
 */
package com.renterio.subscription_impl.view.fragments

import android.view.View

class StartSubscriptionFragmentClickListener(val fragment:StartSubscriptionFragment,val action : Int):
    View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> fragment.viewModel.value.navigateBySource()
            else -> fragment.viewModel.value.navigateToMain()

        }
    }
}
