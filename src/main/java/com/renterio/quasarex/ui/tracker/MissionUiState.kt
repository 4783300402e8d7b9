/*
 * Describes one mission row in the tracker lists. Equality and hashing compare all four
 * properties, so two instances with the same id, icon, title and description match, just as with a
 * data class.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.quasarex.domain.model.MissionId

class MissionUiState(val id: MissionId, val iconUrl: String, val title: String, val description: String) {
    override fun hashCode(): Int {
        // Combines the four property hashes by multiplying by 31, in the same order equals checks
        // them, so equal objects always get equal hashes.
        var result = id.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString() = "MissionUiState(id=$id, iconUrl=$iconUrl, title=$title, description=$description)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionUiState) return false

        if (id != other.id) return false
        if (iconUrl != other.iconUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }
}
