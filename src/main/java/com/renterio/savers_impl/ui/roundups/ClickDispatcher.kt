/*
 * Routes one View.OnClickListener type to many different click actions. The constructor pairs a
 * target object with an integer selector, and onClick casts the target to the type that selector
 * expects and runs that screen's action. The actions range from NavController calls and view model
 * calls to story-layer reactions and a guarded Facebook button click. The pairing of selector and
 * target type is the only contract: a target of the wrong type fails with ClassCastException at
 * click time, and any selector outside 0 to 26 treats the target as a TransactionLoadStateAdapter.
 */
package com.renterio.savers_impl.ui.roundups

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fentavio.peltedor.storylypresenter.m_2
import com.fentavio.peltedor.storylypresenter.storylylayer.c2_2
import com.fentavio.peltedor.storylypresenter.storylylayer.n_2
import com.fentavio.peltedor.storylypresenter.storylylayer.r1_2
import com.fentavio.peltedor.storylypresenter.storylylayer.u1_2
import com.fentavio.peltedor.storylypresenter.storylylayer.x_2
import com.facebook.FacebookButtonBase
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderFragment
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderFragment
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ProviderAdapter
import com.renterio.splitter.ui.intro.SplitterIntroEvent
import com.renterio.splitter.ui.intro.SplitterIntroFragment
import com.renterio.subscription_impl.view.fragments.BillingFragment
import com.renterio.support.view.ChatToAHumanFragment
import com.renterio.toast.CustomSnackBar
import com.renterio.ui.view.card.PlumPocketEditCardView
import com.renterio.ui.view.emoji.PlumEmojiAnimationLayout
import com.renterio.webview.view.fragment.WebViewFragment
import com.renterio.youraccount_impl.view.SecurityFragment
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import cardmanagement.ui.TransactionLoadStateAdapter
import m8.B_2
import n8.q_2
import views.ViewExtensions

/**
 * Click listener shared by several screens; [classId] selects the action run on [target].
 */
class ClickDispatcher(
    val target: Any,
    val classId: Int,
) : View.OnClickListener {

    /**
     * Most branches ignore the clicked view; only selectors 12 to 15 pass it on.
     */
    override fun onClick(view: View?) {
        when (classId) {
            // Selectors 0, 1, 2, 6 and 8 make the same u() call on the fragment's NavController; 2
            // differs only in hiding the keyboard first.
            0 -> {
                val roundupsFragment = target as RoundupsFragment
                roundupsFragment.findNavController().u()
            }
            1 -> {
                val addMissingProviderFragment = target as AddMissingProviderFragment
                addMissingProviderFragment.findNavController().u()
            }
            2 -> {
                val choosePensionProviderFragment = target as ChoosePensionProviderFragment
                val root = choosePensionProviderFragment.binding.root
                // The soft keyboard is hidden from the binding's root view before the
                // NavController call, so the keyboard step always comes first.
                ViewExtensions.hideKeyboard(root)
                choosePensionProviderFragment.findNavController().u()
            }
            3 -> {
                val providerAdapter = target as ProviderAdapter
                // The adapter's callback takes no arguments, so neither the clicked view nor any
                // row position reaches it.
                providerAdapter.callback()
            }
            4 -> {
                val splitterIntroFragment = target as SplitterIntroFragment
                // Dismissal is not handled in the fragment; it is sent as a SplitterIntroEvent to
                // the view model's events object.
                splitterIntroFragment.viewModel.events.i(SplitterIntroEvent.Dismiss)
            }
            5 -> {
                val billingFragment = target as BillingFragment
                billingFragment.viewModel.backPressed()
            }
            6 -> {
                val chatToAHumanFragment = target as ChatToAHumanFragment
                chatToAHumanFragment.findNavController().u()
            }
            7 -> {
                val webViewFragment = target as WebViewFragment
                webViewFragment.onBackClicked()
            }
            8 -> {
                val securityFragment = target as SecurityFragment
                securityFragment.findNavController().u()
            }
            // Selectors 9, 12, 13, 14 and 19 delegate to static helpers on a class, passing the
            // target explicitly; 12 to 14 also pass the clicked view.
            9 -> m_2.e(target as m_2)
            10 -> {
                val sheet = target as com.fentavio.peltedor.storylypresenter.cart.sheet.i_2
                // The checkout action is a function value read from the sheet and invoked with no
                // arguments.
                sheet.`getOnGoToCheckout$peltedor_release`().invoke()
            }
            11 -> {
                val dialog = target as i7.f_2
                dialog.dismiss()
            }
            12 -> IntercomCarouselActivity.k(target as IntercomCarouselActivity, view)
            13 -> IntercomArticleSearchActivity.l(target as IntercomArticleSearchActivity, view)
            // Unlike selector 13, the target here is the view binding rather than the activity,
            // although the helper is called on the activity class.
            14 -> IntercomArticleSearchActivity.m(target as IntercomActivityArticleSearchBinding, view)
            15 -> {
                val button = target as FacebookButtonBase
                // The whole branch is skipped when J8.a_2.b returns true for the class, and any
                // Throwable is handed to J8.a_2.a instead of propagating out of onClick.
                if (!J8.a_2.b(FacebookButtonBase::class.java)) {
                    try {
                        val context = button.context
                        if (!J8.a_2.b(button)) {
                            try {
                                // Logging has its own try block, so a logging failure is reported
                                // against the button and the listener calls below still run.
                                val logger = q_2(context, null as String?)
                                val buttonText = button.b
                                // The button text is logged only when B_2.c() returns true.
                                if (B_2.c()) {
                                    logger.a.f(null, buttonText)
                                }
                            } catch (e: Throwable) {
                                J8.a_2.a(button, e)
                            }
                        }
                        // Field d takes precedence, and c is used only when d is null, so at most
                        // one listener runs per click.
                        val listener = button.d
                        if (listener != null) {
                            listener.onClick(view)
                        } else {
                            button.c?.onClick(view)
                        }
                    } catch (e: Throwable) {
                        J8.a_2.a(FacebookButtonBase::class.java, e)
                    }
                }
            }
            16 -> {
                val content = target as p7.b_2.b_3
                content.m()
                content.p()
                content.k(true)
                content.l(true)
            }
            17 -> {
                val layer = target as c2_2
                val context = layer.context
                // Reading j and throwing on null behaves like an unset lateinit property, and the
                // throw happens before any call with side effects.
                val peltedorLayer = layer.j
                    ?: throw UninitializedPropertyAccessException("lateinit property peltedorLayer has not been initialized")
                t7.f_2.h(context, "promoCode", peltedorLayer.a)
                layer.r()
                val onUserReaction = layer.`getOnUserReaction$peltedor_release`()
                val layerItem = layer.`getPeltedorLayerItem$peltedor_release`()
                val currentItem = layer.`getPeltedorLayerItem$peltedor_release`()
                // The third argument is computed by the item's j object from the item itself and
                // Int.MIN_VALUE; the last two arguments are null.
                onUserReaction.invoke(
                    I5.a_2.PromoCodeCopied,
                    layerItem,
                    currentItem.j.b(currentItem, Int.MIN_VALUE),
                    null,
                    null,
                )
            }
            18 -> {
                val layer = target as com.fentavio.peltedor.storylypresenter.storylylayer.i_2
                // Selectors 18, 20, 21 and 22 all end in r7.a_2.a_3.a with the layer and its item.
                // They pass either null with 6, or a field of the layer with 4.
                r7.a_2.a_3.a(layer, layer.`getPeltedorLayerItem$peltedor_release`(), null, 6)
            }
            19 -> n_2.r(target as n_2)
            20 -> {
                val layer = target as r1_2
                val layerItem = layer.`getPeltedorLayerItem$peltedor_release`()
                // As in selector 17, a null k throws before r7.a_2.a_3.a runs.
                val peltedorLayer = layer.k
                    ?: throw UninitializedPropertyAccessException("lateinit property peltedorLayer has not been initialized")
                r7.a_2.a_3.a(layer, layerItem, peltedorLayer.b, 4)
            }
            21 -> {
                val layer = target as u1_2
                // The reaction callback fires before the shared call, so ProductCardClicked is
                // reported first.
                layer.`getOnUserReaction$peltedor_release`()
                    .invoke(I5.a_2.ProductCardClicked, layer.`getPeltedorLayerItem$peltedor_release`(), null, null, null)
                r7.a_2.a_3.a(layer, layer.`getPeltedorLayerItem$peltedor_release`(), null, 6)
            }
            22 -> {
                val layer = target as x_2
                r7.a_2.a_3.a(
                    layer,
                    layer.`getPeltedorLayerItem$peltedor_release`(),
                    layer.`getPeltedorLayer$peltedor_release`().h,
                    4,
                )
            }
            23 -> {
                val cardView = target as PlumPocketEditCardView
                // Nothing happens when the card has no listener.
                cardView.listener?.onEmojiClicked()
            }
            24 -> {
                // Selectors 24 and 25 take the snack bar listener itself as the target.
                val listener = target as CustomSnackBar.RightButtonListener
                listener.onRightAction()
            }
            25 -> {
                val listener = target as CustomSnackBar.LeftButtonListener
                listener.onLeftAction()
            }
            26 -> {
                val layout = target as PlumEmojiAnimationLayout
                layout.startLeftAnimation()
            }
            else -> {
                // Every unmatched selector lands here, so a mismatched selector surfaces as a
                // ClassCastException on this cast.
                val adapter = target as TransactionLoadStateAdapter
                adapter.retry()
            }
        }
    }
}
