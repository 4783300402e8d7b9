/*
 * Models the referrals screen's state and effects, and builds the header from a campaign.
 * HeaderView.fromReferralsCampaign picks the header type from the campaign type. For a users-graph
 * campaign, Users3HeaderView.getView turns the campaign data into an image or emoji and three tile
 * colours. If that data is absent, the header falls back to the plain title view.
 */
package com.renterio.referrals.view.model

import android.graphics.BitmapFactory
import android.util.Base64
import app.ui.attrs.EmojiMapper
import com.renterio.referrals.model.ReferralsCampaign
import com.renterio.referrals.model.ReferralsCampaignType
import java.io.Serializable

object ReferralsView {
  data class State(
    val withModalTopbar: Boolean = false,
    val isEnabled: Boolean = false,
    val inviteData: InviteData? = null,
    val headerView: HeaderView? = null,
  )

  sealed class Effect {
    object Failure : Effect()

    sealed class NavigateTo : Effect() {
      object GoBack : NavigateTo()

      object Invite : NavigateTo()
    }
  }

  interface HeaderView {
    companion object {
      fun fromReferralsCampaign(campaign: ReferralsCampaign): HeaderView {
        // The when covers each campaign type, so a new type must be added here. A users-graph
        // campaign without data still yields a DefaultView rather than null.
        return when (campaign.type) {
          ReferralsCampaignType.USERS_GRAPH ->
            Users3HeaderView.getView(campaign) ?: DefaultView(campaign.title)
          ReferralsCampaignType.DEFAULT -> DefaultView(campaign.title)
        }
      }
    }
  }

  data class DefaultView(val title: String) : HeaderView

  data class Users3HeaderView(
    val title: String,
    val subtitle: String,
    val expirationInfo: String,
    val startTileColor: String,
    val topTileColor: String,
    val endTileColor: String,
    val base64ImageOrEmoji: EmojiMapper,
  ) : HeaderView {
    companion object {
      fun getView(campaign: ReferralsCampaign): HeaderView? {
        // A null campaign data makes getView return null, which the caller turns into a
        // DefaultView.
        val data = campaign.data ?: return null
        // Tiles light up in order from the referred count: with a count of 0 all three use the
        // default colour, and with 2 start and top use the referred colour while end stays
        // default.
        return Users3HeaderView(
          title = campaign.title,
          subtitle = campaign.subtitle,
          expirationInfo = campaign.expiration,
          // Decoded bytes that form a bitmap are shown as an image, anything else as an emoji
          base64ImageOrEmoji = data.base64.let { base64 ->
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            // BitmapFactory returns null when the bytes are not a decodable image, which sends the
            // value down the emoji branch.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0)
            // The emoji is decoded from the original base64 string, not from the decoded bytes.
            if (bitmap != null) EmojiMapper.Image(bitmap)
            else EmojiMapper.Emoji(EmojiMapper.decodeEmoji(base64))
          },
          startTileColor =
            if (data.tiles.referredCount > 0) data.tiles.referredColor else data.tiles.defaultColor,
          topTileColor =
            if (data.tiles.referredCount > 1) data.tiles.referredColor else data.tiles.defaultColor,
          endTileColor =
            if (data.tiles.referredCount > 2) data.tiles.referredColor else data.tiles.defaultColor
        )
      }
    }
  }

  /**
   * Serializable, so an instance can be stored through Java serialization.
   */
  data class InviteData(val inviteLink: String, val campaignId: String) : Serializable
}
