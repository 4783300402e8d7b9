/*
 * Builds the navigation action from the edit screen to category selection and packs the Category
 * into the argument Bundle under the key category.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import com.renterio.regulars.domain.models.Category
import app.regulars.IdResources
import java.io.Serializable

class EditRegularFragmentDirections private constructor() {
    data class ToSelectCategoryFragment(val category: Category) :
        androidx.navigation.NavDirections {
        override val actionId: Int = IdResources.to_selectCategoryFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // This reflective check runs each time arguments is read. Parcelable is tried before
            // Serializable, and a Category that implements neither throws
            // UnsupportedOperationException when the Bundle is built.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object
}
