/*
 * Builds an HTML anchor from LinkData or PhoneData, parses it into the TextView's text, and sets
 * LinkMovementMethod so tapping the anchor opens its target.
 */
package de.quavotro.hansebaby.util.link

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.setLink(linkData: LinkData) {
    movementMethod = LinkMovementMethod.getInstance()
    // MAIL links get a mailto: prefix. PDF and WEB links use the raw link as the href.
    val link = when (linkData.linkType) {
        ExternalLinkType.MAIL -> {
            "<a href=\"mailto:" + linkData.link + "\">" + linkData.linkText + "</a>"
        }
        else -> {
            "<a href=\"" + linkData.link + "\">" + linkData.linkText + "</a>"
        }
    }
    setTextFromHtml(link)
}

fun TextView.setPhoneNumber(phoneData: PhoneData) {
    movementMethod = LinkMovementMethod.getInstance()
    // The tel: scheme makes the anchor open a dialer with this number.
    val link = "<a href=\"tel:" + phoneData.phoneNumber + "\">" + phoneData.phoneText + "</a>"
    setTextFromHtml(link)
}

private fun TextView.setTextFromHtml(htmlText: String) {
    // From Android N onward, the overload with legacy mode is used. Older versions fall back to
    // the one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    else @Suppress("DEPRECATION") text = Html.fromHtml(htmlText)
}
