/*
 * Holds the category currently chosen on a picker screen and reports navigation through one-shot
 * SelectCategoryActions. init seeds the selection from a Category, categorySelected replaces it,
 * and getCategory turns the held view back into a Category once the user confirms with
 * categorySelectedDone.
 */
package com.renterio.app.features.regulars.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.regulars.model.Category
import com.renterio.app.features.regulars.view.model.CategoryView
import com.renterio.app.features.regulars.view.model.SelectCategoryActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class SelectCategoryViewModel : ViewModel(), KoinComponent {

    val categoryLiveData = MutableLiveData<CategoryView>()

    val viewNavigationSingleEvent = SingleLiveEvent<SelectCategoryActions>()

    fun init(category: Category){
        // Goes through categorySelected, so the initial category and later user picks reach
        // observers the same way.
        categorySelected(categoryView = CategoryView.fromCategory(category = category))
    }

    fun backAction(){
        viewNavigationSingleEvent.postValue(SelectCategoryActions.GO_BACK)
    }

    fun openHelp(){
        viewNavigationSingleEvent.postValue(SelectCategoryActions.OPEN_HELP)
    }

    fun categorySelected(categoryView: CategoryView){
        // postValue applies the value later on the main thread, so a getCategory call made right
        // after this may still return the previous category.
        categoryLiveData.postValue(categoryView)
    }

    fun categorySelectedDone(){
        viewNavigationSingleEvent.postValue(SelectCategoryActions.SELECT_CATEGORY)
    }

    fun getCategory() : Category? {
        // Returns null while no category has been set.
        return categoryLiveData.value?.toCategory()
    }

}
