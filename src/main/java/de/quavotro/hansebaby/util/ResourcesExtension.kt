package de.quavotro.hansebaby.util

import android.content.res.Resources
import androidx.annotation.AnyRes
import java.io.ByteArrayOutputStream

/**
 * Gets the content of a raw resource file from the resources as a [String].
 *
 * @param resourceId The id of the resource to retrieve.
 *
 * @return The content of the raw resource as String.
 */
fun Resources.getRawResourceAsString(@AnyRes resourceId: Int) =
    openRawResource(resourceId)
        .use { stream ->
            ByteArrayOutputStream().use {
                // The whole resource is read into memory, and toString decodes it with the
                // platform default charset.
                it.write(stream.readBytes())
                // Closing a ByteArrayOutputStream has no effect, so toString still works after it.
                it.close()
                it.toString()
            }
        }
