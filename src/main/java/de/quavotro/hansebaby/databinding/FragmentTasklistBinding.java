package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_tasklist},
 * the list with all tasks.
 */
public final class FragmentTasklistBinding implements ViewBinding {

    /**
     * The root is cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CardView that holds the timeline.
     */
    @NonNull
    public final CardView cvZeitleiste;

    /**
     * The logo above the list.
     */
    @NonNull
    public final AppCompatImageView listLogo;

    /**
     * The list with the tasks.
     */
    @NonNull
    public final RecyclerView listTasks;

    /**
     * This is the RecyclerView itself, distinct from the CardView cvZeitleiste; both are looked up
     * and required separately.
     */
    @NonNull
    public final RecyclerView zeitleiste;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param cvZeitleiste A CardView that holds the timeline.
     *
     * @param listLogo An ImageView
     *        that shows a logo.
     *
     * @param listTasks A RecyclerView that
     *        holds the tasks to show as a list.
     *
     * @param zeitleiste A RecyclerView to show the timeline.
     */
    private FragmentTasklistBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CardView cvZeitleiste,
                                    @NonNull AppCompatImageView listLogo,
                                    @NonNull RecyclerView listTasks,
                                    @NonNull RecyclerView zeitleiste) {
        this.rootView = rootView;
        this.cvZeitleiste = cvZeitleiste;
        this.listLogo = listLogo;
        this.listTasks = listTasks;
        this.zeitleiste = zeitleiste;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The FragmentTasklistBinding from inflating  R.layout.fragment_tasklist.
     */
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root receives no container LayoutParams and is not attached.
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
     * @return The FragmentTasklistBinding from inflating  R.layout.fragment_tasklist.
     */
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // This inflates detached so the returned view is the layout root for bind. The parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_tasklist, parent, false);

        // Passing true with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentTasklistBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_tasklist}.
     *
     * @return The FragmentTasklistBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentTasklistBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error below can name the first missing view.
        int id;
        missingId:
        {
            // The lookup order here decides which ID is reported when more than one view is
            // missing.
            id = R.id.cv_zeitleiste;
            CardView cvZeitleiste = rootView.findViewById(id);
            if (cvZeitleiste == null) {
                break missingId;
            }

            id = R.id.list_logo;
            AppCompatImageView listLogo = rootView.findViewById(id);
            if (listLogo == null) {
                break missingId;
            }

            id = R.id.list_tasks;
            RecyclerView listTasks = rootView.findViewById(id);
            if (listTasks == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so this finds zeitleiste even when it is
            // nested inside cvZeitleiste.
            id = R.id.zeitleiste;
            RecyclerView zeitleiste = rootView.findViewById(id);
            if (zeitleiste == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root must be a ConstraintLayout.
            return new FragmentTasklistBinding((ConstraintLayout) rootView, cvZeitleiste,
                                               listLogo, listTasks, zeitleiste);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing ID appears as package:id/entry, e.g. ending in id/list_tasks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
