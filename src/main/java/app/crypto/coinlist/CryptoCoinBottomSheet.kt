/*
 * Shows a titled list of coins inside a Material bottom sheet dialog. All setup runs in init, so
 * the sheet's content is in place as soon as it is constructed. A tap passes the coin to
 * onItemClicked and then closes the sheet.
 */
package app.crypto.coinlist

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.sheetbinding.CryptoCoinBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.crypto.domain.models.CryptoCoin

class CryptoCoinBottomSheet(
    context: Context,
    title: String,
    items: List<CryptoCoin>,
    onItemClicked: (CryptoCoin) -> Unit
) : BottomSheetDialog(context) {

    init {
        val binding = CryptoCoinBottomSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.title.gravity = Gravity.START
        binding.title.text = title

        // The caller's callback runs first and dismiss second, so the callback still sees the
        // sheet open.
        val adapter = CryptoCoinAdapter(
            items = items, listener = { coin ->
                onItemClicked(coin)
                dismiss()
            })

        binding.recyclerView.adapter = adapter
    }
}
