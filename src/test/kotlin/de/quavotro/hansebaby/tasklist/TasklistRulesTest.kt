/*
 * Tests the rules behind the task lists without the UI: TaskService grouping items under period
 * headers, CSV import of tasks and periods, TasklistViewModel's start position and
 * MainActivityViewModel's countdown text. Each check builds fresh repositories and view models
 * after writing the birthdate through UserSettingsRepository.
 */
package de.quavotro.hansebaby.tasklist

import de.quavotro.hansebaby.AppTestBase
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.model.TimePeriod
import de.quavotro.hansebaby.repository.NotificationRepository
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.repository.UserSettingsRepository
import de.quavotro.hansebaby.service.TaskService
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ItemType
import de.quavotro.hansebaby.util.CsvImportUtil
import de.quavotro.hansebaby.util.TaskUtil
import de.quavotro.hansebaby.viewmodel.MainActivityViewModel
import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The rules under the task lists: grouping, CSV import, start position, countdown days. */
class TasklistRulesTest : AppTestBase() {
    /**
     * Sets hour and minute but keeps the current seconds and milliseconds.
     */
    private fun day(offset: Int, hour: Int = 12, minute: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, offset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    private fun settingsWith(birth: Date?) = UserSettingsRepository(app).apply {
        if (birth == null) deleteBirthdate() else setBirthdate(birth)
    }

    /**
     * The given day fills both day arguments; the other fields are empty or fixed, and the
     * category defaults to Gesundheit.
     */
    private fun task(id: String, day: Int, category: String = "Gesundheit") =
        Task(id, "", "", "", "", day, day, 1, category, false, null)

    @Test
    fun tasksAreGroupedUnderOneHeaderPerPeriodWithASpacerLast() {
        val periods = listOf(-280 to -1, 0 to 13, 14 to 41, 42 to 90).mapIndexed { i, (from, to) -> TimePeriod(from, to, i + 1, "", "") }
        val tasks = listOf(task("1", -10), task("2", -5), task("3", 13), task("4", 14), task("5", 0, "Beratung"))
        val service = TaskService(TaskUtil(app), tasks, periods)
        val health = service.getListItemsForCategory(TaskCategory.HEALTH)
        // Tasks on days -10 and -5 fall under the first period, 13 under the second and 14 under
        // the third; the Beratung task is left out, period 4 has no tasks and gets no header, and
        // the closing spacer has neither period nor task, hence null.
        assertEquals(listOf(periods[0], tasks[0], tasks[1], periods[1], tasks[2], periods[2], tasks[3], null),
            health.map { it.timePeriod ?: it.task })
        assertEquals(ItemType.Spacer, health.last().itemType)
        // A category with no tasks still ends in a spacer.
        assertEquals(listOf(ItemType.Spacer), service.getListItemsForCategory(TaskCategory.CORONA).map { it.itemType })
    }

    @Test
    fun csvImportSortsByEarliestDayReadsDashAsNoReminderAndSkipsThePeriodHeader() {
        val tasks = CsvImportUtil.createAllTasks(app)
        assertEquals(12, tasks.size)
        assertEquals(tasks.map { it.earliestTime }.sorted(), tasks.map { it.earliestTime })
        val byId = tasks.associateBy { it.id }
        // Task 1 has no reminder day; task 2 reminds on day 3.
        assertNull(byId.getValue("1").reminderTime)
        assertEquals(3, byId.getValue("2").reminderTime)
        assertEquals(listOf(-280, 0, 14, 42, 91), CsvImportUtil.createTimePeriods(app).map { it.earliestTime })
    }

    @Test
    fun listStartsOneRowBeforeTheLastBegunPeriodAndStartsOverWhenTheBirthdateChanges() {
        // Gesundheit: 0 period from -280, 2 period from 0, 4 period from 14, 6 spacer
        val position = { birth: Date? ->
            val settings = settingsWith(birth)
            TasklistViewModel(app, TasksRepository(app), settings).apply { init(TaskCategory.HEALTH) }.getCurrentListPosition()
        }
        assertEquals(0, position(null))
        // Birth 13 days ago means day 13, still in the period from day 0 at row 2, so the list
        // starts at row 1.
        assertEquals(1, position(day(-13)))
        // One day later, day 14 opens the period at row 4, so the start is row 3.
        assertEquals(3, position(day(-14)))
        // Birth 100 days ahead is day -100, inside the period at row 0, and the start stays 0.
        assertEquals(0, position(day(100)))
    }

    private fun countdown(birth: Date?): String? {
        val model = MainActivityViewModel(app, settingsWith(birth), NotificationRepository())
        return if (model.isCountdown()) model.getCountdownText() else null
    }

    @Test
    fun countdownStartsWithTheDayAfterToday() {
        assertNull(countdown(null))
        // Birth at 23:59 today gives no countdown, while 00:00 tomorrow already counts as 1 day,
        // so whole calendar days count, not hours.
        assertNull(countdown(day(0, 23, 59)))
        assertEquals("Noch 1 Tag bis zur Geburt", countdown(day(1, 0, 0)))
        assertEquals("Noch 280 Tage bis zur Geburt", countdown(day(280, 0, 0)))
    }
}
