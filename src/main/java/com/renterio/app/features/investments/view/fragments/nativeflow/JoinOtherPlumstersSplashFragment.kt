/*
 * A static splash page that only inflates its layout and adds no behaviour.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.fragment.app.Fragment
import com.renterio.app.R

class JoinOtherPlumstersSplashFragment :
    Fragment(R.layout.fragment_join_other_plumsters_splash)
