/*
 * Extensions on AppCompatActivity for permission checks and requests, shared-element transition
 * options and nav host lookup, each handing the activity as context to the compat or fragment
 * APIs.
 */
package com.renterio.app.platform.lifecycle

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.fragment.NavHostFragment
import com.renterio.ui.utils.viewTransitionName
import android.os.Bundle

fun AppCompatActivity.checkSelfPermissionCompat(permission: String) =
    ActivityCompat.checkSelfPermission(this, permission)

fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}

/**
 * The name read by viewTransitionName is the one the entering screen must match.
 */
fun AppCompatActivity.makeSceneTransitionAnimation(sharedElement: View): ActivityOptionsCompat =
    ActivityOptionsCompat.makeSceneTransitionAnimation(
        this, sharedElement, sharedElement.viewTransitionName
    )

/**
 * A null bundle from toBundle throws here because of the !!.
 */
fun AppCompatActivity.getSceneTransitionBundle(sharedElement: View): Bundle =
    makeSceneTransitionAnimation(sharedElement).toBundle()!!


/**
 * Only the first fragment is checked, so this yields null when there are none or that fragment is
 * not a NavHostFragment.
 */
fun AppCompatActivity.findNavHost(): NavHostFragment? =
    supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
