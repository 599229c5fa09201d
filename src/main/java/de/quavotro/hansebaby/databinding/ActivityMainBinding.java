/*
 * Gives typed access to the views of the activity_main layout so callers use fields instead of
 * repeated lookups. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up each required child by ID in a fixed
 * order and builds the object only if every lookup succeeds. The first ID that is not found is
 * reported by its resource name in a NullPointerException, so a layout that drops or renames one
 * of these views fails here rather than later.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.quavotro.hansebaby.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CardView countdownContainer;
    @NonNull
    public final LinearLayout mainBottomGradient;
    @NonNull
    public final LinearLayout mainBottomMenuBackground;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final CardView navViewContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCountdown;
    /**
     * Returned by getRoot; in this layout it is the same object as the public container field,
     * because bind uses the root view for both.
     */
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull CardView countdownContainer, @NonNull LinearLayout mainBottomGradient, @NonNull LinearLayout mainBottomMenuBackground, @NonNull BottomNavigationView navView, @NonNull CardView navViewContainer, @NonNull Toolbar toolbar, @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.container = container;
        this.countdownContainer = countdownContainer;
        this.mainBottomGradient = mainBottomGradient;
        this.mainBottomMenuBackground = mainBottomMenuBackground;
        this.navView = navView;
        this.navViewContainer = navViewContainer;
        this.toolbar = toolbar;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout attributes can be resolved against it, but
        // attachment is done by hand below. This way inflate returns the layout root rather than
        // the parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-ID check runs.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the ID being
        // searched for; only the return skips the error path. For example, if nav_view is absent,
        // the break happens with id equal to R.id.nav_view and the exception names that resource.
        missingId: {
            id = R.id.countdown_container;
            CardView countdownContainer = rootView.findViewById(id);
            if (countdownContainer == null) {
                break missingId;
            }

            id = R.id.main_bottom_gradient;
            LinearLayout mainBottomGradient = rootView.findViewById(id);
            if (mainBottomGradient == null) {
                break missingId;
            }

            id = R.id.main_bottom_menu_background;
            LinearLayout mainBottomMenuBackground = rootView.findViewById(id);
            if (mainBottomMenuBackground == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.nav_view_container;
            CardView navViewContainer = rootView.findViewById(id);
            if (navViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, container, countdownContainer, mainBottomGradient, mainBottomMenuBackground, navView, navViewContainer, toolbar, tvCountdown);
        }
        // getResourceName turns the integer ID into its readable package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
