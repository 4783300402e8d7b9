/*
 * Converts subscription enum values between the remote entity enums and the domain model enums
 * using three fixed maps. Feature plan types are mapped in one direction only, from raw to domain.
 * Upsell sources have a table for each direction. Explicit pairs are used instead of matching
 * constants by name because some names differ between the two sides, such as ONE_PENNY_CHALLENGE
 * against ONE_P_CHALLENGE. Per the Map contract, a lookup through get with a key that has no pair
 * returns null, so each table must list every constant that is looked up in it.
 */
package subscription.mappers;

import com.renterio.subscription.domain.models.FeaturePlanType;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription_impl.data.remote.entities.FeaturePlanTypeRaw;
import com.renterio.subscription_impl.data.remote.entities.SubscriptionUpsellSourceRaw;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

/**
 * Holds static lookup tables that translate between the remote entity enums and the domain model
 * enums for subscriptions. All the tables are built once, when the class is initialised. Each pair
 * passed to MapsKt.mapOf becomes one entry, with the key first and the value second.
 */
public final class SubscriptionTypeMappings {

  /**
   * Maps each of the 18 raw feature plan types listed here to the domain constant of the same
   * name, including UNKNOWN to UNKNOWN. For example, get(FeaturePlanTypeRaw.EXTRA_SIPP_FUNDS)
   * returns FeaturePlanType.EXTRA_SIPP_FUNDS. A constant added to FeaturePlanTypeRaw without a
   * pair here gets null from get, so each new constant needs an entry. If two pairs shared a key,
   * mapOf would keep the value from the later pair, so keys must stay distinct. Entries iterate in
   * the order they are written.
   */
  @NotNull
  public static final Map<FeaturePlanTypeRaw, FeaturePlanType> featurePlanTypeByRaw =
      MapsKt.mapOf(
          new Pair<>(
              FeaturePlanTypeRaw.INTEREST,
              FeaturePlanType.INTEREST
          ),
          new Pair<>(
              FeaturePlanTypeRaw.GOALS,
              FeaturePlanType.GOALS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.CUSTOMISABLE_POCKETS,
              FeaturePlanType.CUSTOMISABLE_POCKETS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.SAVING_RULES,
              FeaturePlanType.SAVING_RULES
          ),
          new Pair<>(
              FeaturePlanTypeRaw.ONE_PENNY_CHALLENGE,
              FeaturePlanType.ONE_PENNY_CHALLENGE
          ),
          new Pair<>(
              FeaturePlanTypeRaw.INVESTMENTS,
              FeaturePlanType.INVESTMENTS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.CARD,
              FeaturePlanType.CARD
          ),
          new Pair<>(
              FeaturePlanTypeRaw.EXTRA_STOCKS,
              FeaturePlanType.EXTRA_STOCKS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.EXTRA_FUNDS,
              FeaturePlanType.EXTRA_FUNDS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.EXTRA_SIPP_FUNDS,
              FeaturePlanType.EXTRA_SIPP_FUNDS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.LIVE_SUPPORT,
              FeaturePlanType.LIVE_SUPPORT
          ),
          new Pair<>(
              FeaturePlanTypeRaw.RECURRING_ORDERS,
              FeaturePlanType.RECURRING_ORDERS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.AUM_FEES,
              FeaturePlanType.AUM_FEES
          ),
          new Pair<>(
              FeaturePlanTypeRaw.PRICE_ALERTS,
              FeaturePlanType.PRICE_ALERTS
          ),
          new Pair<>(
              FeaturePlanTypeRaw.NAUGHTY_RULE,
              FeaturePlanType.NAUGHTY_RULE
          ),
          new Pair<>(
              FeaturePlanTypeRaw.SPEND_TRACKER,
              FeaturePlanType.SPEND_TRACKER
          ),
          new Pair<>(
              FeaturePlanTypeRaw.UNKNOWN,
              FeaturePlanType.UNKNOWN
          ),
          new Pair<>(
              FeaturePlanTypeRaw.MONEY_MARKET_FUND,
              FeaturePlanType.MONEY_MARKET_FUND
          )
      );

  /**
   * Translates the 31 domain upsell sources listed here to their raw form. Most pairs share a
   * name, but three do not: ONE_PENNY_CHALLENGE becomes ONE_P_CHALLENGE, POST_ON_BOARDING becomes
   * POST_ONBOARDING and STOCKS_ON_BOARDING becomes STOCKS_ONBOARDING. A name-based lookup such as
   * Enum.valueOf would throw for those three. Each pair here has its reverse in
   * upsellSourceFromRaw, in the same order. A constant added to one table needs its mirror in the
   * other, or the round trip yields null.
   */
  @NotNull
  public static final Map<SubscriptionUpsellSource, SubscriptionUpsellSourceRaw> upsellSourceToRaw =
      MapsKt.mapOf(
          new Pair<>(
              SubscriptionUpsellSource.INVESTING,
              SubscriptionUpsellSourceRaw.INVESTING
          ),
          new Pair<>(
              SubscriptionUpsellSource.UNLIMITED_POCKETS,
              SubscriptionUpsellSourceRaw.UNLIMITED_POCKETS
          ),
          new Pair<>(
              SubscriptionUpsellSource.POCKET_CUSTOMIZATION,
              SubscriptionUpsellSourceRaw.POCKET_CUSTOMIZATION
          ),
          new Pair<>(
              SubscriptionUpsellSource.FTW_WEEK_CHALLENGE,
              SubscriptionUpsellSourceRaw.FTW_WEEK_CHALLENGE
          ),
          new Pair<>(
              SubscriptionUpsellSource.ONE_PENNY_CHALLENGE,
              SubscriptionUpsellSourceRaw.ONE_P_CHALLENGE
          ),
          new Pair<>(
              SubscriptionUpsellSource.RAINY_DAY,
              SubscriptionUpsellSourceRaw.RAINY_DAY
          ),
          new Pair<>(
              SubscriptionUpsellSource.INTEREST,
              SubscriptionUpsellSourceRaw.INTEREST
          ),
          new Pair<>(
              SubscriptionUpsellSource.BRAIN,
              SubscriptionUpsellSourceRaw.BRAIN
          ),
          new Pair<>(
              SubscriptionUpsellSource.UPGRADE_ME,
              SubscriptionUpsellSourceRaw.UPGRADE_ME
          ),
          new Pair<>(
              SubscriptionUpsellSource.POST_ON_BOARDING,
              SubscriptionUpsellSourceRaw.POST_ONBOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSource.CHANGE_PLAN,
              SubscriptionUpsellSourceRaw.CHANGE_PLAN
          ),
          new Pair<>(
              SubscriptionUpsellSource.STOCKS_ON_BOARDING,
              SubscriptionUpsellSourceRaw.STOCKS_ONBOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSource.STOCKS_UNLOCK,
              SubscriptionUpsellSourceRaw.STOCKS_UNLOCK
          ),
          new Pair<>(
              SubscriptionUpsellSource.STOCKS_BRACKET_1,
              SubscriptionUpsellSourceRaw.STOCKS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSource.FUNDS_BRACKET_1,
              SubscriptionUpsellSourceRaw.FUNDS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSource.PENSIONS_BRACKET_1,
              SubscriptionUpsellSourceRaw.PENSIONS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSource.ETFS_BRACKET_1,
              SubscriptionUpsellSourceRaw.ETFS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSource.ETFS_BRACKET_2,
              SubscriptionUpsellSourceRaw.ETFS_BRACKET_2
          ),
          new Pair<>(
              SubscriptionUpsellSource.LIVE_INTERCOM,
              SubscriptionUpsellSourceRaw.LIVE_INTERCOM
          ),
          new Pair<>(
              SubscriptionUpsellSource.CARD_TILE,
              SubscriptionUpsellSourceRaw.CARD_TILE
          ),
          new Pair<>(
              SubscriptionUpsellSource.RECURRING_ORDERS,
              SubscriptionUpsellSourceRaw.RECURRING_ORDERS
          ),
          new Pair<>(
              SubscriptionUpsellSource.NAUGHTY_RULE,
              SubscriptionUpsellSourceRaw.NAUGHTY_RULE
          ),
          new Pair<>(
              SubscriptionUpsellSource.PRICE_ALERTS,
              SubscriptionUpsellSourceRaw.PRICE_ALERTS
          ),
          new Pair<>(
              SubscriptionUpsellSource.PLANS_ORDER,
              SubscriptionUpsellSourceRaw.PLANS_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSource.POCKET_CONVERSION,
              SubscriptionUpsellSourceRaw.POCKET_CONVERSION
          ),
          new Pair<>(
              SubscriptionUpsellSource.SPEND_TRACKER,
              SubscriptionUpsellSourceRaw.SPEND_TRACKER
          ),
          new Pair<>(
              SubscriptionUpsellSource.MMF_ONBOARDING,
              SubscriptionUpsellSourceRaw.MMF_ONBOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSource.CASH_ISA_POCKET,
              SubscriptionUpsellSourceRaw.CASH_ISA_POCKET
          ),
          new Pair<>(
              SubscriptionUpsellSource.STOCKS_RECURRING_ORDER,
              SubscriptionUpsellSourceRaw.STOCKS_RECURRING_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSource.MMF_RECURRING_ORDER,
              SubscriptionUpsellSourceRaw.MMF_RECURRING_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSource.CASH_ISA_RECURRING_ORDER,
              SubscriptionUpsellSourceRaw.CASH_ISA_RECURRING_ORDER
          )
      );

  /**
   * Inverse of upsellSourceToRaw, reading a raw upsell source back into the domain enum. It is
   * written out in full rather than built by swapping the other map, so both tables must be edited
   * together. Tracing a round trip: SubscriptionUpsellSource.STOCKS_ON_BOARDING goes to
   * SubscriptionUpsellSourceRaw.STOCKS_ONBOARDING in the other table, and this table maps that
   * back to STOCKS_ON_BOARDING. The three renamed pairs are where a mismatch is easiest to miss,
   * because the other 28 keep identical names on both sides. A raw key without a pair here returns
   * null from get.
   */
  @NotNull
  public static final Map<SubscriptionUpsellSourceRaw, SubscriptionUpsellSource> upsellSourceFromRaw =
      MapsKt.mapOf(
          new Pair<>(
              SubscriptionUpsellSourceRaw.INVESTING,
              SubscriptionUpsellSource.INVESTING
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.UNLIMITED_POCKETS,
              SubscriptionUpsellSource.UNLIMITED_POCKETS
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.POCKET_CUSTOMIZATION,
              SubscriptionUpsellSource.POCKET_CUSTOMIZATION
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.FTW_WEEK_CHALLENGE,
              SubscriptionUpsellSource.FTW_WEEK_CHALLENGE
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.ONE_P_CHALLENGE,
              SubscriptionUpsellSource.ONE_PENNY_CHALLENGE
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.RAINY_DAY,
              SubscriptionUpsellSource.RAINY_DAY
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.INTEREST,
              SubscriptionUpsellSource.INTEREST
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.BRAIN,
              SubscriptionUpsellSource.BRAIN
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.UPGRADE_ME,
              SubscriptionUpsellSource.UPGRADE_ME
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.POST_ONBOARDING,
              SubscriptionUpsellSource.POST_ON_BOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.CHANGE_PLAN,
              SubscriptionUpsellSource.CHANGE_PLAN
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.STOCKS_ONBOARDING,
              SubscriptionUpsellSource.STOCKS_ON_BOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.STOCKS_UNLOCK,
              SubscriptionUpsellSource.STOCKS_UNLOCK
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.STOCKS_BRACKET_1,
              SubscriptionUpsellSource.STOCKS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.FUNDS_BRACKET_1,
              SubscriptionUpsellSource.FUNDS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.PENSIONS_BRACKET_1,
              SubscriptionUpsellSource.PENSIONS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.ETFS_BRACKET_1,
              SubscriptionUpsellSource.ETFS_BRACKET_1
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.ETFS_BRACKET_2,
              SubscriptionUpsellSource.ETFS_BRACKET_2
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.LIVE_INTERCOM,
              SubscriptionUpsellSource.LIVE_INTERCOM
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.CARD_TILE,
              SubscriptionUpsellSource.CARD_TILE
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.RECURRING_ORDERS,
              SubscriptionUpsellSource.RECURRING_ORDERS
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.NAUGHTY_RULE,
              SubscriptionUpsellSource.NAUGHTY_RULE
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.PRICE_ALERTS,
              SubscriptionUpsellSource.PRICE_ALERTS
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.PLANS_ORDER,
              SubscriptionUpsellSource.PLANS_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.POCKET_CONVERSION,
              SubscriptionUpsellSource.POCKET_CONVERSION
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.SPEND_TRACKER,
              SubscriptionUpsellSource.SPEND_TRACKER
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.MMF_ONBOARDING,
              SubscriptionUpsellSource.MMF_ONBOARDING
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.CASH_ISA_POCKET,
              SubscriptionUpsellSource.CASH_ISA_POCKET
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.STOCKS_RECURRING_ORDER,
              SubscriptionUpsellSource.STOCKS_RECURRING_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.MMF_RECURRING_ORDER,
              SubscriptionUpsellSource.MMF_RECURRING_ORDER
          ),
          new Pair<>(
              SubscriptionUpsellSourceRaw.CASH_ISA_RECURRING_ORDER,
              SubscriptionUpsellSource.CASH_ISA_RECURRING_ORDER
          )
      );
}
