package de.quavotro.hansebaby.util

import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.google.android.material.button.MaterialButton

/**
 * Sets the [text] of the [MaterialButton] with an underline.
 */
fun MaterialButton.setUnderlineText(text: String) {
    val content = SpannableString(text)
    // The span runs from 0 to content.length, so the whole text is underlined.
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    this.text = content
}
