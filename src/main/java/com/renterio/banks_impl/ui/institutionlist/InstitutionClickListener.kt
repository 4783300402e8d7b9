/*
 * Forwards a click on a row to the adapter's clickListener lambda, passing the institution that
 * row was bound to.
 */
package com.renterio.banks_impl.ui.institutionlist

import android.view.View
import com.renterio.banks.domain.models.Institution

internal class InstitutionClickListener(private val adapter: InstitutionListAdapter, private val institution: Institution): View.OnClickListener{
  override fun onClick(v: View?) = adapter.clickListener(institution)
}
