/*
 * Pairs the text shown for a phone link with the number it dials.
 */
package de.quavotro.hansebaby.util.link

data class PhoneData(val phoneText: String, val phoneNumber: String)
