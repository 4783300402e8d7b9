package bindingutils

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of a bound layout: its root view's (the card pocket's state observer styles with it). */
fun ctxOf(binding: ViewBinding): Context = binding.root.context
