package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.quavotro.hansebaby.R;

/**
 * A view binding for a time period row {@link de.quavotro.hansebaby.R.layout#row_time_period}.
 */
public final class RowTimePeriodBinding implements ViewBinding {

    /**
     * The root is the card, cast to MaterialCardView in bind.
     */
    @NonNull
    private final MaterialCardView rootView;


    /**
     * The text of the time period.
     */
    @NonNull
    public final TextView textTimePeriod;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param textTimePeriod A TextView to show the text of the
     *        time period.
     */
    private RowTimePeriodBinding(@NonNull MaterialCardView rootView,
                                 @NonNull TextView textTimePeriod) {
        this.rootView = rootView;
        this.textTimePeriod = textTimePeriod;
    }


    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The RowTimePeriodBinding from inflating  R.layout.row_time_period.
     */
    @NonNull
    public static RowTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the card's layout_ attributes get no container LayoutParams.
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
     * @return The RowTimePeriodBinding from inflating  R.layout.row_time_period.
     */
    @NonNull
    public static RowTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // This inflates without attaching, so the card is returned rather than the parent. The
        // parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.row_time_period, parent, false);

        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new RowTimePeriodBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#row_time_period}.
     *
     * @return The RowTimePeriodBinding for the given view hierarchy.
     */
    @NonNull
    public static RowTimePeriodBinding bind(@NonNull View rootView) {
        // With a single lookup, a break always reports text_time_period.
        int id;
        missingId:
        {
            id = R.id.text_time_period;
            TextView textTimePeriod = rootView.findViewById(id);
            if (textTimePeriod == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here.
            return new RowTimePeriodBinding((MaterialCardView) rootView, textTimePeriod);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the integer ID into its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
