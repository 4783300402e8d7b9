/*
 * Runs the crypto onboarding intro: a pager of pages, a row of dots and one call-to-action button,
 * all redrawn from the view model's state. One-off events from the view model drive navigation.
 * The pager reports each page change to the view model, and the state collector moves the pager
 * only when the two disagree, so the loop settles. The toolbar, the button and back press go
 * through helper classes, each given this fragment and a kind number.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.OnboardingIntroBinding
import app.crypto.resources.LayoutIds
import app.crypto.resources.ViewIds
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The crypto onboarding's intro: the pages of [IntroView.Page] in a pager, the call to action
 * stepping through them (IntroFragmentClickListener), and on the last page the onboarding started;
 * its first step is handed to the router (IntroEvent.NextStep). Written from the classes that
 * name it: IntroFragmentClickListener, IntroFragmentLambda and IntroDirections.
 */
internal class IntroFragment : BaseFragment(LayoutIds.fragment_onboarding_intro) {

    private val binding by viewBinding(OnboardingIntroBinding::bind)
    val viewModel: IntroViewModel by viewModel()
    /**
     * Created lazily on first use in onViewCreated, while the fragment is attached; the lambda's
     * result is cast to PagesAdapter.
     */
    private val pagesAdapter by lazy { IntroFragmentLambda(this, 0)() as PagesAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ptOnboardingIntro.setNavigationOnClickListener(IntroFragmentClickListener(this, 0))
        binding.pmbCta.setOnClickListener(IntroFragmentClickListener(this, 1))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { IntroFragmentLambda(this@IntroFragment, 1)() }
        binding.vpOnboardingIntro.adapter = pagesAdapter
        // Every page change, whether by swipe or by code, is forwarded so the view model knows
        // which page is shown.
        binding.vpOnboardingIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectPage(position)
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (binding.vpOnboardingIntro.currentItem != state.page.ordinal) {
                        binding.vpOnboardingIntro.currentItem = state.page.ordinal
                    }
                    renderDots(state.page.ordinal)
                    // The state first: back to CTA, the button puts back the text it had before loading.
                    binding.pmbCta.setState(
                        if (state.cta == IntroView.Cta.LOADING) PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        else PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                    )
                    when (state.cta) {
                        IntroView.Cta.NEXT -> binding.pmbCta.setText(AppStrings.nextKey)
                        IntroView.Cta.CONTINUE -> binding.pmbCta.setText(AppStrings.continueKey)
                        IntroView.Cta.LOADING -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is IntroEvent.NextStep -> findNavController().navigate(
                            IntroDirections.ToRouterFragmentForNextStep(event.instructions)
                        )
                        // The onboarding could not be read: the router tries again from the
                        // onboarding on record and shows its error when that fails too.
                        IntroEvent.Completed -> findNavController().navigate(
                            IntroDirections.ToRouterFragmentForError(CryptoStatus.NEEDS_DATA)
                        )
                        // Cancelled and Back both leave the whole onboarding graph, popping it
                        // inclusively.
                        IntroEvent.Cancelled,
                        IntroEvent.Back -> findNavController().popBackStack(ViewIds.nav_graph_crypto_onboarding, true)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the dots only when their count differs from the number of pages, as on the first
     * render when the row is empty, then recolours every dot on each call. If there were three
     * pages and selected were 1, the second dot would get DOT_SELECTED and the other two
     * DOT_UNSELECTED.
     */
    private fun renderDots(selected: Int) {
        val dots = binding.llDots
        if (dots.childCount != IntroView.Page.entries.size) {
            dots.removeAllViews()
            // Each dot is DOT_SIZE square with a start margin of the same size; these are raw
            // pixels, not dp.
            IntroView.Page.entries.forEach { _ ->
                dots.addView(View(requireContext()), LinearLayout.LayoutParams(DOT_SIZE, DOT_SIZE).apply { marginStart = DOT_SIZE })
            }
        }
        for (index in 0 until dots.childCount) {
            dots.getChildAt(index).setBackgroundColor(if (index == selected) DOT_SELECTED else DOT_UNSELECTED)
        }
    }

    /** One page a [IntroView.Page]: its picture, title and text. */
    class PagesAdapter(private val fragment: IntroFragment) : RecyclerView.Adapter<PagesAdapter.PageHolder>() {

        class PageHolder(val root: LinearLayout, val image: ImageView, val title: TextView, val content: TextView) :
            RecyclerView.ViewHolder(root)

        /**
         * Page count and order come straight from the enum entries, so an adapter position equals
         * a page's ordinal, the same index the state uses.
         */
        override fun getItemCount(): Int = IntroView.Page.entries.size

        /**
         * Views are built in code: each page fills the pager and stacks its picture, title and
         * text, centred horizontally.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val image = ImageView(context)
            val title = TextView(context)
            val content = TextView(context)
            root.addView(image)
            root.addView(title)
            root.addView(content)
            return PageHolder(root, image, title, content)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = IntroView.Page.entries[position]
            holder.image.setImageResource(page.image)
            holder.title.setText(page.title)
            // The page text needs a context taken from the owning fragment, so binding must happen
            // while it is attached or requireContext throws.
            holder.content.text = page.getPageContent(fragment.requireContext())
        }
    }

    private companion object {
        /**
         * The pixel size of a dot, and the colours of the selected dot and the other dots as ARGB
         * ints.
         */
        const val DOT_SIZE = 16
        const val DOT_SELECTED = 0xFF2EB67D.toInt()
        const val DOT_UNSELECTED = 0xFFCCCCCC.toInt()
    }
}
