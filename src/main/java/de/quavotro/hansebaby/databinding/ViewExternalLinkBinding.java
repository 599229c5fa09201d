package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;
import de.quavotro.hansebaby.ui.common.link.ExternalLinkIconView;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#view_external_link},
 * which is inflated into its parent.
 */
public final class ViewExternalLinkBinding implements ViewBinding {

    /**
     * This holds the parent passed to inflate, not a view of the layout's own, so getRoot returns
     * that container.
     */
    @NonNull
    private final View rootView;


    /**
     * The icon of the external link.
     */
    @NonNull
    public final ExternalLinkIconView iconView;

    @NonNull
    public final TextView textView;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param iconView The icon view of the link.
     *
     * @param textView The text view of the link.
     */
    private ViewExternalLinkBinding(@NonNull View rootView,
                                    @NonNull ExternalLinkIconView iconView,
                                    @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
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
     * @return A ViewExternalLinkBinding from inflating de.quavotro.hansebaby.R.layout.view_external_link.
     */
    @NonNull
    public static ViewExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime; this fails with a named exception before anything
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent. That
        // is why bind is given parent.
        inflater.inflate(R.layout.view_external_link, parent);
        return bind(parent);
    }


    /**
     * bind searches the whole given view. When parent holds other children with the same IDs, the
     * first match in traversal order is used.
     */
    @NonNull
    public static ViewExternalLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon_view;
            ExternalLinkIconView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // rootView is kept as is with no cast, so any View, including the parent container, is
            // accepted.
            return new ViewExternalLinkBinding(rootView, iconView, textView);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
