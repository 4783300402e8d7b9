/*
 * Builds the payment rules screen for a PaymentRules value: a title, then a bordered card with the
 * deposit limits, a description, an optional edit-limits button, the expiry date and the
 * reference. limitsScreen is the entry point and calls depositLimitsSection, expiryDateSection and
 * referenceSection inside the card, passing the same limits object down. Each function opens its
 * column with the same setup sequence on its composer. At the end it stores, in the d field of the
 * scope it obtains, a restart lambda that calls the function again with bit 0 of changed set.
 * onAction receiving MandateListEvent.EDIT_LIMITS is the only effect that leaves this screen.
 */
package app.limits

import B0.P0_2
import B0.e_2
import B0.j_2
import B0.s1_2
import N0.g_2
import android.content.Context
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import b0.r_2
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.LimitView
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.PaymentRules
import f0.l0_2
import f0.o_2
import g1.A_2
import m0.h_2
import p0.v_2
import q0.A1_2
import q0.C_2
import q0.c0_2
import q0.r4_2
import remote.image.ThemeColorsKt
import ui.button.ButtonKt
import unnamed.ComposerOutlines

/**
 * Takes no data, since the title and subtitle both come from string resources. When changed is 0
 * and impl.i() returns true, only impl.D() runs and no content is emitted. limitsScreen always
 * passes 0, so which branch runs depends on impl.i() there.
 */
fun expiryDateSection(composer: j_2, changed: Int) {
    val impl = composer.h(-1361452088)
    if (changed == 0 && impl.i()) {
        impl.D()
    } else {
        // Column layout node for the section
        impl.v(-483455358)
        val modifier = g_2.a_6
        val measurePolicy = i_2.a(androidx.compose.foundation.layout.c_2.d, N0.b_2.a_2.n, impl)
        impl.v(-1323940314)
        val compositeKeyHash = impl.Q
        val localMap = impl.R()
        val factory = androidx.compose.ui.node.c_2.a_2.b_5
        val content = A_2.b(modifier)
        if (impl.b !is e_2) {
            B0.c_2.v()
        }
        impl.B()
        if (impl.P) {
            impl.C(factory)
        } else {
            impl.o()
        }
        s1_2.a(impl, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
        s1_2.a(impl, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
        val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
        if (impl.P || impl.w() != compositeKeyHash) {
            ComposerOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposerOutlines.startContentGroup(0, content, P0_2.a(impl), impl, 2058660585)
        l0_2.a(impl, t_2.e(modifier, 24f))
        // The title uses the label colour with style l, and the subtitle uses style g with no
        // colour argument; the deposit limits and reference sections use the same pairing.
        val title = n1.e_2.e(impl, StringResourceIds2.vrpManage_expDateTitle)
        val titleStyle = A1_2.c(impl).l
        r4_2.b(title, null, ThemeColorsKt.labelColor(A1_2.a(impl), impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, impl, 0, 0, 65530)
        r4_2.b(n1.e_2.e(impl, StringResourceIds2.vrpManage_expDateSubtitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, A1_2.c(impl).g, impl, 0, 0, 65534)
        ComposerOutlines.endGroups(impl, false, true, false, false)
    }
    // Re-invokes this section on recomposition
    val scope = impl.a0()
    // The lambda ignores its own Int argument and passes the original changed with bit 0 set
    // through B0.c_2.I, so 0 becomes 1.
    if (scope != null) {
        scope.d = { restartComposer: j_2, _: Int ->
            expiryDateSection(restartComposer, B0.c_2.I(changed or 1))
        }
    }
}

/**
 * Unlike expiryDateSection, this function has no skip test, so the column and its four text calls
 * are emitted on every call. Both amounts are formatted by LimitViewFormatter.format with the same
 * locale.
 */
fun depositLimitsSection(limits: PaymentRules, composer: j_2, changed: Int) {
    val impl = composer.h(1577181502)
    // Column layout node for the section
    impl.v(-483455358)
    val modifier = g_2.a_6
    val measurePolicy = i_2.a(androidx.compose.foundation.layout.c_2.d, N0.b_2.a_2.n, impl)
    impl.v(-1323940314)
    val compositeKeyHash = impl.Q
    val localMap = impl.R()
    val factory = androidx.compose.ui.node.c_2.a_2.b_5
    val content = A_2.b(modifier)
    if (impl.b !is e_2) {
        B0.c_2.v()
    }
    impl.B()
    if (impl.P) {
        impl.C(factory)
    } else {
        impl.o()
    }
    s1_2.a(impl, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
    s1_2.a(impl, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
    val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
    if (impl.P || impl.w() != compositeKeyHash) {
        ComposerOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
    }
    ComposerOutlines.startContentGroup(0, content, P0_2.a(impl), impl, 2058660585)
    // The Context is read through impl.m and cast. The locale is computed once here and shared by
    // the monthly and per-transaction amounts.
    val locale = LocaleUtils.currentLocale(impl.m(AndroidCompositionLocals_androidKt.b_5) as Context)
    val monthlyTitle = n1.e_2.e(impl, StringResourceIds2.vrpManage_depositLimitMonthly)
    val monthlyStyle = A1_2.c(impl).l
    r4_2.b(monthlyTitle, null, ThemeColorsKt.labelColor(A1_2.a(impl), impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            monthlyStyle, impl, 0, 0, 65530)
    r4_2.b(LimitView.LimitViewFormatter.format(limits.monthlyLimit, locale), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, A1_2.c(impl).g, impl, 0, 0, 65534)
    // Only the per-transaction title gets a modifier. That is why its call passes 48 and 65528,
    // where the neighbouring calls pass 0 with 65530 or 65534.
    val perTransactionModifier = androidx.compose.foundation.layout.o_2.m(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
    val perTransactionTitle = n1.e_2.e(impl, StringResourceIds2.vrpManage_depositLimitPerTransaction)
    val perTransactionStyle = A1_2.c(impl).l
    r4_2.b(perTransactionTitle, perTransactionModifier, ThemeColorsKt.labelColor(A1_2.a(impl), impl), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, perTransactionStyle, impl, 48, 0, 65528)
    r4_2.b(LimitView.LimitViewFormatter.format(limits.transactionLimit, locale), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, A1_2.c(impl).g, impl, 0, 0, 65534)
    // These four calls use the same boolean sequence that expiryDateSection passes to
    // ComposerOutlines.endGroups and referenceSection passes to v_2.j.
    impl.W(false)
    impl.W(true)
    impl.W(false)
    impl.W(false)
    val scope = impl.a0()
    if (scope != null) {
        // Restarts go through LimitsSectionLambda kind 1, which calls this function again with
        // flags or 1.
        scope.d = LimitsSectionLambda(limits, changed, 1)
    }
}

/**
 * limits is read here only for ctaState and is otherwise handed whole to the sections. Inside the
 * card the order is fixed: deposit limits, description, button unless HIDDEN, expiry date,
 * reference.
 */
fun limitsScreen(onAction: (MandateListEvent) -> Unit, limits: PaymentRules, modifier: g_2?, composer: j_2, changed: Int, changed2: Int) {
    val impl = composer.h(2045913376)
    // A changed2 value with bit 4 set selects g_2.a_6 and ignores modifier. For example, changed2
    // = 4 uses the default, while changed2 = 0 requires modifier to be non-null, or !! throws
    // NullPointerException.
    val resolvedModifier: g_2 = if ((changed2 and 4) != 0) {
        g_2.a_6
    } else {
        modifier!!
    }
    // Outer column
    impl.v(-483455358)
    val arrangement = androidx.compose.foundation.layout.c_2.d
    val start = N0.b_2.a_2.n
    val measurePolicy = i_2.a(arrangement, start, impl)
    impl.v(-1323940314)
    val compositeKeyHash = impl.Q
    val localMap = impl.R()
    val factory = androidx.compose.ui.node.c_2.a_2.b_5
    val content = A_2.b(resolvedModifier)
    val applier = impl.b
    if (applier !is e_2) {
        B0.c_2.v()
    }
    impl.B()
    if (impl.P) {
        impl.C(factory)
    } else {
        impl.o()
    }
    val setMeasurePolicy = androidx.compose.ui.node.c_2.a_2.e
    s1_2.a(impl, measurePolicy, setMeasurePolicy)
    val setLocalMap = androidx.compose.ui.node.c_2.a_2.d_4
    s1_2.a(impl, localMap, setLocalMap)
    val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
    if (impl.P || impl.w() != compositeKeyHash) {
        ComposerOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
    }
    ComposerOutlines.startContentGroup(0, content, P0_2.a(impl), impl, 2058660585)
    val columnScope = o_2.a
    val title = n1.e_2.e(impl, StringResourceIds2.vrpManage_paymentRules)
    val titleStyle = A1_2.c(impl).f
    val base = g_2.a_6
    // The last argument varies with the arguments given across these text calls: 65534 with
    // neither modifier nor colour, 65532 with a modifier only, 65530 with a colour only, and 65528
    // with both.
    r4_2.b(title, columnScope.b(base, start), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0,
            65532)
    // sectionSpacing feeds the card, description and button modifiers, so changing it moves all
    // three together.
    val sectionSpacing = 24f
    val cardModifier = t_2.d(androidx.compose.foundation.layout.o_2.m(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), 1.0f)
    // borderWidth is shared by the card border and the button border. cardInset is passed to h_2.b
    // twice and also as the last argument of o_2.i.
    val borderWidth = 2f
    val borderColor = ThemeColorsKt.outlineColor(A1_2.a(impl), impl)
    val cardInset = 16f
    val cardContentModifier = androidx.compose.foundation.layout.o_2.i(androidx.compose.foundation.c_2.b(b0.k_2.a(cardModifier, borderWidth,
            borderColor, h_2.b(cardInset)), ThemeColorsKt.cardBackgroundColor(A1_2.a(impl), impl), h_2.b(cardInset)), cardInset)
    // Bordered card column with the limits
    impl.v(-483455358)
    val cardMeasurePolicy = i_2.a(arrangement, start, impl)
    impl.v(-1323940314)
    val cardKeyHash = impl.Q
    val cardLocalMap = impl.R()
    val cardContent = A_2.b(cardContentModifier)
    if (applier !is e_2) {
        B0.c_2.v()
    }
    impl.B()
    if (impl.P) {
        impl.C(factory)
    } else {
        impl.o()
    }
    s1_2.a(impl, cardMeasurePolicy, setMeasurePolicy)
    s1_2.a(impl, cardLocalMap, setLocalMap)
    if (impl.P || impl.w() != cardKeyHash) {
        ComposerOutlines.setCompositeKeyHash(cardKeyHash, impl, cardKeyHash, setCompositeKeyHash)
    }
    ComposerOutlines.startContentGroup(0, cardContent, P0_2.a(impl), impl, 2058660585)
    // depositLimitsSection and referenceSection receive changed 8, while expiryDateSection
    // receives 0.
    depositLimitsSection(limits, impl, 8)
    val description = n1.e_2.e(impl, StringResourceIds2.vrpManage_depositLimitsDescription)
    val descriptionModifier = androidx.compose.foundation.layout.o_2.m(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
    val descriptionStyle = A1_2.c(impl).j
    r4_2.b(description, descriptionModifier, ThemeColorsKt.labelColor(A1_2.a(impl), impl), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, descriptionStyle, impl, 48, 0, 65528)
    impl.v(-1349191105)
    val state: CtaState = limits.ctaState
    // enabled is true only for ENABLED. A DISABLED state still shows the button, with enabled
    // false and a different text colour inside its content.
    if (state != CtaState.HIDDEN) {
        val buttonColor = A1_2.a(impl).a()
        val buttonModifier = t_2.d(t_2.u(androidx.compose.foundation.layout.o_2.m(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), null, 3),
                1.0f)
        val enabled = state == CtaState.ENABLED
        val border = r_2.a(borderWidth, ThemeColorsKt.outlineColor(A1_2.a(impl), impl))
        val colors = ButtonKt.plumButtonColors(C_2.a, impl)
        // Remembered click handler, recreated when onAction changes
        impl.v(-1349173347)
        // && binds tighter than ||. For changed = 4, 4 xor 6 is 2, which is not above 4, but
        // changed and 6 equals 4, so invalid is true. For changed = 2, 2 xor 6 is 4 and 2 and 6 is
        // 2, so invalid is false. For changed = 0, 6 > 4, so impl.J(onAction) decides.
        val invalid = ((changed and 0xe) xor 6) > 4 && impl.J(onAction) || (changed and 6) == 4
        var rememberedValue = impl.w()
        // A new lambda is created and stored through impl.p when invalid is true or impl.w()
        // returns the j_2.a_2.b object. Otherwise the stored lambda is cast back and reused, still
        // calling the onAction it captured.
        if (invalid || rememberedValue === j_2.a_2.b) {
            rememberedValue = { onAction(MandateListEvent.EDIT_LIMITS) }
            impl.p(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        impl.W(false)
        ButtonKt.PlumButton(onClick, buttonModifier, buttonColor, 0L, enabled, false, border, null, colors, J0.b_2.b(impl, 1322642379,
                { _: f0.o0_2, buttonComposer: j_2, buttonChanged: Int ->
                    if ((buttonChanged and 0x51) == 16 && buttonComposer.i()) {
                        buttonComposer.D()
                    } else {
                        val ctaText = n1.e_2.e(buttonComposer, StringResourceIds2.vrpManage_editLimits_cta)
                        val ctaModifier = androidx.compose.foundation.layout.o_2.i(g_2.a_6, 8f)
                        val ctaStyle = A1_2.c(buttonComposer).k
                        val ctaColor: Long
                        // This re-reads limits.ctaState rather than using enabled. DISABLED takes
                        // its colour from the c0_2.a_6 value cast to T0.A_2; other states use
                        // A1_2.a(...).g().
                        if (limits.ctaState == CtaState.DISABLED) {
                            buttonComposer.v(-457870693)
                            ctaColor = (buttonComposer.m(c0_2.a_6) as T0.A_2).a
                            buttonComposer.I()
                        } else {
                            buttonComposer.v(-457784296)
                            ctaColor = A1_2.a(buttonComposer).g()
                            buttonComposer.I()
                        }
                        r4_2.b(ctaText, ctaModifier, ctaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ctaStyle,
                                buttonComposer, 48, 0, 65528)
                    }
                    Unit
                }), impl, 805306416, 168)
    }
    // Runs on both paths of the ctaState check.
    impl.W(false)
    expiryDateSection(impl, 0)
    referenceSection(limits, impl, 8)
    impl.W(false)
    impl.W(true)
    ComposerOutlines.endGroups(impl, false, false, false, true)
    impl.W(false)
    impl.W(false)
    // The lambda captures resolvedModifier and passes changed2 unchanged, so a restart with bit 4
    // set still uses the default modifier.
    val scope = impl.a0()
    if (scope != null) {
        scope.d = { restartComposer: j_2, _: Int ->
            limitsScreen(onAction, limits, resolvedModifier, restartComposer, B0.c_2.I(changed or 1), changed2)
        }
    }
}

/**
 * Shows limits.reference as given, without formatting. The scope returned by v_2.j receives
 * LimitsSectionLambda kind 0.
 */
fun referenceSection(limits: PaymentRules, composer: j_2, changed: Int) {
    val impl = composer.h(524328647)
    // Column layout node for the section
    impl.v(-483455358)
    val modifier = g_2.a_6
    val measurePolicy = i_2.a(androidx.compose.foundation.layout.c_2.d, N0.b_2.a_2.n, impl)
    impl.v(-1323940314)
    val compositeKeyHash = impl.Q
    val localMap = impl.R()
    val factory = androidx.compose.ui.node.c_2.a_2.b_5
    val content = A_2.b(modifier)
    if (impl.b !is e_2) {
        B0.c_2.v()
    }
    impl.B()
    if (impl.P) {
        impl.C(factory)
    } else {
        impl.o()
    }
    s1_2.a(impl, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
    s1_2.a(impl, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
    val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
    if (impl.P || impl.w() != compositeKeyHash) {
        ComposerOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
    }
    ComposerOutlines.startContentGroup(0, content, P0_2.a(impl), impl, 2058660585)
    l0_2.a(impl, t_2.e(modifier, 24f))
    val title = n1.e_2.e(impl, StringResourceIds2.vrpManage_reference)
    val titleStyle = A1_2.c(impl).l
    r4_2.b(title, null, ThemeColorsKt.labelColor(A1_2.a(impl), impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, impl, 0, 0, 65530)
    r4_2.b(limits.reference, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, A1_2.c(impl).g, impl, 0, 0,
            65534)
    val scope = v_2.j(impl, false, true, false, false)
    if (scope != null) {
        scope.d = LimitsSectionLambda(limits, changed, 0)
    }
}
