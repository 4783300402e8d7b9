/*
 * Supplies the pages of the pocket details pager, one per Content entry in declaration order:
 * position 0 is the activity feed and position 1 is the more-info page. Each page is a new
 * fragment whose arguments hold the same pocket id and pocket type under the keys "id" and
 * "pocket_type".
 */
package com.renterio.pockets.ui.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.pockets.ui.details.activityFeed.PocketActivityFragment
import com.renterio.pockets.ui.details.moreInfo.MoreAccountInfoFragment
import com.renterio.pockets.ui.list.PocketType
import androidx.annotation.StringRes
import app.resources2.StringResourceIds

/**
 * Reads the parent's view lifecycle owner, which throws if the parent has no view yet, so
 * construct this only once the parent's view exists.
 */
class PocketDetailsAdapter(
    parent: Fragment,
    private val id: String,
    private val pocketType: PocketType
) : FragmentStateAdapter(parent.childFragmentManager, parent.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = Content.entries.size

    override fun createFragment(position: Int): Fragment = when (Content.entries[position]) {
        Content.ACTIVITY -> PocketActivityFragment().apply {
            arguments = bundleOf("id" to this@PocketDetailsAdapter.id, "pocket_type" to pocketType)
        }
        Content.MORE_INFO -> MoreAccountInfoFragment().apply {
            arguments = bundleOf("id" to this@PocketDetailsAdapter.id, "pocket_type" to pocketType)
        }
    }

    enum class Content(@StringRes val titleRes: Int) {
        ACTIVITY(StringResourceIds.activityTitleKey),
        MORE_INFO(StringResourceIds.moreInfoNoEmojiKey),
    }
}
