/*
 * One callable with two behaviours chosen by branch: 0 returns Koin parameters holding the
 * fragment's preview info, and any other value navigates up and returns Unit.
 */
package com.renterio.crypto_impl.ui.preview

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

internal class FragmentAction(private val fragment: CryptoOrderPreviewFragment, private val branch: Int) : Function0<Any> {
   override fun invoke(): Any {
      return if (branch == 0) {
         parametersOf(fragment.args.cryptoPreviewOrderInfo)
      } else {
         fragment.findNavController().navigateUp()
         Unit
      }
   }
}
