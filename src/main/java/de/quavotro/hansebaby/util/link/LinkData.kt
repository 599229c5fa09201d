package de.quavotro.hansebaby.util.link

/**
 * A data class representing the information needed for a link to an external ressource.
 *
 * @property linkText is the text to be displayed in the link.
 * @property link is the actual link where to redirect the user when clicking the link.
 * @property linkType the type of the link to differentiate between a pdf document,
 * an email address and a web url.
 */
data class LinkData(val linkText: String, val link: String) {
    val linkType: ExternalLinkType
        get() {
            // Order matters: ".pdf" is tested first and ignores case, so a PDF address containing
            // '@' stays PDF. Any other link with '@' counts as mail.
            return if (link.endsWith(".pdf", true)) {
                ExternalLinkType.PDF
            } else if (link.contains('@')) {
                ExternalLinkType.MAIL
            } else {
                ExternalLinkType.WEB
            }
        }
}
