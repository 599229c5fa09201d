/*
 * Binds the base_fragment_card layout: a LinearLayout root that holds a card title TextView and a
 * LinearLayout content area. inflate inflates the tree without attaching it, attaches it to the
 * parent only when asked, and then calls bind. bind looks up the title first and then the content
 * area by ID. If a view is missing, its resource name is reported in a NullPointerException;
 * otherwise the root is cast and all three views are stored.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

public final class BaseFragmentCardBinding implements ViewBinding {

    @NonNull
    public final TextView cardTitle;
    /**
     * The child with ID content_layout. It is a separate view from the root, even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout contentLayout;
    private final LinearLayout rootView;

    private BaseFragmentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitle, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only helps resolve layout params here; addView attaches it on request, and
        // the root is what bind receives.
        View root = inflater.inflate(R.layout.base_fragment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentCardBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id still holds the ID that was not found. Because card_title is checked
        // before content_layout, it is the one reported when both are missing.
        missingId: {
            id = R.id.card_title;
            TextView cardTitle = rootView.findViewById(id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new BaseFragmentCardBinding((LinearLayout) rootView, cardTitle, contentLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
