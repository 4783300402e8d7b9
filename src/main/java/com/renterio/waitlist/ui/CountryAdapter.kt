/*
 * Shows a fixed list of countries in a RecyclerView, one row per country with its display name,
 * and reports the tapped row's country through the callback given at construction. Each holder
 * created here keeps that callback, and binding sets the name text and a click listener for the
 * item at that position.
 */
package com.renterio.waitlist.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.countries.CountryIds
import app.ui.countries.CountryLayouts
import app.ui.resources.GroupedViewHolder
import app.ui.util.ViewUtils
import com.renterio.nationalities.domain.model.Country
import com.renterio.platform.extensions.findViewLazy

class CountryAdapter(
    private val countries: List<Country>,
    private val countrySelected: (Country) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupedViewHolder<Country>).bind(countries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryViewHolder(ViewUtils.inflate(parent, CountryLayouts.row_country), countrySelected)
    }

    inner class CountryViewHolder(
        private val view: View,
        private val countrySelected: (Country) -> Unit
    ) : GroupedViewHolder<Country>(view) {

        private val countryNameView by findViewLazy<TextView>(CountryIds.etv_country_name)

        override fun bind(item: Country) {
            countryNameView.text = item.displayName
            view.setOnClickListener { countrySelected(item) }
        }
    }
}
