package com.renterio.compliance.ui.overview.dateOfBirth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.compliance.R

class DateOfBirthDirections private constructor() {
    
    companion object
    
    // Navigation action
    data class ToDoBRequirementsFragment(
        val ixsafenToken: String
    ) : NavDirections {
        override val actionId: Int = R.id.toDoBRequirementsFragment
        
        override val arguments: Bundle
            get() = Bundle().apply {
                // This key must match the "ixsafenToken" key that fromBundle reads, or reading the
                // arguments throws.
                putString("ixsafenToken", ixsafenToken)
            }
    }
}
