package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for the external link icon {@link de.quavotro.hansebaby.R.layout#view_external_link_icon}.
 */
public final class ViewExternalLinkIconBinding implements ViewBinding {

    /**
     * This holds the parent passed to inflate, so getRoot returns that container rather than the
     * icon.
     */
    @NonNull
    private final View rootView;


    /**
     * The ImageView that shows the icon for the external link.
     */
    @NonNull
    public final ImageView linkView;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param linkView An ImageView that holds the link icon.
     */
    private ViewExternalLinkIconBinding(@NonNull View rootView,
                                        @NonNull ImageView linkView) {
        this.rootView = rootView;
        this.linkView = linkView;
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
     * @return A ViewExternalLinkIconBinding from inflating R.layout.view_external_link_icon.
     */
    @NonNull
    public static ViewExternalLinkIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Annotations do not stop null at runtime; this check throws an exception naming the
        // parameter before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the layout directly; the call returns parent, not a new
        // root.
        inflater.inflate(R.layout.view_external_link_icon, parent);
        // linkView is therefore looked up inside the parent container.
        return bind(parent);
    }


    /**
     * Binds all required views from the given root view
     * into a new ViewExternalLinkIconBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#view_external_link_icon}.
     *
     * @return The ViewExternalLinkIconBinding for the given view hierarchy.
     */
    @NonNull
    public static ViewExternalLinkIconBinding bind(@NonNull View rootView) {
        // Only one ID is required, so a failure always reports link_view.
        int id;
        missingId:
        {
            id = R.id.link_view;
            ImageView linkView = rootView.findViewById(id);
            if (linkView == null) {
                break missingId;
            }

            // rootView is stored without a cast, so the binding works for any container type.
            return new ViewExternalLinkIconBinding(rootView, linkView);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
