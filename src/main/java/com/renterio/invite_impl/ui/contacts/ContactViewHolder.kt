/*
 * Holds one contact row's view binding and the click callback that the adapter passes in when it
 * binds that row.
 */
package com.renterio.invite_impl.ui.contacts

import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.databinding.RowContactBinding
import com.renterio.invite.domain.model.Contact

class ContactViewHolder(
    val binding: RowContactBinding,
    val onClickListener: ((Contact) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    companion object

}
