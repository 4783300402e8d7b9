/*
 * Provides three fixed-content UI callbacks, each a Kotlin Function2 singleton wrapped in a J0.a_2
 * built with a numeric key and false. Only two wrappers are kept in static fields. Each invoke
 * casts its first argument to B0.j_2 and reads the second as an int. It then either calls D() or
 * draws content. FundDetailsLambda fills a State2 with literal sample values and hands it to
 * FundDetailsContentKt2.FundDetailsContent. FundButtonLambda reads the stored fundDetailsLambda
 * when it runs and passes it into L3_2.a, so that content is drawn nested inside the L3_2.a
 * output.
 */
package app.fund.details;

import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.RiskLevel;
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;
import q0.L3_2;
import q0.t1_2;

import app.resources.DrawableRes;

public final class FundDetailsContent {

    @NotNull
    public static final FundDetailsContent instance = new FundDetailsContent();

    /**
     * The same wrapper object is returned on every access, so callers share one J0.a_2 around the
     * single BackIconLambda instance.
     */
    @NotNull
    public static final J0.a_2 backIconLambda =
            new J0.a_2(194369345, false, BackIconLambda.instance);

    /**
     * FundButtonLambda reads this field each time it runs, so the details content it nests is
     * always this wrapper.
     */
    @NotNull
    public static final J0.a_2 fundDetailsLambda =
            new J0.a_2(433885050, false, FundDetailsLambda.instance);

    static {
        // created but not stored
        new J0.a_2(1480497470, false, FundButtonLambda.instance);
    }

    /**
     * Has no fields, so the one shared instance can serve every caller.
     */
    public static final class BackIconLambda implements Function2 {

        public static final BackIconLambda instance = new BackIconLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            // The second argument arrives boxed as a Number, and its int bits decide whether
            // drawing is skipped.
            int intValue = ((Number) o2).intValue();
            // nothing changed since the last composition: skip this group
            if ((intValue & 11) == 2 && composer.i()) {
                // Example: a value of 2 gives 2 & 11 = 2, so if composer.i() is also true only D()
                // runs. A value of 3 gives 3 & 11 = 3, so the else branch draws.
                composer.D();
            } else {
                // The drawable is resolved through the composer on each drawing call. It goes to
                // t1_2.a as the first argument, together with a value built from A1_2.a and the
                // same composer.
                W0.c_2 painterResource =
                        n1.d_2.a(composer, DrawableRes.ic_back);
                t1_2.a(
                        painterResource,
                        "",
                        null,
                        p0.v_2.e(A1_2.a, composer),
                        composer,
                        56,
                        4);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class FundDetailsLambda implements Function2 {

        public static final FundDetailsLambda instance = new FundDetailsLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            // This is the same skip test as in BackIconLambda: the masked bits must equal 2 and
            // composer.i() must return true.
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                RiskLevel.Companion.checkLevel(1);
                // Every argument is a literal, so the screen drawn here shows the same figures
                // whatever the user's data.
                State2.About about =
                        new State2.About(
                                "BlackRock",
                                "BlackRock ICS Sterling Government Liquidity Fund",
                                "$4.22B",
                                "4.00%",
                                "0.10%",
                                "0.10%",
                                "24 September 2010",
                                1,
                                null);
                State2.InvestorInfo investorInfo =
                        new State2.InvestorInfo(
                                "BlackRock ICS Sterling Government Liquidity Fund", "document url");
                State2.VarAnnualRate varAnnualRate = new State2.VarAnnualRate("4%", "11-07-2023");
                // The three parts above fill the first three State2 slots, and null and false go
                // in the rest. The composer is passed after four nulls.
                FundDetailsContentKt2.FundDetailsContent(
                        new State2(about, investorInfo, varAnnualRate, null, false, false, null, 120, null),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        30);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class FundButtonLambda implements Function2 {

        public static final FundButtonLambda instance = new FundButtonLambda();

        @Override
        public Object invoke(Object o, Object o2) {
            B0.j_2 composer = (B0.j_2) o;
            int intValue = ((Number) o2).intValue();
            if ((intValue & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // Everything before the content argument is null, zero or 0.0f, and
                // fundDetailsLambda is passed seventh.
                L3_2.a(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        fundDetailsLambda,
                        composer,
                        1572864,
                        63);
            }
            return Unit.INSTANCE;
        }
    }
}
