package peltedor.ui.callbacks

import android.content.DialogInterface
import com.fentavio.peltedor.PeltedorView
import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature

/**
 * With kind 0 the target must be a PeltedorView; any other kind needs an
 * ErrorDialogFeature.Listener.
 */
internal class DismissListener(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> {
            (target as PeltedorView).a()
            (target as PeltedorView).p?.setOnDismissListener(null)
        }
            else -> ErrorDialogFeature.b(target as ErrorDialogFeature.Listener, dialog)
    }
}
}
