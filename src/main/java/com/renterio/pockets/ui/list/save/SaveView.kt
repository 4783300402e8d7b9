/*
 * Models the rows of the pockets list as a sealed hierarchy in which every row carries a string
 * id. The rows are headers, customizable pockets, the primary pocket, an interest call to action
 * and a create-pocket row.
 */
package com.renterio.pockets.ui.list.save

import android.content.Context
import androidx.annotation.StringRes
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount

class SaveView {
    sealed class PocketListItem {
        /**
         * Every row must supply this id. Only InterestCta and CreateDefaultPocket give it a
         * default.
         */
        abstract val id: String

        data class Header(
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int? = null,
            val aer: String? = null,
            val createPocketType: CreatePocketType = CreatePocketType.NONE,
            override val id: String,
        ) : PocketListItem() {
            /**
             * NONE is the header's default, so a header offers no create action unless DEFAULT is
             * passed.
             */
            enum class CreatePocketType {
                DEFAULT,
                NONE,
            }
        }

        data class Customizable(
            val title: String,
            val amount: Amount,
            val icon: CustomizableIcon,
            val progress: Float? = null,
            val subtitle: FormattedSubtitle? = null,
            val amountSubtitle: FormattedSubtitle? = null,
            val type: Type = Type.DEFAULT,
            val alert: SaveEffect? = null,
            val isActive: Boolean = true,
            override val id: String,
        ) : PocketListItem() {
            /**
             * An icon is either an emoji drawn with a pocket color or an image loaded from a URL.
             */
            sealed interface CustomizableIcon {
                data class Emoji(val emoji: String, val color: PocketColorEnum) : CustomizableIcon

                data class Image(val imageUrl: String) : CustomizableIcon
            }

            enum class Type {
                DEFAULT,
                INTEREST,
            }
        }

        // Primary pocket
        data class Primary(val title: String, val amount: Amount, override val id: String) : PocketListItem()

        /**
         * The id defaults to the enum name, so INTEREST_CONVERSION gives "INTEREST_CONVERSION",
         * and two rows of the same type share an id unless one is passed.
         */
        data class InterestCta(val interestRate: String, val type: Type, override val id: String = type.toString()) :
            PocketListItem() {
            enum class Type {
                INTEREST_CONVERSION,
            }
        }

        data class FormattedSubtitle(val value: String? = null, @StringRes val text: Int) {
            fun toDisplayText(context: Context): String {
                // The value is copied to a local so the null check smart-casts it for the
                // formatted call.
                val value = value
                // A value of "2.5" is inserted into the resource's format argument. Without a
                // value, the resource string is returned unformatted.
                return if (value != null) {
                    context.getString(text, value)
                } else {
                    context.getString(text)
                }
            }
        }

        /**
         * The fixed default id means two such rows share an id unless one overrides it.
         */
        data class CreateDefaultPocket(
            override val id: String = "create_default_pocket",
            val aer: String? = null,
        ) : PocketListItem()
    }
}
