package com.renterio.vrp_impl.ui.manage

import org.koin.core.parameter.parametersOf


/**
 * Index is fixed at construction; each invoke builds a fresh result.
 */
internal class FragmentLambda(
  val fragment: MandateManagementFragment,
  val index: Int,
) : Function0<Any?> {
  // Index 0 builds the parameters from the fragment arguments, any other index from the host activity.
  override fun invoke(): Any? = when (index) {
    0 -> parametersOf(fragment.args.mandateId, fragment.args.source)

    else -> parametersOf(fragment.activity)
  }
}
