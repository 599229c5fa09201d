package de.quavotro.hansebaby.util.link

/**
 * Defines the type of an external link.
 */
enum class ExternalLinkType { WEB, MAIL, PDF }
