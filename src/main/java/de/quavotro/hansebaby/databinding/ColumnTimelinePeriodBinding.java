/*
 * Gives typed access to the column_timeline_period layout: a CardView with ID stroke and a
 * TextView for the period, inside a ConstraintLayout root. inflate creates the tree without
 * attaching it, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind finds stroke first and tv_period second. If either is missing, it throws a
 * NullPointerException with that ID's resource name instead of returning a half-filled binding.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

public final class ColumnTimelinePeriodBinding implements ViewBinding {

    @NonNull
    public final CardView stroke;
    @NonNull
    public final TextView tvPeriod;
    /**
     * The ConstraintLayout root; getRoot returns it so callers can add the inflated column to a
     * container.
     */
    private final ConstraintLayout rootView;

    private ColumnTimelinePeriodBinding(@NonNull ConstraintLayout rootView, @NonNull CardView stroke, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.stroke = stroke;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnTimelinePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnTimelinePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is a separate step, so bind
        // always gets the layout's own root.
        View root = inflater.inflate(R.layout.column_timeline_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnTimelinePeriodBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the missing view. For example, a
        // layout without tv_period breaks with id equal to R.id.tv_period.
        missingId: {
            id = R.id.stroke;
            CardView stroke = rootView.findViewById(id);
            if (stroke == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = rootView.findViewById(id);
            if (tvPeriod == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // children were found.
            return new ColumnTimelinePeriodBinding((ConstraintLayout) rootView, stroke, tvPeriod);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
