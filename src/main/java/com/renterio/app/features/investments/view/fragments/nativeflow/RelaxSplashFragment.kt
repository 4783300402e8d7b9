package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.fragment.app.Fragment
import com.renterio.app.R

/**
 * A static splash page: it inflates its layout and does nothing else.
 */
class RelaxSplashFragment : Fragment(R.layout.fragment_relax_splash)
