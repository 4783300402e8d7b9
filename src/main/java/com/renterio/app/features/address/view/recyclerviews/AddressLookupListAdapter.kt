/*
 * Shows address lookup results in a RecyclerView, one row per AddressResult, with its street name
 * on the first line and its county name on the second. Tapping a row passes that row's
 * AddressResult to the callback the caller supplied.
 */
package com.renterio.app.features.address.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.address.models.AddressResult

class AddressLookupListAdapter(private val addressResult: List<AddressResult>,
                               private val clickListener: (AddressResult) -> Unit) :
  RecyclerView.Adapter<AddressLookupListAdapter.AddressListHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListHolder {
    // attachToRoot is false because the RecyclerView adds the row view to itself when it lays out
    // the holder.
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.row_address, parent, false)
    return AddressListHolder(view)
  }

  override fun onBindViewHolder(holder: AddressListHolder, position: Int) {
    val address = addressResult[position]
    holder.addressLineOne.text = address.streetName()
    holder.addressLineTwo.text = address.countyName()

    // The listener is set again on every bind, so a recycled holder reports the address at its
    // current position.
    holder.addressLayout.setOnClickListener { clickListener(address) }
  }

  override fun getItemCount() = addressResult.size

  class AddressListHolder(addressView: View) : RecyclerView.ViewHolder(addressView) {
    val addressLayout: LinearLayout by bind(R.id.cnt_address)
    val addressLineOne: TextView by bind(R.id.tv_address_line1)
    val addressLineTwo: TextView by bind(R.id.tv_address_line2)
  }
}
