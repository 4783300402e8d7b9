/*
 * Resolves a title resource and a list of item resources and joins them into one string. The two
 * formatter lambdas each only append the text they receive.
 */
package errors

import android.content.Context

val titleFormatter: (StringBuilder, Context, String) -> Unit =
    { builder: StringBuilder, context: Context, error: String ->
        with(builder) {
            append(error)
        }
        Unit
    }

val itemFormatter: (StringBuilder, Context, String) -> Unit =
    { builder: StringBuilder, context: Context, error: String ->
        with(builder) {
            append(error)
        }
        Unit
    }

fun buildErrorMessage(
    context: Context,
    messageResId: Int,
    errorItems: ArrayList<Int>
): String {
    val builder = StringBuilder()

    val title = context.getString(messageResId)
    titleFormatter.invoke(builder, context, title)
    // The index tracks position so the last item gets no trailing newline. For items A, B and C,
    // newlines follow A and B only, giving A\nB\nC. An empty list returns just the title.
    var index = 0

    errorItems.forEach { key ->
        val errorMsg = context.getString(key)
        val separatorShouldBeAppended = index < errorItems.size - 1

        itemFormatter.invoke(builder, context, errorMsg)
        if (separatorShouldBeAppended) {
            builder.append('\n')
        }

        index++
    }

    return builder.toString()
}
