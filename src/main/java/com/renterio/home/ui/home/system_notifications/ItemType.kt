package com.renterio.home.ui.home.system_notifications

import com.renterio.analytics.events.EventParameter

object SystemNotificationsEvents {
	enum class ItemType : EventParameter {
		NPS,
		GET_STARTED,
		NBA,
		PROMO;

		/**
		 * Sent as the lowercased enum name, so GET_STARTED reports get_started.
		 */
		override val value: String = name.lowercase()

		override val key: String = "product_type"
	}

	/** A promo's or a suggestion's analytics property, as the backend names it. */
	data class Properties(override val value: String) : EventParameter {
		override val key: String = "analytics_property"
	}
}
