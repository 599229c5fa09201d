/*
 * A horizontal row that inflates its layout into itself and, when created from XML, takes its text
 * from the listItemText attribute.
 */
package de.quavotro.hansebaby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.ViewTextListItemBinding

class TextListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTextListItemBinding =
        ViewTextListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        attrs?.run {
            val attributes = context.obtainStyledAttributes(this, R.styleable.TextListItemView)
            binding.textView.text = attributes.getString(R.styleable.TextListItemView_listItemText)
            // Recycling hands the TypedArray back for reuse, so it must not be read after this
            // line.
            attributes.recycle()
        }
    }
}
