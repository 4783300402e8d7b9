package com.renterio.ui.utils

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Used to execute FragmentTransactions.
 *
 * Example usage:
 *
 *      supportFragmentManager.inTransaction {
 *          add(R.id.content, fragment)
 *      }
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

/**
 * This function is here to make extending current [Fragment] functionality with new functions easier.
 *
 * @return Returns a [NavController] that can handle navigating in this fragment's context.
 *
 * @see [NavHostFragment.findNavController]
 */
fun Fragment.findNavController(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * The lookup runs on first access of the delegate, so read it only after the fragment's view
 * exists. The result is kept from then on and is not looked up again if the view is recreated.
 */
fun <T : View> Fragment.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy { view?.findViewById<T>(idRes) as T }
