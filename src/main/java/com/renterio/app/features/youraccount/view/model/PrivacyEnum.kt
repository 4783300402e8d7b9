/*
 * Three privacy sections, each paired with a fixed string tag.
 */
package com.renterio.app.features.youraccount.view.model

enum class PrivacyEnum(val tag: String) {
    Account("privacy_account"),
    Investments("privacy_investments"),
    LinkedAccounts("privacy_linked_accounts");
}
