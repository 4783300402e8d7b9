/*
 * Maps story groups to their stories' ids; null input or stories yields null.
 */
package processing

import model.StoryGroups

internal object DataItemsToKeysMapper : (StoryGroups?) -> List<String?>? {
    override fun invoke(item: StoryGroups?): List<String?>? {
        return item?.stories?.map {
            it.id
        }
    }
}
