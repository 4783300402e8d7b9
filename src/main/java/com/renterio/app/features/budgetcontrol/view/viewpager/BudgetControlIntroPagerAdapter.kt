/*
 * Feeds a pager with one page per animation URL. Each bind picks which of the page's two animation
 * views to show, then loads the remote animation and loops it. It hides the progress bar once
 * loading succeeds or fails. Scrolling a page's content tells the host whether that page has moved
 * off its top.
 */
package com.renterio.app.features.budgetcontrol.view.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renterio.app.databinding.FragmentBudgetControlIntroViewpagerBinding

/**
 * The budget control intro's pages: one remote animation each (the first page in its own, larger
 * view), a progress bar until it has loaded, and the toolbar marked selected while a page's
 * content is scrolled away from its top.
 */
class BudgetControlIntroPagerAdapter(
    private val lottieUrls: List<String>,
    private val setToolbarSelected: (Boolean) -> Unit,
) : RecyclerView.Adapter<BudgetControlIntroPagerAdapter.PageViewHolder>() {

    override fun getItemCount(): Int = lottieUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
        FragmentBudgetControlIntroViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) =
        holder.bind(lottieUrls[position], isFirstPage = position == 0)

    inner class PageViewHolder(private val binding: FragmentBudgetControlIntroViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String, isFirstPage: Boolean) = with(binding) {
            lavSplashIntro.isVisible = isFirstPage
            lavSplashPage.isVisible = !isFirstPage
            val lottie: LottieAnimationView = if (isFirstPage) lavSplashIntro else lavSplashPage
            pbLottie.isVisible = true
            // Hides the spinner on a failed load as well, so it does not keep spinning after an
            // error.
            lottie.setFailureListener { pbLottie.isVisible = false }
            // Holders are reused across pages, so the previous bind's loaded listener is cleared
            // first; without this, one more listener would pile up on every bind.
            lottie.removeAllLottieOnCompositionLoadedListener()
            lottie.addLottieOnCompositionLoadedListener { pbLottie.isVisible = false }
            lottie.repeatCount = LottieDrawable.INFINITE
            lottie.setAnimationFromUrl(url)
            lottie.playAnimation()
            // Any scroll below the top (scrollY of 1 or more) selects the toolbar, and returning
            // to 0 clears it; the listener is set anew on each bind.
            nsvSplash.setOnScrollChangeListener { _, _, scrollY, _, _ -> setToolbarSelected(scrollY > 0) }
        }
    }
}
