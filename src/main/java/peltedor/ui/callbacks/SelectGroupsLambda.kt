/*
 * Reads the stored group items on the calling thread from the data store reached through
 * PeltedorView.h, then posts an ItemsRunnable carrying them to the main looper.
 */
package peltedor.ui.callbacks

import android.os.Handler
import android.os.Looper
import cache.GroupListSource
import com.fentavio.peltedor.PeltedorView
import dispatch.ItemsRunnable
import kotlin.jvm.internal.Lambda

internal class SelectGroupsLambda(private val peltedorView: PeltedorView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val it = PeltedorView.h(this.peltedorView).dataStore().groupCache.groupItems(GroupListSource.Stored)
        Handler(Looper.getMainLooper()).post(ItemsRunnable(19, this.peltedorView, it))
    }
}
