package com.renterio.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ShareCompat
import com.renterio.app.R
import timber.log.Timber

/**
 * Used to create default email chooser.
 */
fun createEmailChooser(
    context: Context,
    email: String = String.empty(),
    subject: String = String.empty(),
    body: String = String.empty(),
    chooserTitle: String,
) =
    context.startActivity(
        Intent.createChooser(
            createSendEmailIntent(email, subject, body),
            chooserTitle
        )
    )

/**
 * Used to create default sharing chooser.
 */

fun shareCompat(activity: Activity, shareableUrl: String, chooserTitle: String) = ShareCompat.IntentBuilder
    .from(activity)
    .setType(MIME_PLAIN_TEXT)
    .setChooserTitle(chooserTitle)
    .setText(shareableUrl)
    .startChooser()

/**
 * Used to open only apps that are able to complete action of sending email or replying to email.
 */
fun openEmailAppsChooser(context: Context) {

    // Collects the launch intent of every app that answers an empty mailto SENDTO, so the chooser
    // opens the email app itself rather than a compose screen.
    val intentList = ArrayList<Intent>()

    val packageManager = context.packageManager

    // A null package manager or no matching apps leaves the list empty, and the chooser still
    // starts.
    packageManager?.queryIntentActivities(createEmailAppsIntent(), 0)?.forEach {

        // Packages without a launcher entry return null and are skipped.
        packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)?.let { launchIntent ->

            intentList.add(launchIntent)
        }
    }

    // The chooser's own target is a bare Intent, so the offered apps come from
    // EXTRA_INITIAL_INTENTS.
    val openInChooser = Intent.createChooser(Intent(), context.getString(R.string.openEmailAppKey))

    openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())

    context.startActivity(openInChooser)
}

fun Context.createImageAppsIntent(
    imageUri: Uri?,
    messageTitle: String,
    chooserTitle: String,
) {

    // A null imageUri starts nothing and reports nothing.
    if (imageUri != null) {
        startActivity(
            Intent.createChooser(
                createImageAppsIntent(imageUri, messageTitle),
                chooserTitle
            )
        )
    }
}

/**
 * Prepares intent for WhatsApp sharing, used for sharing images with message to WhatsApp.
 */
private fun createImageAppsIntent(
    imageUri: Uri,
    messageTitle: String
): Intent {

    val shareWhatsAppIntent = Intent(Intent.ACTION_SEND)
    shareWhatsAppIntent.type = MIME_PLAIN_TEXT
    shareWhatsAppIntent.setPackage(WHATS_APP)
    shareWhatsAppIntent.putExtra(Intent.EXTRA_TEXT, messageTitle)
    shareWhatsAppIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
    // This replaces the MIME_PLAIN_TEXT type set above, so the intent is sent as MIME_IMAGE.
    shareWhatsAppIntent.type = MIME_IMAGE
    // Lets the receiving app read imageUri without holding its own permission.
    shareWhatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // No package is set here, so the chooser lists every app that accepts MIME_IMAGE.
    val other = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, messageTitle)
        putExtra(Intent.EXTRA_STREAM, imageUri)
        type = MIME_IMAGE
        putExtra(Intent.EXTRA_INITIAL_INTENTS, shareWhatsAppIntent)
    }
    return other
}

fun openShareMessage(
    activity: Activity,
    phoneNumber: String,
    messageTitle: String,
    chooserTitle: String,
) {

    activity.startActivity(
        Intent.createChooser(
            createWhatsAppIntent(activity, phoneNumber, messageTitle),
            chooserTitle
        )
    )
}

/*
* Use Intent.ACTION_SENDTO instead of Intent.ACTION_SEND,
* This makes sure that only email apps respond to this intent.
*/
private fun createSendEmailIntent(
    email: String = String.empty(),
    subject: String = String.empty(),
    body: String = String.empty(),
): Intent {

    val emailOnly = Intent(Intent.ACTION_SENDTO).apply {
        // An empty email gives "mailto:", which opens a compose screen with no recipient.
        data = Uri.parse("$MAIL_TO:$email") // only email app handle this.
        putExtra(Intent.EXTRA_EMAIL, String.empty())
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }

    return emailOnly
}

/*
* Use Intent.ACTION_SENDTO instead of Intent.ACTION_SEND,
* This makes sure that only email apps respond to this intent.
*/
private fun createEmailAppsIntent(): Intent {
    val emailOnly = Intent(Intent.ACTION_SENDTO).apply {
        // An empty mailto is used only to find which apps handle email.
        data = Uri.parse("$MAIL_TO:") // only email app handle this.
        putExtra(Intent.EXTRA_EMAIL, String.empty())
        putExtra(Intent.EXTRA_SUBJECT, String.empty())
    }

    return emailOnly
}

/**
 * Prepares intent for sms messages.
 */
private fun createSmsIntent(phoneNumber: String, messageTitle: String): Intent {

    val sendToSmsAppIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("$SMS_TO:$phoneNumber"))

    // SMS apps read the "sms_body" extra as prefilled message text.
    sendToSmsAppIntent.putExtra("sms_body", messageTitle) // clean way to pass prefilled text.

    return sendToSmsAppIntent
}

/**
 * Prepares intent for WhatsApp messages.
 *
 * Tries to create whatsapp intent in case of failure creates a sms intent as a backup,
 * Which will allow user to message friend via SMS.
 */
private fun createWhatsAppIntent(
    activity: Activity,
    phoneNumber: String,
    messageTitle: String
): Intent {

    val packageManager = activity.packageManager
    return try {

        val sendToWhatsAppAppIntent = Intent()
        sendToWhatsAppAppIntent.action = Intent.ACTION_VIEW

        sendToWhatsAppAppIntent.type = MIME_PLAIN_TEXT

        // Only messageTitle is URL-encoded; phoneNumber goes into the query as given.
        sendToWhatsAppAppIntent.data =
            Uri.parse("http://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(messageTitle)}")
        // The result is unused; this call throws NameNotFoundException when WhatsApp is absent,
        // which selects the SMS fallback, so it must stay before setPackage.
        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
        sendToWhatsAppAppIntent.setPackage(WHATS_APP)

        sendToWhatsAppAppIntent

    } catch (exception: PackageManager.NameNotFoundException) {
        // Scenario where whatsapp was not installed in users device.
        val sendToWhatsAppSmsAppIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("$SMS_TO:$phoneNumber"))
        // The same SMS intent that createSmsIntent builds, so the user can still message the
        // number.
        sendToWhatsAppSmsAppIntent.putExtra("sms_body", messageTitle)
        sendToWhatsAppSmsAppIntent
    }
}

/**
 * Prepares intent for Viber messages.
 */
private fun createViberIntent(phoneNumber: String, messageTitle: String): Intent {
    val viberIntent = Intent(Intent.ACTION_SENDTO)
    viberIntent.addCategory(Intent.CATEGORY_DEFAULT)
    // Targets Viber only, and it handles the smsto data itself.
    viberIntent.`package` = VIBER
    viberIntent.data = Uri.parse("$SMS_TO:$phoneNumber")
    viberIntent.putExtra("sms_body", messageTitle) // clean way to pass prepared text.

    return viberIntent
}

/**
 * Returns true if caller [Intent] contains all parameter from provided [parameterList].
 */
fun Intent.containsParameters(parameterList: List<String>): Boolean {
    // An empty list returns false, although all() on an empty list would return true.
    return if (parameterList.isNotEmpty()) {
        parameterList.all { this.data?.getQueryParameter(it) != null }
    } else false
}

/**
 * Returns value for provided [parameter] if caller [Intent] contains one.
 */
fun Intent.get(parameter: String): String {
    // Throws NullPointerException when data is null or the parameter is missing, so check
    // containsParameters first.
    return this.data?.getQueryParameter(parameter)!!
}

fun Activity.openBrowser(url: String) {

    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }

    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // A missing browser is only logged, and the user sees nothing.
        Timber.e("No activity found to open given url: $url")
    }
}

private const val SMS_TO = "smsto"

private const val MIME_PLAIN_TEXT = "text/plain"

private const val MAIL_TO = "mailto"

private const val MIME_IMAGE = "image/jpeg"

private const val WHATS_APP = "com.whatsapp"

private const val VIBER = "com.viber.voip"
