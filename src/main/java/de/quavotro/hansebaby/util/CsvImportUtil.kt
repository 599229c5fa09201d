package de.quavotro.hansebaby.util

import android.content.Context
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TimePeriod
import java.io.InputStream

/**
 * Reads and imports the CSV table with tasks.
 */
class CsvImportUtil {
    /**
     * Column indices in datentabelle.csv. A row with fewer than ten fields makes the indexing
     * throw.
     */
    companion object {
        private const val columnId = 0
        private const val columnTitle = 1
        private const val columnShortDescription = 2
        private const val columnLongDescription = 3
        private const val columnLink = 4
        private const val columnEarliestTime = 5
        private const val columnLatestTime = 6
        private const val columnPriority = 7
        private const val columnCategory = 8
        private const val columnReminderTime = 9

        /**
         * Returns all csv [List]s contained in [inputStream].
         */
        private fun getRows(inputStream: InputStream) =
            csvReader { delimiter = ';' }
                .readAll(inputStream)

        /**
         * Reads the CSV table and creates a [Task] for every row in it.
         */
        private fun createTasks(csvRows: List<List<String>>, taskUtil: TaskUtil): List<Task> =
            csvRows
                .map {
                    // Every field is trimmed first. Earliest time, latest time and priority must
                    // be integers, or toInt throws and the whole import fails. A reminder of "-"
                    // (also " - ") becomes null, and isDone is looked up in preferences by the
                    // trimmed id.
                    Task(
                        id = it[columnId].trim(),
                        titleStringId = it[columnTitle].trim(),
                        shortDescriptionStringId = it[columnShortDescription].trim(),
                        longDescriptionStringId = it[columnLongDescription].trim(),
                        linkStringIds = it[columnLink].trim(),
                        earliestTime = it[columnEarliestTime].trim().toInt(),
                        latestTime = it[columnLatestTime].trim().toInt(),
                        priority = it[columnPriority].trim().toInt(),
                        category = it[columnCategory].trim(),
                        done = taskUtil.isTaskDone(it[columnId].trim()),
                        reminderTime = if (it[columnReminderTime].trim() == "-")
                            null
                        else
                            it[columnReminderTime].trim().toInt()
                    )
                }

        /**
         * Reads the CSV table for tasks and creates a [Task] for every row in it.
         * @return The list of tasks sorted by their [Task.earliestTime].
         */
        fun createAllTasks(context: Context): List<Task> =
            createTasks(
                getRows(
                    context.assets.open("datentabelle.csv")
                ),
                TaskUtil(context)
            ).sortedBy { it.earliestTime }

        /**
         * Reads the CSV table for time periods and creates a [TimePeriod] for every row in it.
         */
        fun createTimePeriods(context: Context): List<TimePeriod> =
            getRows(
                context.assets.open("zeitraum.csv")
            ).toMutableList().let {
                // The first row of zeitraum.csv is treated as a header and dropped. An empty file
                // makes removeAt throw. datentabelle.csv has no such step, so every row there is
                // parsed as a task.
                it.removeAt(0)
                it.map { TimePeriod.fromCsv(it) }
            }
    }
}
