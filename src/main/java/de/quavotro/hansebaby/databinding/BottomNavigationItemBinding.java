/*
 * Binds the bottom_navigation_item layout by inflating it directly into a parent that must be
 * supplied. The binding's root is that parent rather than a new layout root. The icon, large label
 * and small label are then found inside the parent by ID, and the first ID not found is reported
 * by name in a NullPointerException. There is no inflate overload without a parent.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

import java.util.Objects;

public final class BottomNavigationItemBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView largeLabel;
    @NonNull
    public final TextView smallLabel;
    /**
     * Typed View because it is the parent passed to inflate (or any view given to bind), not a
     * root from the layout.
     */
    private final View rootView;

    private BottomNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.largeLabel = largeLabel;
        this.smallLabel = smallLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required: without it, the inflated content would have nothing to attach
        // to.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the content and returns the parent.
        // The return value is not used, because bind is given the parent directly.
        inflater.inflate(R.layout.bottom_navigation_item, parent);
        // findViewById searches the parent's whole subtree. If the parent already contains views
        // with these IDs, the lookups may return those instead of the views just inflated.
        return bind(parent);
    }

    @NonNull
    public static BottomNavigationItemBinding bind(@NonNull View rootView) {
        // Lookups run icon, largeLabel, smallLabel in that order; a break leaves id holding the
        // one that was missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.largeLabel;
            TextView largeLabel = rootView.findViewById(id);
            if (largeLabel == null) {
                break missingId;
            }

            id = R.id.smallLabel;
            TextView smallLabel = rootView.findViewById(id);
            if (smallLabel == null) {
                break missingId;
            }

            // No cast is needed, because the root is kept as a plain View.
            return new BottomNavigationItemBinding(rootView, icon, largeLabel, smallLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
