/*
 * Runs the same show steps as StoryShowListener as a no-argument callback: the listener is
 * notified, group items and play mode are set on p, groupIndex is selected, and a
 * PresenterRunnable is posted to the main looper after 150 ms. Steps on p are skipped when p or
 * its presenter view is null.
 */
package peltedor.ui.callbacks

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment
import app.animation.StoryData
import presenter.PresenterRunnable
import yu.z_2
import kotlin.jvm.internal.Lambda

internal class StoryShownLambda(
    private val peltedorView: PeltedorView,
    private val groupItems: List<StoryData>,
    private val playMode: PlayMode,
    private val groupIndex: Int,
    private val fragment: PeltedorDialogFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        peltedorView.peltedorListener?.peltedorStoryShown(peltedorView)
        peltedorView.p?.updateGroupItems(z_2.z0(groupItems))
        peltedorView.p?.playMode = playMode

        peltedorView.p?.presenterView()?.let { peltedorPresenter ->
            groupIndex.let { index ->
                peltedorPresenter.setSelectedGalleBexIndex(index)

                Handler(Looper.getMainLooper()).postDelayed(PresenterRunnable(peltedorPresenter, 0), 150)
            }
        }
        // Resetting onFragmentStart to null after these steps leaves the fragment with no start
        // callback.
        fragment.onFragmentStart = null
    }
}
