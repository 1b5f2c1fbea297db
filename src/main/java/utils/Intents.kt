/*
 * Extension functions that each build one implicit intent and start it from the receiving context.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the app's text to another app: a web page to the browser, a mail to the mail app, a text to
 * the share sheet. The mail and the share go through the system chooser, so a device without such an
 * app shows an empty chooser rather than failing.
 */
fun Context.openUrl(url: String) {
    // This is started directly, not through a chooser, so a URL that no app can open makes
    // startActivity throw ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.sendEmail(subject: String) {
    // The bare mailto: URI limits the match to mail apps; only the subject is set, with no
    // recipient.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject)
    startActivity(Intent.createChooser(intent, null))
}

fun Context.shareText(text: String, link: String) {
    // Text and link are joined by one space into a single EXTRA_TEXT, so "Look" and "L" give "Look
    // L".
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text $link")
    startActivity(Intent.createChooser(intent, null))
}
