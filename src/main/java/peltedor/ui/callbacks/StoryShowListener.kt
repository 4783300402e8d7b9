/*
 * When the dialog shows, notifies peltedorStoryShown, loads the given group items and play mode
 * into p, selects groupIndex on its presenter view and posts a PresenterRunnable on the main
 * looper 150 ms later. Each step on p is skipped when p is null. Finally p's show listener is
 * cleared.
 */
package peltedor.ui.callbacks

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView
import app.animation.StoryData
import presenter.PresenterRunnable
import yu.z_2

internal class StoryShowListener(
    private val peltedorView: PeltedorView,
    private val groupItems: List<StoryData>,
    private val playMode: PlayMode,
    private val groupIndex: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        peltedorView.peltedorListener?.peltedorStoryShown(peltedorView)
        peltedorView.p?.updateGroupItems(z_2.z0(groupItems))
        peltedorView.p?.playMode = playMode

        peltedorView.p?.presenterView()?.let { peltedorPresenter ->
            groupIndex.let { index ->
                peltedorPresenter.setSelectedGalleBexIndex(index)

                Handler(Looper.getMainLooper()).postDelayed(PresenterRunnable(peltedorPresenter, 0), 150)
            }
        }
        peltedorView.p?.setOnShowListener(null)
    }
}
