/*
 * Shows the details of one task. The task id from the navigation arguments is handed to the view
 * model before the layout is inflated. The title, long description, up to two links and a done
 * checkbox are then filled from the view model. A checkbox click writes the new state to the view
 * model, and the checkbox and done/not-done labels are then re-read from it. The binding exists
 * only between onCreateView and onDestroyView.
 */
package de.quavotro.hansebaby.ui.tasklist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import de.quavotro.hansebaby.databinding.FragmentDetailBinding
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import de.quavotro.hansebaby.viewmodel.tasklist.DetailViewModel

class DetailFragment : Fragment() {

    private val args: DetailFragmentArgs by navArgs()
    private val viewModel: DetailViewModel by viewModels {
        ViewModelInjector.provideDetailViewModelFactory(requireContext())
    }

    private var _binding: FragmentDetailBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads the task's title, description, links and done
        // state from the view model.
        viewModel.setTaskById(args.taskId)
        _binding = FragmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardTitle.text = viewModel.title
        binding.detailLongDescription.text = viewModel.longDescription

        // If there are no valid links supplied then the views should not be visible
        // Otherwise fill them with information
        val link1 = viewModel.link1
        if (link1 == null) {
            binding.link1.visibility = View.GONE
            // The info text is tied only to the first link, so it stays visible when link1 exists
            // and link2 is missing.
            binding.infoText.visibility = View.GONE
        } else {
            binding.link1.setLink(link1)
        }

        val link2 = viewModel.link2
        if (link2 == null) {
            binding.link2.visibility = View.GONE
        } else {
            binding.link2.setLink(link2)
        }


        // Sets the initial checkbox and label state before any click can change it.
        updateTaskDone()

        binding.taskDoneCheckbox.setOnClickListener {
            // By the time the listener runs, isChecked already holds the toggled value;
            // updateTaskDone then overwrites the checkbox with whatever the view model reports.
            viewModel.setTaskDone(binding.taskDoneCheckbox.isChecked)
            updateTaskDone()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the destroyed view tree is not held while the fragment
        // itself lives on.
        _binding = null
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden label's space, so switching states does not
     * shift the layout.
     */
    private fun updateTaskDone() {
        binding.taskDoneCheckbox.isChecked = viewModel.isTaskDone()
        if (viewModel.isTaskDone()) {
            binding.taskDoneText.visibility = View.VISIBLE
            binding.taskNotDoneText.visibility = View.INVISIBLE
        } else {
            binding.taskDoneText.visibility = View.INVISIBLE
            binding.taskNotDoneText.visibility = View.VISIBLE
        }
    }

}
