package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#view_text_list_item},
 * which is inflated into its parent.
 */
public final class ViewTextListItemBinding implements ViewBinding {

    /**
     * This holds the parent passed to inflate, so getRoot returns that container.
     */
    @NonNull
    private final View rootView;


    /**
     * The text of the list item.
     */
    @NonNull
    public final TextView textView;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param textView The text view of the list item.
     */
    private ViewTextListItemBinding(@NonNull View rootView,
                                    @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /**
     * Inflates the layout into the given parent and binds it.
     * Throws a NullPointerException if the parent is null.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @param parent The ViewGroup the layout is inflated into.
     *
     * @return A ViewTextListItemBinding from inflating R.layout.view_text_list_item.
     */
    @NonNull
    public static ViewTextListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_text_list_item, parent);
        return bind(parent);
    }


    @NonNull
    public static ViewTextListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ViewTextListItemBinding(rootView, textView);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
