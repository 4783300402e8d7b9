/*
 * Holds one emoji-list row: its text, whether it is a title or an emoji, and an optional name.
 * Equality and hashing cover all three fields, so equal text with different names counts as
 * different. The companion builds titles and builds emojis from raw bytes through toAscii.
 */
package app.titles

import com.renterio.emojidialog.view.recyclerview.toAscii

class EmojiItemView(
    val value: String,
    val type: HeaderStyle = HeaderStyle.EMOJI,
    val name: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiItemView) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + type.hashCode()
        // A null name adds 0 to the hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmojiItemView(value=$value, type=$type, name=$name)"
    }

    companion object EmojiItemFactory {
        fun createTitleViewItem(title: String) = EmojiItemView(title, HeaderStyle.TITLE)

        fun createEmojiViewItem(unicode: ByteArray, name: String) = EmojiItemView(unicode.toAscii(), HeaderStyle.EMOJI, name)
    }
}
