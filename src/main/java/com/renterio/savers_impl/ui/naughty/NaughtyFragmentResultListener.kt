/*
 * Takes a fragment result (a request key and a Bundle), reads one value chosen by id, and passes
 * it to the owning fragment. The request key is ignored; routing depends on id alone. Each value
 * is delivered with launchWhenStarted on the view's lifecycle scope, so the fragment method runs
 * only once the view is at least started. Missing or wrongly typed values are dropped without a
 * call.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.NaughtyAmount

// id 0: mood result and id 1: merchant result of SaverNaughtyRuleFragment, otherwise merchant id result of NaughtyMerchantsFragment
class NaughtyFragmentResultListener(val fragment: BaseFragment, val id: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestCode: String, data: Bundle) {
        when (id) {
            0 -> {
                val ruleFragment = fragment as SaverNaughtyRuleFragment
                // getSerializable yields null for an absent key, and the is-check below then
                // rejects null as well as any other type.
                val result = data.getSerializable("key_naughty_mood_selected")
                if (result is NaughtyAmount) {
                    ruleFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        ruleFragment.moodSelectionResult(result)
                    }
                }
            }

            1 -> {
                val ruleFragment = fragment as SaverNaughtyRuleFragment
                val result = data.getSerializable("key_naughty_merchant_selected")
                if (result is Merchant) {
                    ruleFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        ruleFragment.merchantSelectionResult(result)
                    }
                }
            }

            else -> {
                // Any id other than 0 or 1 ends up here, so the fragment must be a
                // NaughtyMerchantsFragment or this cast throws ClassCastException.
                val merchantsFragment = fragment as NaughtyMerchantsFragment
                val result = data.getString("naughty_merchant_id")
                if (result != null) {
                    merchantsFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        merchantsFragment.merchantIdResult(result)
                    }
                }
            }
        }
    }
}
