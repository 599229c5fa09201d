/*
 * Gives typed access to the onboarding layout's background image, skip button,
 * OnboardingNavigationView and ViewPager2. inflate creates the tree without attaching it, adds it
 * to the parent only on request, and then calls bind. bind resolves the four children by ID in
 * declaration order and throws a NullPointerException naming the first ID it cannot find. The root
 * is cast to ConstraintLayout only after every lookup has succeeded.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;
import de.quavotro.hansebaby.ui.onboarding.navigation.OnboardingNavigationView;

public final class ActivityOnboardingBinding implements ViewBinding {

    @NonNull
    public final ImageView backgroundImg;
    @NonNull
    public final MaterialButton onboardingButtonSkip;
    @NonNull
    public final OnboardingNavigationView onboardingNavigation;
    @NonNull
    public final ViewPager2 pager;
    /**
     * The layout root, reached only through getRoot; unlike the child views, it is not a public
     * field.
     */
    private final ConstraintLayout rootView;

    private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg, @NonNull MaterialButton onboardingButtonSkip, @NonNull OnboardingNavigationView onboardingNavigation, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.onboardingButtonSkip = onboardingButtonSkip;
        this.onboardingNavigation = onboardingNavigation;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; addView
        // then attaches the root only when the caller asks for it.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so after a break it names exactly the view that was
        // missing. If several views are absent, the lookup order decides which one is reported:
        // background_img is checked first and pager last.
        missingId: {
            id = R.id.background_img;
            ImageView backgroundImg = rootView.findViewById(id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.onboarding_button_skip;
            MaterialButton onboardingButtonSkip = rootView.findViewById(id);
            if (onboardingButtonSkip == null) {
                break missingId;
            }

            id = R.id.onboarding_navigation;
            OnboardingNavigationView onboardingNavigation = rootView.findViewById(id);
            if (onboardingNavigation == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // The cast happens only here, so a root of any other type throws ClassCastException
            // only when all four children were found.
            return new ActivityOnboardingBinding((ConstraintLayout) rootView, backgroundImg, onboardingButtonSkip, onboardingNavigation, pager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
