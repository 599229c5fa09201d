package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.quavotro.hansebaby.R;

/**
 * Holds a row for a task.
 * The card view holds a CheckBox and two TextViews.
 */
public final class RowTaskBinding implements ViewBinding {

    /**
     * The root is the card itself, cast to MaterialCardView in bind.
     */
    @NonNull
    private final MaterialCardView rootView;


    /**
     * A CheckBox that shows if a task is completed
     * or not.
     */
    @NonNull
    public final CheckBox taskDone;

    /**
     * A TextView that holds the short description
     * of the given task.
     */
    @NonNull
    public final TextView taskShortDescription;

    /**
     * The title of the given task.
     */
    @NonNull
    public final TextView taskTitle;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param taskDone A checkbox that shows if the
     *        task is done or not.
     *
     * @param taskShortDescription A TextView with the
     *        short description of the task.
     *
     * @param taskTitle A TextView that holds the
     *        title of the given task.
     */
    private RowTaskBinding(@NonNull MaterialCardView rootView,
                           @NonNull CheckBox taskDone,
                           @NonNull TextView taskShortDescription,
                           @NonNull TextView taskTitle) {
        this.rootView = rootView;
        this.taskDone = taskDone;
        this.taskShortDescription = taskShortDescription;
        this.taskTitle = taskTitle;
    }


    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The RowTaskBinding from inflating  R.layout.row_task.
     */
    @NonNull
    public static RowTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the row no container LayoutParams and leaves it detached.
        return inflate(inflater, null, false);
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @param parent A ViewGroup with
     *        LayoutParams to use when inflating the XML view hierarchy.
     *
     * @param attachToParent A Boolean specifies whether
     *        the inflated XML view hierarchy should be attached to the parent view.
     *
     * @return The RowTaskBinding from inflating  R.layout.row_task.
     */
    @NonNull
    public static RowTaskBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // For rows, passing the parent with false gives LayoutParams that match the list, while
        // adding the view is left to the caller. The inflated root is returned for bind.
        View root = inflater.inflate(R.layout.row_task, parent, false);

        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new RowTaskBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#row_task}.
     *
     * @return The RowTaskBinding for the given view hierarchy.
     */
    @NonNull
    public static RowTaskBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it on the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.task_done;
            CheckBox taskDone = rootView.findViewById(id);
            if (taskDone == null) {
                break missingId;
            }

            // The ID keeps its mixed-case spelling; the field name taskShortDescription follows
            // it.
            id = R.id.task_shortDescription;
            TextView taskShortDescription = rootView.findViewById(id);
            if (taskShortDescription == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = rootView.findViewById(id);
            if (taskTitle == null) {
                break missingId;
            }

            // Built only when the checkbox and both texts were found; the root must be a
            // MaterialCardView.
            return new RowTaskBinding((MaterialCardView) rootView, taskDone, taskShortDescription,
                                      taskTitle);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The message names the missing ID as package:id/entry, for example ending in
        // id/task_title.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
