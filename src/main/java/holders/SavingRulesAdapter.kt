/*
 * Binds a list of saving-rule items to recycled menu-row views, one row layout shared by eight
 * item kinds that differ only in holder class, icon, title and status styling. getItemViewType
 * turns each item's subtype into an enum ordinal, onCreateViewHolder turns that ordinal back into
 * a matching holder, and onBindViewHolder casts the holder back to that class before styling the
 * row. The three methods must agree on the subtype-to-ordinal-to-holder mapping, or binding fails
 * with a cast error. Every row forwards taps to the single constructor callback, and rows without
 * a usable mandate all fall back to the relink state.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core2.CurrencyConfig
import app.datetime.formatWeekdayDayMonthIso
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.loc
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import app.ui.menurow.setIconState
import app.ui.menurow.setNeutralState
import app.ui.menurow.setRelinkState
import app.ui.menurow.setSuccessState
import calendar.challenges.AmountConstants
import com.renterio.brain.ui.adapter.SavingRulesViewType
import com.renterio.savers.domain.models.AutomaticSavingRuleState
import com.renterio.savers.domain.models.ChallengeState
import com.renterio.savers.domain.models.NaughtyRuleState
import com.renterio.savers_impl.ui.SavingRuleItem
import com.renterio.savers_impl.ui.automatic.mood.MoodView
import com.renterio.savers_impl.ui.naughty.NaughtyOptionViewHolder
import com.renterio.ui.view.list_item.PlumMenuRow
import java.math.RoundingMode
import ui.row.PlumMenuRowBinding

/**
 * List adapter whose data comes in through ListAdapter's submitList and is compared with
 * DIFF_CALLBACK; it keeps no other state besides the click callback.
 */
class SavingRulesAdapter(
    val onClickListener: (SavingRuleItem) -> Unit,
    ) : ListAdapter<SavingRuleItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        init {
            // Items expose no ids, so RecyclerView and DiffUtil track rows by position and by the
            // diff callback only.
            setHasStableIds(false)
        }

        /**
         * Each sealed subtype maps to its own SavingRulesViewType ordinal; because this when is an
         * expression with no else, the compiler proves every subtype is covered, and a new subtype
         * must also get a branch in onCreateViewHolder and onBindViewHolder.
         */
        override fun getItemViewType(position: Int) : Int =
            when(getItem(position)){
                is SavingRuleItem.AutomaticItem -> SavingRulesViewType.AUTOMATIC.ordinal
                is SavingRuleItem.FtwChallengeItem -> SavingRulesViewType.FTW.ordinal
                is SavingRuleItem.OnePennyChallengeItem -> SavingRulesViewType.ONE_PENNY.ordinal
                is SavingRuleItem.PayDaysItem -> SavingRulesViewType.PAYDAYS.ordinal
                is SavingRuleItem.RainyDayItem -> SavingRulesViewType.RAINY_DAY.ordinal
                is SavingRuleItem.RoundupsItem -> SavingRulesViewType.ROUNDUPS.ordinal
                is SavingRuleItem.WeeklyItem -> SavingRulesViewType.WEEKLY.ordinal
                is SavingRuleItem.NaughtyItem -> SavingRulesViewType.NAUGHTY.ordinal
            }

        companion object {
            /**
             * Shared by every adapter instance; both checks use full equality, so an item whose
             * fields change counts as a different item and DiffUtil reports a removal plus an
             * insertion instead of an in-place change.
             */
            val DIFF_CALLBACK: DiffUtil.ItemCallback<SavingRuleItem> =
                object : DiffUtil.ItemCallback<SavingRuleItem>() {
                    override fun areItemsTheSame(
                        oldItem: SavingRuleItem,
                        newItem: SavingRuleItem
                    ): Boolean {
                        // Identity is the whole value: two items are the same row only when all of
                        // their fields are equal.
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: SavingRuleItem,
                        newItem: SavingRuleItem,
                    ): Boolean {
                        // Only reached once areItemsTheSame returned true, so with equal items
                        // this is also true.
                        return oldItem == newItem
                    }
                }
        }

        /**
         * Each branch first casts the holder to the class onCreateViewHolder built for that view
         * type, then sets the click target, title and left icon, and only then picks a status
         * style; a mismatch between the two methods throws ClassCastException here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item is captured once so that each click lambda forwards this exact item, not
            // whatever later sits at the position.
            when (val dspItem = getItem(position)) {

                is SavingRuleItem.AutomaticItem -> {
                    (holder as SaverOptionHolder)
                    holder.binding.apply {
                        // The listener is reset on each bind because recycled rows would otherwise
                        // still report the item they showed before.
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.automaticTitleKey))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_magic)

                        // Without a usable mandate the rule's own state is ignored and the row
                        // shows the relink state.
                        if(dspItem.usableMandate) {
                            when (dspItem.savingRule.automaticState) {
                                AutomaticSavingRuleState.ON -> {
                                    // While ON, the subtitle is the title of the mood derived from
                                    // the rule's current mood, shown in the success style.
                                    val textId = MoodView.fromMoodType(dspItem.savingRule.currentMood).moodTitle
                                    context.getString(textId).let(root::setSuccessState)
                                }

                                AutomaticSavingRuleState.PAUSED -> {
                                    // Neutral row with the resume date and a pause icon on the right
                                    val pausedUntil = dspItem.savingRule.pausedUntil
                                    // Neutral style without text, after which the subtitle is set
                                    // separately so it can carry the formatted resume date.
                                    root.setNeutralState(text = null)
                                    root.setMenuSubtitle(
                                        root.context.getString(
                                            AppStrings.pausedUntilKey,
                                            pausedUntil.formatWeekdayDayMonthIso(),
                                        )
                                    )
                                    // Switches the right side of the row to an image and shows a
                                    // pause icon tinted with the info colour, marking the rule as
                                    // paused instead of off.
                                    root.setMenuRightIconTintColor(ColorResources.info_light)
                                    root.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.IMAGE)
                                    root.setMenuRightIconDrawable(DrawableRes.ic_pause)
                                }

                                // OFF shows a neutral row with a prompt text, with no date and no
                                // pause icon.
                                AutomaticSavingRuleState.OFF -> {
                                    root.setNeutralState(
                                        text = context.getString(AppStrings.brain_letAlgorithmSaveMoney),
                                    )
                                }
                            }
                        } else {
                            // Same fallback used by every item kind when the mandate cannot be
                            // used.
                            root.setRelinkState()
                        }
                    }
                }

                is SavingRuleItem.FtwChallengeItem -> {
                    (holder as SaverItemHolder)
                    holder.binding.apply {
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.ftwChallengeTitleKey))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_fifty_two)

                        if(dspItem.usableMandate) {
                            // The subtitle embeds the fixed challenge amount formatted for the
                            // row's locale, and the same text is used for all three challenge
                            // states below.
                            val text = context.getString(
                                AppStrings.ftwChallengeBrainSubtitleKey,
                                AmountConstants.ftwAmount.formatCurrency(root.loc())
                            )
                            // Enabled gives the success style, disabled the neutral style, and the
                            // error state keeps the text but adds a small icon.
                            when (dspItem.savingRule) {
                                ChallengeState.CHALLENGE_ENABLED -> root.setSuccessState(text)
                                ChallengeState.CHALLENGE_DISABLED -> root.setNeutralState(text)
                                ChallengeState.SOMETHING_BAD_HAPPENED -> {
                                    root.setIconState(
                                        text,
                                        DrawableRes.ic_pro_small
                                    )
                                }
                            }
                        } else {
                            root.setRelinkState()
                        }
                    }
                }

                is SavingRuleItem.OnePennyChallengeItem -> {
                    (holder as SaverTypeHolder)
                    holder.binding.apply {
                        // The title argument depends on the active currency: an id of "GBP" gives
                        // "1p", any other currency gives "1c".
                        val typeText = context.getString(
                            AppStrings.onePennyChallenge_title,
                            if (CurrencyConfig.currency.id == "GBP") "1p" else "1c"
                        )

                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(typeText)
                        root.setMenuLeftIconDrawable(DrawableRes.ic_1p_challenge)

                        if(dspItem.usableMandate) {
                            // The amount is passed through round with 0 and RoundingMode.DOWN
                            // before formatting; DOWN truncates toward zero, so a value such as
                            // 667.95 is never shown rounded up to 668.
                            val text = context.getString(
                                AppStrings.onePennyChallengeBrainSubtitleKey,
                                AmountConstants.onePennyAmount.round(0, RoundingMode.DOWN)
                                    .formatCurrency(root.loc())
                            )

                            // The icon for the error state depends on the same currency check as
                            // the title: "GBP" uses the ultra small icon, any other currency the
                            // premium icon.
                            val icon = if (CurrencyConfig.currency.id == "GBP") DrawableRes.ic_ultra_small else DrawableRes.ic_premium

                            // Same three-way state mapping as the other challenge, with only the
                            // icon differing.
                            when (dspItem.savingRule) {
                                ChallengeState.CHALLENGE_ENABLED -> root.setSuccessState(text)
                                ChallengeState.CHALLENGE_DISABLED -> root.setNeutralState(text)
                                ChallengeState.SOMETHING_BAD_HAPPENED -> {
                                    root.setIconState(
                                        text,
                                        icon
                                    )
                                }
                            }
                        } else {
                            root.setRelinkState()
                        }

                    }
                }

                is SavingRuleItem.PayDaysItem -> {
                    (holder as PayDaysHolder)
                    holder.binding.apply {
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.paydaysTitleKey))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_calendar)

                        if(dspItem.usableMandate) {
                            // Both branches show the same subtitle; the enabled flag only chooses
                            // between success and neutral styling.
                            if (dspItem.savingRule.enabled) {
                                root.setSuccessState(context.getString(AppStrings.paydaysSubtitleKey))
                            } else {
                                root.setNeutralState(context.getString(AppStrings.paydaysSubtitleKey))
                            }
                        } else {
                            root.setRelinkState()
                        }
                    }
                }

                is SavingRuleItem.RainyDayItem -> {
                    (holder as RainyDayHolder)
                    holder.binding.apply {
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.rainyTitleKey))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_umbrella)

                        if(dspItem.usableMandate) {
                            // Unlike the other kinds, the rule here can be null, and null is
                            // handled as its own case below.
                            val rainyDayItem = dspItem.savingRule

                            if (rainyDayItem != null) {
                                // Enabled rows show the amount of the chosen rainy-day option
                                // formatted for the row's locale; disabled rows show the plain
                                // subtitle without an amount.
                                if (rainyDayItem.enabled) {
                                    root.setSuccessState(
                                        text = context.getString(
                                            AppStrings.rainyDaysSubtitleValuedKey,
                                            rainyDayItem.rainyDayEnum.amount.formatCurrency(root.loc())
                                        )
                                    )
                                } else {
                                    root.setNeutralState(
                                        text = context.getString(AppStrings.rainyDaysSubtitleKey),
                                    )
                                }
                            } else {
                                // A null rule still shows the plain subtitle, but with a small
                                // icon instead of success or neutral styling.
                                root.setIconState(
                                    context.getString(AppStrings.rainyDaysSubtitleKey),
                                    DrawableRes.ic_pro_small
                                )
                            }

                        } else {
                            root.setRelinkState()
                        }

                    }
                }

                is SavingRuleItem.RoundupsItem -> {
                    (holder as RoundupsHolder)
                    holder.binding.apply {
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.roundupsTitleKey))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_roundups)

                        if(dspItem.usableMandate) {
                            // Enabled and disabled use different strings here, not just different
                            // styles.
                            if (dspItem.savingRule.roundupsEnabled) {
                                root.setSuccessState(context.getString(AppStrings.roundupsSubtitleKey))
                            } else {
                                root.setNeutralState(context.getString(AppStrings.setAsideYourSpareKey))
                            }
                        } else {
                            root.setRelinkState()
                        }

                    }
                }

                is SavingRuleItem.WeeklyItem -> {
                    (holder as WeeklyHolder)
                    holder.binding.apply {
                        root.setOnClickListener {
                            onClickListener(dspItem)
                        }
                        root.setMenuTitle(context.getString(AppStrings.brain_weeklyDepositorTitle))
                        root.setMenuLeftIconDrawable(DrawableRes.ic_calendar_fortnightly)

                        // The mandate check comes first, so a paused rule without a usable mandate
                        // still shows the relink state.
                        if(!dspItem.usableMandate) {
                            root.setRelinkState()
                        } else if (!dspItem.savingRule.paused) {
                            root.setSuccessState(context.getString(AppStrings.brain_weeklySaverDescription))
                        } else {
                            root.setNeutralState(context.getString(AppStrings.brain_weeklySaverDescription))
                        }

                    }
                }

                is SavingRuleItem.NaughtyItem -> {
                    (holder as NaughtyOptionViewHolder).binding.root.apply {
                        // This branch applies directly on the row view, so these calls go to the
                        // row itself instead of through a root reference.
                        setOnClickListener {
                            onClickListener(dspItem)
                        }
                        setMenuTitle(context.getString(AppStrings.brain_naughtyRuleTitle))
                        setMenuLeftIconDrawable(DrawableRes.ic_naughty)

                        if(!dspItem.usableMandate) {
                            setRelinkState()
                        } else {
                            // OFF gives the neutral style, ON the success style, and UPGRADE_PLAN
                            // a small icon; all three use the same text string.
                            when (dspItem.ruleState) {
                                NaughtyRuleState.OFF -> {
                                    setNeutralState(
                                        text = context.getString(AppStrings.brain_naughtyRuleDisabledText),
                                    )
                                }

                                NaughtyRuleState.ON -> {
                                    setSuccessState(
                                        text = context.getString(AppStrings.brain_naughtyRuleDisabledText)
                                    )
                                }

                                NaughtyRuleState.UPGRADE_PLAN -> {
                                    setIconState(
                                        context.getString(AppStrings.brain_naughtyRuleDisabledText),
                                        DrawableRes.ic_ultra_small
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }

        /**
         * Every branch inflates the same row binding with attachToParent false, since RecyclerView
         * attaches the view itself; only the holder class changes with the view type.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int

        ): RecyclerView.ViewHolder =
            when {
                // The ordinal comparisons must stay the mirror of getItemViewType, because
                // onBindViewHolder casts to exactly the holder class chosen here.
                viewType == SavingRulesViewType.AUTOMATIC.ordinal -> SaverOptionHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )

                viewType == SavingRulesViewType.FTW.ordinal  -> SaverItemHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )


                viewType == SavingRulesViewType.ONE_PENNY.ordinal -> SaverTypeHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                viewType == SavingRulesViewType.PAYDAYS.ordinal -> PayDaysHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                viewType == SavingRulesViewType.RAINY_DAY.ordinal -> RainyDayHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                viewType == SavingRulesViewType.ROUNDUPS.ordinal -> RoundupsHolder(
                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                viewType == SavingRulesViewType.WEEKLY.ordinal -> WeeklyHolder(

                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                // Unlike the other holders, this one is imported from the naughty rule package,
                // but it takes the same binding and callback.
                viewType == SavingRulesViewType.NAUGHTY.ordinal -> NaughtyOptionViewHolder(
                    PlumMenuRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener
                )
                else -> {
                    // Only reached for an ordinal that getItemViewType never returns, for example
                    // if an enum constant is added without a branch here.
                    throw IllegalArgumentException("Viewtype of value $viewType not found")
                }
            }

    }
