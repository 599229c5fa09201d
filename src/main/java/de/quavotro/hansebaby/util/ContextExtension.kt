package de.quavotro.hansebaby.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.quavotro.hansebaby.R

/**
 * Shows a toast message with darker background.
 */
fun Context.showToast(message: String) =
    showDarkToast(Toast.makeText(this, message, Toast.LENGTH_SHORT))

/**
 * Shows a toast message with darker background.
 */
fun Context.showToast(@StringRes resId: Int) =
    showDarkToast(Toast.makeText(this, resId, Toast.LENGTH_SHORT))

/**
 * Shows a long toast message with darker background.
 */
fun Context.showLongToast(message: String) =
    showDarkToast(Toast.makeText(this, message, Toast.LENGTH_LONG))

/**
 * Shows a long toast message with darker background.
 */
fun Context.showLongToast(@StringRes resId: Int) =
    showDarkToast(Toast.makeText(this, resId, Toast.LENGTH_LONG))

/**
 * Tints the [toast] background with the toast background color and shows it.
 */
private fun Context.showDarkToast(toast: Toast) {
    // On newer Android versions view is null for plain text toasts, so the tint is skipped and the
    // default system look is kept.
    toast.view?.background?.let {
        it.setTintList(ContextCompat.getColorStateList(this, R.color.toastBackground))
    }

    // The toast is shown whether or not the tint was applied.
    toast.show()
}

/**
 * Returns the string ID of [name].
 */
fun Context.getStringId(name: String) =
    resources.getIdentifier(name, "string", packageName)

/**
 * Returns the plurals ID of [name].
 */
fun Context.getPluralsStringId(name: String) =
    resources.getIdentifier(name, "plurals", packageName)
