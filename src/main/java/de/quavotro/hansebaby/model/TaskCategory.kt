/*
 * Lists the fixed task categories, each with a German display name.
 */
package de.quavotro.hansebaby.model

enum class TaskCategory(val taskCategoryName: String) {
    HEALTH("Gesundheit"),
    FORMALITIES("Formalitäten"),
    CONSULTATION("Beratung"),
    CORONA("Corona News")
}
