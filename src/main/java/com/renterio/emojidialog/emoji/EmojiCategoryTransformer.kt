/*
 * Turns emoji categories into one flat list of view items, with each category's title followed by
 * its emojis, then removes the emoji items that fail the glyph check.
 */
package com.renterio.emojidialog.emoji

import app.titles.EmojiItemView
import app.titles.HeaderStyle as EmojiItemType
import emoji.category.EmojiCategory as Category
import com.renterio.ui.emojis.EmojiCompatUtlis

class EmojiCategoryTransformer() {

	fun transform(categoryList: List<Category>): List<EmojiItemView>{
		// Titles always survive, so a category whose emojis all fail keeps only its title.
		return transformEmojiLists(categoryList).filterNot {
			(it.type != EmojiItemType.TITLE  && !EmojiCompatUtlis.hasEmojiGlyph(it.value))
		}
	}

	private fun transformEmojiLists(emojiCategoryList: List<Category>): List<EmojiItemView>{
		lateinit var emojis: MutableList<List<EmojiItemView>>
		val transformed = mutableListOf<EmojiItemView>()

		lateinit var emojiItemViews: MutableList<EmojiItemView>
		emojis = emojiCategoryList.map {
			// A fresh list per category keeps categories in input order.
			emojiItemViews = mutableListOf()
			emojiItemViews.add(EmojiItemView.createTitleViewItem(it.categoryName))
			emojiItemViews.addAll(it.categoryUnicode.map { each -> EmojiItemView.createEmojiViewItem(each.unicode, each.name) })
			emojiItemViews
		}.toMutableList()

		emojis.forEach { it.forEach { item -> transformed.add(item) } }

		return transformed
	}
}
