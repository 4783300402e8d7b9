/*
 * Exception carrying a fixed message for when no upgrade or downgrade is available.
 */
package com.renterio.app.features.subscription.view.models

class UpgradeDowngradeTitleSubscriptionException : Exception("No available upgrade/downgrade")
