/*
 * Shows a single link icon whose drawable and padding depend on an ExternalLinkType. The type
 * comes from the linkType XML attribute at inflation or from a later setLinkType call, and each
 * call replaces the image.
 */
package de.quavotro.hansebaby.ui.common.link

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.ViewExternalLinkIconBinding
import de.quavotro.hansebaby.util.link.ExternalLinkType

class ExternalLinkIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExternalLinkIconBinding

    init {
        binding = ViewExternalLinkIconBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ExternalLinkIconView)
            val linkTypePos = a.getInt(R.styleable.ExternalLinkIconView_linkType, 0)
            // The attribute's integer is used directly as an ordinal, so the XML enum values must
            // follow the declaration order of ExternalLinkType; when the attribute is absent, 0
            // selects the first constant.
            val linkType = ExternalLinkType.values()[linkTypePos]
            setLinkType(linkType)
            // Recycling must come after every read from the typed array.
            a.recycle()
        }
    }

    fun setLinkType(linkType: ExternalLinkType) {
        when (linkType) {
            ExternalLinkType.MAIL -> {
                binding.linkView.setImageResource(R.drawable.link_mail)
                // setPadding takes raw pixels, so these insets do not scale with screen density.
                binding.linkView.setPadding(4, 4, 4, 4)
            }
            ExternalLinkType.PDF -> binding.linkView.setImageResource(R.drawable.link_pdf)
            else -> {
                binding.linkView.setImageResource(R.drawable.link)
                binding.linkView.setPadding(0, 0, 0, 2)
            }
        }
    }
}
