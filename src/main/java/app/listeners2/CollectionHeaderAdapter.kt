/*
 * Supplies exactly one static header row to a RecyclerView, inflated from its binding, with
 * nothing bound to it.
 */
package app.listeners2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CollectionHeaderBinding

class CollectionHeaderAdapter :
    RecyclerView.Adapter<CollectionHeaderAdapter.CollectionHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionHeaderViewHolder {
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        val binding =
            CollectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return CollectionHeaderViewHolder(binding)
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: CollectionHeaderViewHolder, position: Int) {
        // Static header, nothing to bind
    }

    /**
     * The holder keeps only the root view; the binding object is not stored.
     */
    inner class CollectionHeaderViewHolder(binding: CollectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
