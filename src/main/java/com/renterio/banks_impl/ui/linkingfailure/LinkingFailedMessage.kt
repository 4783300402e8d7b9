/*
 * Maps a ConsentedError to the title and description string resources that the failure screen
 * shows; writing LinkingFailedMessage(error) goes through the companion's invoke.
 */
package com.renterio.banks_impl.ui.linkingfailure

import androidx.annotation.StringRes
import com.renterio.banks.domain.models.ConsentedError
import app.resources2.StringResourceIds2

sealed class LinkingFailedMessage(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {

    companion object {
        operator fun invoke(error: ConsentedError): LinkingFailedMessage {
            // With no else branch, this when compiles only while GENERIC is the sole
            // ConsentedError value, so each new value needs its own branch here.
            return when (error) {
                ConsentedError.GENERIC -> LinkDifferentBankMessage
            }
        }
    }

    object LinkDifferentBankMessage : LinkingFailedMessage(StringResourceIds2.fundingSourceSetup_errorGenericTitle, StringResourceIds2.fundingSourceSetup_linkDifferentBank_description)

}
