/*
 * Exposes one task to a detail screen. setTaskById must run first to fill the lateinit task; after
 * that, the title, description and first two links are read from it through the Context. Marking
 * the task done updates both the in-memory task and the repository.
 */
package de.quavotro.hansebaby.viewmodel.tasklist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.repository.RepositoryInjector
import de.quavotro.hansebaby.repository.TasksRepository
import de.quavotro.hansebaby.util.link.LinkData

/**
 * Der DetailViewModel stellt die Daten einer einzelnen Aufgabe zur Verfügung.
 */

class DetailViewModel(private val context: Context, private val tasksRepository: TasksRepository) : ViewModel() {

    private val lineBreakDelimiter = "§§"
    private val lineSeparator = System.getProperty("line.separator") ?: "<br>"
    lateinit var task: Task

    val title: String get() = task.getTitle(context)

    /**
     * Stored descriptions mark line breaks with §§. Each marker is replaced by the platform line
     * separator, or by <br> if that system property is missing.
     */
    val longDescription: String get() = task.getLongDescription(context).replace(lineBreakDelimiter, lineSeparator)
    /**
     * getOrNull returns null for a missing index, so a task with fewer links leaves this slot null
     * rather than throwing.
     */
    val link1: LinkData? get() = task.getLinks(context).getOrNull(0)
    val link2: LinkData? get() = task.getLinks(context).getOrNull(1)

    fun isTaskDone(): Boolean = task.done ?: false

    fun setTaskDone(isDone: Boolean) {
        task.done = isDone
        tasksRepository.setTaskDone(task, isDone)
    }

    fun setTaskById(taskId: String) {
        this.task = tasksRepository.getTaskById(taskId)
    }
}

class DetailViewModelFactory(val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DetailViewModel(context, RepositoryInjector.provideTasksRepository(context)) as T
    }
}
