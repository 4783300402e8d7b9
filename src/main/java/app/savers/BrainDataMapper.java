/*
 * Converts raw remote savings data into domain models through stateless static methods. toBanner
 * builds one Banner, and toSolsaTiaFeature and toBrainSaver each map their raw banner list through
 * it in order, treating a null list as an empty one. Text fields become enum constants by a
 * case-insensitive match against each constant's name, falling back to UNKNOWN when nothing
 * matches. An absent amount-saved block gives a null TotalSaved; a present one combines the money
 * converted by toAmount with the raw text.
 */
package app.savers;

import app.ui.util.ColorParser;

import com.renterio.savers.domain.models.SavingRuleType;
import com.renterio.savers.domain.models.TotalSaved;
import com.renterio.savers.domain.models.brain_data.Banner;
import com.renterio.savers.domain.models.brain_data.BannerType;
import com.renterio.savers.domain.models.brain_data.BrainSolsaTiaFeature;
import com.renterio.savers.domain.models.brain_data.BrainSaver;
import com.renterio.savers.domain.models.brain_data.PlanTier;
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureStatus;
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType;
import com.renterio.savers.domain.models.brain_data.SavingStatus;
import com.renterio.savers_impl.data.remote.raw.brain_data.AmountSavedRaw;
import com.renterio.savers_impl.data.remote.raw.brain_data.BannerRaw;
import com.renterio.savers_impl.data.remote.raw.brain_data.BrainSaverRaw;
import com.renterio.savers_impl.data.remote.raw.brain_data.SolsaTiaFeatureRaw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;


public final class BrainDataMapper {
    /**
     * The plan tier has three outcomes: a null plan leaves the tier null, a plan equal to a
     * PlanTier name in any letter case gives that constant, and any other string gives
     * PlanTier.UNKNOWN. For example, the plan "unknown" matches UNKNOWN by name, while a null plan
     * stays null.
     */
    public static final Banner toBanner(BannerRaw bannerRaw) {
        BannerType bannerType;
        PlanTier planTier = null;
        String str = bannerRaw.getPlan();
        if (str != null) {
            // The scan follows the declaration order of the entries and the first name that
            // matches ignoring case wins. When the iterator runs out, the candidate is reset to
            // null so the last entry it checked, which did not match, is not returned.
            Iterator<PlanTier> it = PlanTier.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    planTier = it.next();
                    if (StringsKt.equals(planTier.name(), str, true)) {
                        break;
                    }
                } else {
                    planTier = null;
                    break;
                }
            }
            if (planTier == null) {
                planTier = PlanTier.UNKNOWN;
            }
        }
        // The background and text colors are each parsed through ColorParser, each with its own
        // fixed first argument.
        int backgroundColor = ColorParser.parseColor(-1, bannerRaw.getBackgroundColor());
        int textColor = ColorParser.parseColor(-16777216, bannerRaw.getTextColor());
        // Unlike the plan, the type is always resolved: Kotlin's ignore-case equals is false for a
        // null raw type, so a null or unmatched type becomes BannerType.UNKNOWN.
        Iterator<BannerType> it2 = BannerType.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                bannerType = it2.next();
                if (StringsKt.equals(bannerType.name(), bannerRaw.getType(), true)) {
                    break;
                }
            } else {
                bannerType = null;
                break;
            }
        }
        BannerType bannerType2 = bannerType;
        if (bannerType2 == null) {
            bannerType2 = BannerType.UNKNOWN;
        }
        return new Banner(bannerType2, planTier, bannerRaw.getText(), backgroundColor, textColor);
    }

    /**
     * The amount saved becomes a TotalSaved or stays null, banners go through toBanner in their
     * original order, and status and type each fall back to UNKNOWN when the raw string is null or
     * names no constant.
     */
    public static final BrainSolsaTiaFeature toSolsaTiaFeature(SolsaTiaFeatureRaw solsaTiaFeatureRaw) {
        SolsaTiaFeatureStatus matchedStatus;
        SolsaTiaFeatureType matchedType = null;
        AmountSavedRaw amountSavedRaw = solsaTiaFeatureRaw.getAmountSaved();
        TotalSaved totalSaved = amountSavedRaw != null ? new TotalSaved(amountSavedRaw.getMoney().toAmount(), amountSavedRaw.getText()) : null;
        List<BannerRaw> list = solsaTiaFeatureRaw.getBanners();
        // collectionSizeOrDefault gives the list's own size here, because a List is a Collection.
        // The list is created only when raw banners exist, and the null case becomes an empty list
        // below.
        ArrayList arrayList = list != null ? new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10)) : null;
        if (arrayList != null) {
            Iterator<BannerRaw> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(toBanner(it.next()));
            }
        }
        List banners = arrayList == null ? CollectionsKt.emptyList() : arrayList;
        Iterator<SolsaTiaFeatureStatus> it2 = SolsaTiaFeatureStatus.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                matchedStatus = it2.next();
                if (StringsKt.equals(matchedStatus.name(), solsaTiaFeatureRaw.getStatus(), true)) {
                    break;
                }
            } else {
                matchedStatus = null;
                break;
            }
        }
        SolsaTiaFeatureStatus solsaTiaFeatureStatus = matchedStatus;
        if (solsaTiaFeatureStatus == null) {
            solsaTiaFeatureStatus = SolsaTiaFeatureStatus.UNKNOWN;
        }
        SolsaTiaFeatureStatus solsaTiaFeatureStatus2 = solsaTiaFeatureStatus;
        // matchedType is assigned only on a match, so leaving the loop without one keeps its
        // initial null for the UNKNOWN fallback.
        Iterator<SolsaTiaFeatureType> it3 = SolsaTiaFeatureType.getEntries().iterator();
        while (true) {
            if (it3.hasNext()) {
                SolsaTiaFeatureType candidate = it3.next();
                if (StringsKt.equals(candidate.name(), solsaTiaFeatureRaw.getType(), true)) {
                    matchedType = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        SolsaTiaFeatureType solsaTiaFeatureType = matchedType;
        if (solsaTiaFeatureType == null) {
            solsaTiaFeatureType = SolsaTiaFeatureType.UNKNOWN;
        }
        return new BrainSolsaTiaFeature(totalSaved, banners, solsaTiaFeatureStatus2, solsaTiaFeatureRaw.getSubtitle(), solsaTiaFeatureRaw.getTitle(), solsaTiaFeatureType);
    }

    /**
     * Same rules as toSolsaTiaFeature; the rule type is resolved by
     * SavingRuleType.Companion.from, and progress is passed through unchanged.
     */
    public static final BrainSaver toBrainSaver(BrainSaverRaw brainSaverRaw) {
        TotalSaved totalSaved;
        SavingStatus matchedStatus = null;
        AmountSavedRaw amountSavedRaw = brainSaverRaw.getAmountSaved();
        if (amountSavedRaw != null) {
            totalSaved = new TotalSaved(amountSavedRaw.getMoney().toAmount(), amountSavedRaw.getText());
        } else {
            totalSaved = null;
        }
        List<BannerRaw> list = brainSaverRaw.getBanners();
        ArrayList arrayList = list != null ? new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10)) : null;
        if (arrayList != null) {
            Iterator<BannerRaw> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(toBanner(it.next()));
            }
        }
        List list2 = arrayList == null ? CollectionsKt.emptyList() : arrayList;
        Iterator<SavingStatus> it2 = SavingStatus.getEntries().iterator();
        while (it2.hasNext()) {
            SavingStatus candidate = it2.next();
            if (StringsKt.equals(candidate.name(), brainSaverRaw.getStatus(), true)) {
                matchedStatus = candidate;
                break;
            }
        }
        SavingStatus savingStatus = matchedStatus;
        if (savingStatus == null) {
            savingStatus = SavingStatus.UNKNOWN;
        }
        SavingStatus savingStatus2 = savingStatus;
        // In this method only the status gets an UNKNOWN fallback; whatever
        // SavingRuleType.Companion.from returns for the raw type, including for a null type, is
        // passed on as is.
        SavingRuleType savingRuleType = SavingRuleType.Companion.from(brainSaverRaw.getType());
        return new BrainSaver(totalSaved, list2, brainSaverRaw.getProgress(), savingStatus2, brainSaverRaw.getSubtitle(), brainSaverRaw.getTitle(), savingRuleType);
    }
}
