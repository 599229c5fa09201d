/*
 * Wraps the column_timeline_task layout, which exposes no child views, so only its
 * ConstraintLayout root is held. inflate creates the tree without attaching it and adds it to the
 * parent only on request; bind checks the root for null and casts it.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

import java.util.Objects;

public final class ColumnTimelineTaskBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ColumnTimelineTaskBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnTimelineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnTimelineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView runs when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.column_timeline_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnTimelineTaskBinding bind(@NonNull View rootView) {
        // Fails with the message "rootView" on null; no other validation happens, because no
        // children are looked up.
        Objects.requireNonNull(rootView, "rootView");

        // A root of another type throws ClassCastException.
        return new ColumnTimelineTaskBinding((ConstraintLayout) rootView);
    }
}
