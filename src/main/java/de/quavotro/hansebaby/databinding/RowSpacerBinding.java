package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for the spacer row {@link de.quavotro.hansebaby.R.layout#row_spacer}.
 */
public final class RowSpacerBinding implements ViewBinding {

    /**
     * The layout has no required child IDs, so the root LinearLayout is the only view this binding
     * holds.
     */
    @NonNull
    private final LinearLayout rootView;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     */
    private RowSpacerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The RowSpacerBinding from inflating  R.layout.row_spacer.
     */
    @NonNull
    public static RowSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams come from a container.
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
     * @return The RowSpacerBinding from inflating  R.layout.row_spacer.
     */
    @NonNull
    public static RowSpacerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // This inflates unattached so bind gets the spacer root, not the parent; the parent only
        // provides LayoutParams.
        View root = inflater.inflate(R.layout.row_spacer, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Creates a new RowSpacerBinding for the given root view.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#row_spacer}.
     *
     * @return The RowSpacerBinding for the given view hierarchy.
     */
    @NonNull
    public static RowSpacerBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check raises an exception naming the
        // parameter before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no lookups; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        return new RowSpacerBinding((LinearLayout) rootView);
    }

}
