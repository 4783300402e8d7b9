/*
 * Defines the brain screen's analytics events and the parameters sent with them. Each event object
 * gives its event name. Nested enums and data classes give key-value parameters whose values come
 * from lowercased enum names or from a saving rule's type string.
 */
package com.renterio.brain.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.brain.ui.new_brain.BrainView.SolsaTiaType
import com.renterio.savers.domain.models.SavingRuleType

object BrainEvents {

    object ScreenSeen : AnalyticsEvents {
        override val eventValue = "brain_view"

        enum class Page : EventParameter {
            RULES, RECURRING;

            override val key = "page_name"
            /**
             * For example, RECURRING is sent as "recurring" under the key "page_name".
             */
            override val value = name.lowercase()
        }
    }

    object BrainTap : AnalyticsEvents {
        override val eventValue = "brain_tap"

        enum class Button : EventParameter {
            RULES, RECURRING, SAVER_ITEM, SPLITTER, OVERDRAFT, BANNER_CTA, SUMMARY;

            override val key = "button_name"
            override val value = name.lowercase()
        }

        data class SolsaTiaFeatureType(
            val type: SolsaTiaType
        ) : EventParameter {
            /**
             * This shares the "button_name" key with Button, so a tap is tagged with either a
             * Button or a lowercased SolsaTiaType.
             */
            override val key = "button_name"
            override val value = type.name.lowercase()
        }

        data class SaverType(
            val saverType: SavingRuleType
        ) : EventParameter {
            override val key = "type"
            override val value = saverType.type
        }
    }
}
