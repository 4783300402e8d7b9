/*
 * Applies events to AccountCreatedConfirmationFragment, with kind deciding how the untyped event
 * is read. A CreatedPocketStatus fills the pocket card and description text, an InviteState sets
 * the invite title, and an AccountCreatedAction either pops back to saveFragment or opens a share
 * sheet. Each cast is unchecked, so an event of the wrong type for the kind throws
 * ClassCastException. For sharing, an inflated bubble view is rendered to a JPEG in app-specific
 * external storage. That file is wrapped in a FileProvider content URI and sent with the invite
 * text through a chooser.
 */
package com.renterio.pockets.ui.create

import amountformat.currencyFormat
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.renterio.ui.view.bubble.PlumBubbleView
import destinations.ViewIds
import fileprovider.FileProviderAuthority
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.ui.util.ViewUtils
import app.ui.util.resolveDataValue
import invitebubble.R as InviteBubbleR
import localization.R as LocalizationR

class ContinueClickListener(
    private val fragment: AccountCreatedConfirmationFragment,
    // 0: pocket status, 1: invite state, anything else: screen actions
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(
        event: Any?
    ) {
        when (kind) {
            0 -> fragment.apply {
                val status = event as CreatedPocketStatus
                // A null pocket leaves the card as it was, but the description below is still set
                // from the same status.
                status.pocket?.let { pocket ->
                    binding.pocketCard.apply {
                        pocketAmount = pocket
                            .pocketAmount
                            .formatCurrency(currencyFormat())
                        pocketCardBackgroundColor = context.resolveDataValue(pocket.colorAttr)
                        emojiTextView = pocket.emoji
                        pocketTitle = pocket.pocketName
                        pocketSubtitle = pocket.getSubtitle(resources)
                        // This is null when the pocket has no goal.
                        pocketProgress =
                            pocket
                                .pocketGoal
                                ?.completionPercentage
                        binding.pocketCard.withdrawLabel.apply {
                            // Interest pockets get an empty string, which the blank check turns
                            // into GONE. Other pockets show the instant withdrawals text and stay
                            // visible unless that string is blank.
                            text = if (pocket.isInterest) String() else getString(LocalizationR.string.instantWithdrawalsKey)
                            val message = text
                            visibility = if (message.isBlank()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                }
                // descriptionState is matched on its two cases: interest text is built with the
                // TextView's context, and regular text comes from the stringId resource.
                when (val description = status.descriptionState) {
                    is DescriptionState.InterestPocket -> binding.descriptionText.text =
                        description.getDescriptionText(
                            binding.descriptionText.context
                        )

                    DescriptionState.RegularPocket -> binding.descriptionText.text =
                        getString(description.stringId)
                }
            }
            1 -> fragment.apply {
                (event as InviteState?)?.let { state ->
                    state.inviteCtaTitle?.let {
                        binding.inviteTitle.text = it
                    }
                    state.inviteAmount?.let {
                        binding.inviteTitle.text = getString(
                            LocalizationR.string.inviteAndEarnTitleKey,
                            it.formatCurrency(binding.inviteTitle.currencyFormat())
                        )
                    }
                }
            }
            else -> fragment.apply {
                when (val action = event as AccountCreatedAction) {
                    is AccountCreatedAction.UserAction.Done -> findNavController().run {
                        // With inclusive false, this pops down to saveFragment and keeps it on
                        // screen. It returns false when nothing was popped, for example when
                        // saveFragment is not on the back stack, and requestLock runs instead.
                        if (!popBackStack(
                                ViewIds.saveFragment,
                                false
                            )
                        ) {
                            fragment.requestLock()
                        }
                    }

                    is AccountCreatedAction.UserAction.Share -> context?.let { context ->
                        action.status
                            ?.pocket
                            ?.let { pocket ->
                                val shareEnum =
                                    AccountCreationShareableEnum.values().firstOrNull {
                                        // Both names are lowercased with Locale.ROOT, so case
                                        // differences don't block a match and device locale rules
                                        // don't change it. A null purpose or no matching entry
                                        // falls back to SCRATCH.
                                        it.name.lowercase(Locale.ROOT) == pocket
                                            .purpose
                                            ?.lowercase(Locale.ROOT)
                                    } ?: AccountCreationShareableEnum.SCRATCH

                                // commonName fills the chosen string, which becomes the text of
                                // the bubble image.
                                val stringRes =
                                    getString(shareEnum.stringRes, action.commonName)
                                // The format arguments are pocketName, emoji, pocketName again and
                                // shareAbleUrl, in that order. The result is used as both the
                                // shared text and the chooser title.
                                val inviteMessage = getString(
                                    LocalizationR.string.account_creationInviteMessage,
                                    pocket.pocketName,
                                    pocket.emoji,
                                    pocket.pocketName,
                                    action.shareAbleUrl
                                )
                                // Injected from Koin by the FileProviderAuthority qualifier;
                                // getUriForFile needs an authority that matches a declared
                                // FileProvider.
                                val authority: String by inject(named<FileProviderAuthority>())

                                // A null parent leaves the view unattached; it exists only to be
                                // rendered to a bitmap.
                                val bubbleLayout = layoutInflater.inflate(
                                    InviteBubbleR.layout.view_buble_invite,
                                    null
                                )
                                bubbleLayout.findViewById<PlumBubbleView>(InviteBubbleR.id.pbv)
                                    .setPlumBubbleViewText(stringRes)
                                val bitmap = ViewUtils.toBitmap(bubbleLayout)
                                var contentUri: Uri? = null
                                try {
                                    // Because the file name is fixed, each share overwrites the
                                    // previous image.
                                    val file = File(
                                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                        "invite_to_plum.jpg"
                                    )
                                    // toBitmap may return null, and then nothing is written to the
                                    // file.
                                    if (bitmap != null) {
                                        // use closes the stream even if compress throws; 90 is the
                                        // JPEG quality on a 0 to 100 scale.
                                        FileOutputStream(file).use { fileOutputStream ->
                                            bitmap.compress(
                                                Bitmap.CompressFormat.JPEG,
                                                90,
                                                fileOutputStream
                                            )
                                        }
                                    }
                                    // The content URI lets another app read the file once it is
                                    // granted permission.
                                    contentUri =
                                        FileProvider.getUriForFile(
                                            context,
                                            authority,
                                            file
                                        )
                                } catch (e: IOException) {
                                    // On IOException, contentUri stays null, so the image share
                                    // below is skipped and the invite text is shared on its own.
                                    e.printStackTrace()
                                    context.startActivity(
                                        Intent.createChooser(
                                            Intent(Intent.ACTION_SEND).apply {
                                                type = "text/plain"
                                                putExtra(Intent.EXTRA_TEXT, inviteMessage)
                                            },
                                            inviteMessage
                                        )
                                    )
                                }
                                // contentUri is only non-null when the try block finished without
                                // an IOException.
                                contentUri?.let { uri ->
                                    val whatsAppIntent = Intent(Intent.ACTION_SEND).apply {
                                        type = "text/plain"
                                        setPackage("com.whatsapp")
                                        putExtra(Intent.EXTRA_TEXT, inviteMessage)
                                        putExtra(Intent.EXTRA_STREAM, uri)
                                        type = "image/jpeg"
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    // This intent is open to any app and carries the same text and
                                    // image.
                                    val shareIntent =
                                        Intent(Intent.ACTION_SEND).apply {
                                            putExtra(Intent.EXTRA_TEXT, inviteMessage)
                                            putExtra(Intent.EXTRA_STREAM, uri)
                                            type = "image/jpeg"
                                            putExtra(Intent.EXTRA_INITIAL_INTENTS, whatsAppIntent)
                                        }
                                    context.startActivity(
                                        Intent.createChooser(
                                            shareIntent,
                                            inviteMessage
                                        )
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
}
