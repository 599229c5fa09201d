/*
 * Wraps the column_timeline_spacer layout, which exposes no child views, so only its LinearLayout
 * root is kept. inflate creates the tree without attaching it and adds it to the parent only when
 * asked; bind checks the root for null and casts it.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

import java.util.Objects;

public final class ColumnTimelineSpacerBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ColumnTimelineSpacerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnTimelineSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnTimelineSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps the layout root as the value handed to
        // bind.
        View root = inflater.inflate(R.layout.column_timeline_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnTimelineSpacerBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, because there are no child IDs to look up.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a LinearLayout throws ClassCastException.
        return new ColumnTimelineSpacerBinding((LinearLayout) rootView);
    }
}
