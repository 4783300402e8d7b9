/*
 * Composable preview body that calls RiskLevel.Companion.checkLevel with 1 and then renders a fund
 * breakdown from hard-coded sample strings for provider, fund name, launch date and fund size.
 */
package app.preview;

import app.compose.Composer;

import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.RiskLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FundDetailsContent implements Function2 {
    public static final FundDetailsContent INSTANCE = new FundDetailsContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RiskLevel.Companion.checkLevel(1);
        // These literals are fixed, so the preview shows identical text on every run and reads no
        // repository or network data.
        String provider = "BlackRock";
        String fundName = "BlackRock ICS Sterling Government Liquidity Fund";
        String launchDate = "24 September 2010";
        String fundSize = "$4.22B";
        int i = 3510;
        FundBreakdownSection.renderFundBreakdown(provider, fundName, launchDate, fundSize, 1, null, null, composer, i, 96);
        return Unit.INSTANCE;
    }
}
