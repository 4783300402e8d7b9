/*
 * RecyclerView holder for an EducationBinding root with a three-string callback; its constructor
 * is private.
 */
package ui.compose

import androidx.recyclerview.widget.RecyclerView
import app.binding5.EducationBinding

class BankItemViewHolder private constructor(
    val item: EducationBinding,
    val onResult: (String, String, String) -> Unit
) : RecyclerView.ViewHolder(item.root) {
    companion object
}
