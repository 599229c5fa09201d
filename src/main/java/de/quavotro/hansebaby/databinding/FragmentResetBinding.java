package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_reset}.
 */
public final class FragmentResetBinding implements ViewBinding {

    /**
     * The root is the inflated view, cast to ScrollView in bind.
     */
    @NonNull
    private final ScrollView rootView;


    /**
     * A button to cancel.
     */
    @NonNull
    public final MaterialButton buttonCancel;

    /**
     * A button to reset.
     */
    @NonNull
    public final MaterialButton buttonReset;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param buttonCancel A button to cancel a resetting.
     *
     * @param buttonReset A button to reset.
     */
    private FragmentResetBinding(@NonNull ScrollView rootView,
                                 @NonNull MaterialButton buttonCancel,
                                 @NonNull MaterialButton buttonReset) {
        // Both buttons are non-null here; bind checks each before calling this constructor.
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonReset = buttonReset;
    }


    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The FragmentResetBinding from inflating  R.layout.fragment_reset.
     */
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no container LayoutParams.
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
     * @return The FragmentResetBinding from inflating  R.layout.fragment_reset.
     */
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // This inflates unattached, so the inflated root rather than the parent is returned and
        // passed to bind.
        View root = inflater.inflate(R.layout.fragment_reset, parent, false);

        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentResetBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_reset}.
     *
     * @return The FragmentResetBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentResetBinding bind(@NonNull View rootView) {
        // id holds the most recent lookup, so after a break it is the missing view's ID.
        int id;
        missingId:
        {
            // buttonCancel is checked first; if both are absent, its ID is the one reported.
            id = R.id.button_cancel;
            MaterialButton buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_reset;
            MaterialButton buttonReset = rootView.findViewById(id);
            if (buttonReset == null) {
                break missingId;
            }

            // A root that is not a ScrollView makes this cast throw ClassCastException.
            return new FragmentResetBinding((ScrollView) rootView, buttonCancel,
                                            buttonReset);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The message uses getResourceName, giving package:id/entry rather than the raw integer
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
