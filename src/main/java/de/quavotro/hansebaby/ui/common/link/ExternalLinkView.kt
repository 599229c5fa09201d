/*
 * Shows one link row with an ExternalLinkIconView beside a text view. At inflation it applies the
 * XML linkType first, then, if linkTarget is set, builds a LinkData from the target and optional
 * linkText. Passing that LinkData to setLink fills the text and overwrites the icon with
 * linkData.linkType, so a linkTarget attribute overrides the linkType attribute.
 */
package de.quavotro.hansebaby.ui.common.link

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.ViewExternalLinkBinding
import de.quavotro.hansebaby.util.link.ExternalLinkType
import de.quavotro.hansebaby.util.link.LinkData
import de.quavotro.hansebaby.util.link.setLink

class ExternalLinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExternalLinkBinding

    init {
        binding = ViewExternalLinkBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL

        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ExternalLinkView)
            val linkTypePos = a.getInt(R.styleable.ExternalLinkView_linkType, 0)
            val linkType = ExternalLinkType.values()[linkTypePos]
            setLinkType(linkType)
            // Without linkTarget the text stays empty and only the attribute's icon type applies.
            a.getString(R.styleable.ExternalLinkView_linkTarget)
                    ?.let {
                        setLink(it, a.getString(R.styleable.ExternalLinkView_linkText))
                    }
            a.recycle()
        }
    }

    private fun setLinkType(linkType: ExternalLinkType) {
        binding.iconView.setLinkType(linkType)
    }

    private fun setLink(linkTarget: String, linkText: String?) {
        // The text falls back to the target, so target "x" with no linkText shows "x".
        setLink(LinkData(linkText ?: linkTarget, linkTarget))
    }

    fun setLink(linkData: LinkData) {
        with(binding.textView) {
            // The explicit receiver sends the call to the imported setLink extension on the text
            // view rather than to this view's own setLink overloads.
            this.setLink(linkData)
        }
        // update icon accordingly
        binding.iconView.setLinkType(linkData.linkType)
    }

}
