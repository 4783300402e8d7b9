/*
 * Lists a fixed set of countries in a RecyclerView and reports the tapped one through the callback
 * given to the constructor. Each row is inflated from the country row layout and wrapped in a
 * holder that shows the country's display name. Rows are bound by position, and the adapter itself
 * never changes the list.
 */
package com.renterio.app.features.waitlist.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.address.models.Country
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.inflate

class CountriesAdapter(
    private val countries: List<Country>,
    private val countrySelected: (Country) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<Country>>() {
    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<Country> {
        val view = parent.inflate(R.layout.row_country)
        return CountriesListHolder(view, countrySelected)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<Country>, position: Int) {
        holder.bind(countries[position])
    }

    inner class CountriesListHolder(
        private val view: View,
        val countrySelected: (Country) -> Unit
    ) : BindAbleViewHolder<Country>(view) {

        private val name: TextView by bind(R.id.etv_country_name)

        override fun bind(item: Country) {
            name.text = item.displayName
            // The listener is set again on every bind, so a recycled row reports the country it
            // now shows rather than the first one it held.
            view.setOnClickListener {
                countrySelected(item)
            }
        }
    }
}
