/*
 * Shows one category's tasks as two lists, a timeline and a task list, both built from the same
 * viewModel.listItems so that equal indices mean the same entry. Subclasses supply the category,
 * which initialises the view model before inflation, and the navigation action to the detail
 * screen. After the view is created, both lists jump to the current date's position, and a touch
 * listener on each list drives scrolling of the other. A task click opens its detail screen, and
 * done toggles are forwarded to the view model.
 */
package de.quavotro.hansebaby.ui.tasklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import de.quavotro.hansebaby.R
import de.quavotro.hansebaby.databinding.FragmentTasklistBinding
import de.quavotro.hansebaby.model.Task
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.ui.tasklist.lists.SyncListOnScrollListener
import de.quavotro.hansebaby.ui.tasklist.lists.SyncOnItemTouchListener
import de.quavotro.hansebaby.ui.tasklist.lists.SyncTimelineOnScrollListener
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.ItemOnClickListener
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.TaskAdapter
import de.quavotro.hansebaby.ui.tasklist.lists.tasklist.TimelineLayoutManager
import de.quavotro.hansebaby.ui.tasklist.lists.timeline.TimelineAdapter
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.tasklist.TasklistViewModel

abstract class AbstractTasklistFragment : Fragment(), ItemOnClickListener {

    abstract fun getCategory(): TaskCategory

    private var _binding: FragmentTasklistBinding? = null

    private val viewModel: TasklistViewModel by viewModels {
        ViewModelInjector.provideTasklistViewModelFactory(requireContext())
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This runs before onViewCreated builds the adapters. It also runs again each time the
        // view is recreated, against the same view model.
        viewModel.init(getCategory())

        _binding = FragmentTasklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // The layout manager is kept in a local so the timeline's sync listener below can use it.
        val timelineLayoutManager = TimelineLayoutManager(context)
        binding.zeitleiste.apply {
            layoutManager = timelineLayoutManager
            adapter = TimelineAdapter(viewModel.listItems)
        }

        val tasklistLayoutManager = LinearLayoutManager(context)
        binding.listTasks.apply {
            layoutManager = tasklistLayoutManager
            adapter = TaskAdapter(viewModel.listItems, this@AbstractTasklistFragment)
        }

        // This runs after both adapters are set. One index serves both lists because they share
        // listItems.
        scrollToCurrentDate()
        // The view model receives the task list together with its layout manager, after the
        // initial scroll has been applied.
        viewModel.registerListPositionListener(binding.listTasks, tasklistLayoutManager)

        // Synchronize the scrolling of the two lists
        binding.listTasks.addOnItemTouchListener(SyncOnItemTouchListener(
            binding.zeitleiste,
            SyncListOnScrollListener(binding.zeitleiste, tasklistLayoutManager)
        ))
        // This mirrors the listener above: touches on the timeline drive the task list, using the
        // timeline's layout manager.
        binding.zeitleiste.addOnItemTouchListener(SyncOnItemTouchListener(
            binding.listTasks,
            SyncTimelineOnScrollListener(binding.listTasks, timelineLayoutManager)
        ))
    }

    private fun scrollToCurrentDate() {
        val pos = viewModel.getCurrentListPosition()
        binding.listTasks.scrollToPosition(pos)
        binding.zeitleiste.scrollToPosition(pos)
    }

    /**
     * Each subclass returns the generated action from its own navigation destination, carrying the
     * task id and the title.
     */
    abstract fun createDirectionToDetail(taskId: String, title: String): NavDirections

    //region ItemOnClickListener
    override fun taskClicked(task: Task) {
        // The localized title pattern gets the task's short description inserted before it is
        // passed on as a navigation argument.
        val title = String.format(
            getString(R.string.task_detail_appbar_page_title),
            task.getShortDescription(requireContext())
        )

        val navController = Navigation.findNavController(requireView())
        navController.navigate(createDirectionToDetail(task.id, title))
    }

    /**
     * The nullable done flag is passed to the view model unchanged.
     */
    override fun taskDoneClicked(task: Task, done: Boolean?) {
        viewModel.setTaskDone(task, done)
    }
    //endregion
}
