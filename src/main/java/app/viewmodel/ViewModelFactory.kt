/*
 * Creates a view model by reflection through its declared no-argument constructor, and turns
 * lookup, instantiation or access failures into a RuntimeException that names the class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

object ViewModelFactory {

    @JvmStatic
    fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            // getDeclaredConstructor() with no arguments only matches a parameterless constructor,
            // so a class that needs arguments lands in the NoSuchMethodException branch.
            val constructor = modelClass.getDeclaredConstructor()
            val instance = constructor.newInstance()
            instance
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

}
