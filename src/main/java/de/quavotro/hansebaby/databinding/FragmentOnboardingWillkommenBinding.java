package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_onboarding_willkommen},
 * the welcome screen of the onboarding.
 */
public final class FragmentOnboardingWillkommenBinding implements ViewBinding {

    /**
     * The root is the inflated view cast to ConstraintLayout in bind, separate from the nested
     * bannerLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * A Barrier is a helper widget that is used inside the ConstraintLayout.
     * It has a similar function to a Guideline,
     * usually Barriers align with the enveloping ends of multiple widgets to prevent overlapping.
     */
    @NonNull
    public final Barrier barrierLeft;

    /**
     * Like barrierLeft, this Barrier draws nothing but is still a required lookup; a layout
     * without it makes bind throw.
     */
    @NonNull
    public final Barrier barrierRight;

    /**
     * A Guideline is a View, so it is found by findViewById like the visible widgets.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView onboardingWillkommenLogo;

    /**
     * bannerLayout is a nested ConstraintLayout, not the root. It is the first view bind looks up.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;


    @NonNull
    public final TextView textBei;

    @NonNull
    public final TextView textOnboarding;

    @NonNull
    public final TextView textWillkommen;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param bannerLayout A ViewGroup that shows a banner.
     *
     * @param barrierLeft The left barrier.
     *
     * @param barrierRight The right barrier.
     *
     * @param guideline A Guideline that divides the view.
     *
     * @param onboardingWillkommenLogo An ImageView
     *        that shows a logo.
     *
     * @param textBei A TextView that shows the "bei" text.
     *
     * @param textOnboarding A TextView that shows the "onboarding" text.
     *
     * @param textWillkommen A TextView that shows the "welcome" text.
     */
    private FragmentOnboardingWillkommenBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout bannerLayout,
                                                @NonNull Barrier barrierLeft,
                                                @NonNull Barrier barrierRight,
                                                @NonNull Guideline guideline,
                                                @NonNull AppCompatImageView onboardingWillkommenLogo,
                                                @NonNull TextView textBei,
                                                @NonNull TextView textOnboarding,
                                                @NonNull TextView textWillkommen) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.barrierLeft = barrierLeft;
        this.barrierRight = barrierRight;
        this.guideline = guideline;
        this.onboardingWillkommenLogo = onboardingWillkommenLogo;
        this.textBei = textBei;
        this.textOnboarding = textOnboarding;
        this.textWillkommen = textWillkommen;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The FragmentOnboardingWillkommenBinding from inflating  R.layout.fragment_onboarding_willkommen.
     */
    @NonNull
    public static FragmentOnboardingWillkommenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams from a container and no attachment.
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
     * @return The FragmentOnboardingWillkommenBinding from inflating  R.layout.fragment_onboarding_willkommen.
     */
    @NonNull
    public static FragmentOnboardingWillkommenBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // This inflates detached even when attaching, so the returned view is the layout root
        // rather than the parent. Passing parent still gives the root matching LayoutParams.
        View root = inflater.inflate(R.layout.fragment_onboarding_willkommen, parent, false);

        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentOnboardingWillkommenBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_onboarding_willkommen}.
     *
     * @return The FragmentOnboardingWillkommenBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentOnboardingWillkommenBinding bind(@NonNull View rootView) {
        // id keeps the ID of the latest lookup, so the error below reports the first one that
        // failed.
        int id;
        // The first null result breaks out of this block and skips construction entirely.
        missingId:
        {
            id = R.id.banner_layout;
            ConstraintLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.barrier_left;
            Barrier barrierLeft = rootView.findViewById(id);
            if (barrierLeft == null) {
                break missingId;
            }

            id = R.id.barrier_right;
            Barrier barrierRight = rootView.findViewById(id);
            if (barrierRight == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.onboarding_willkommen_logo;
            AppCompatImageView onboardingWillkommenLogo = rootView.findViewById(id);
            if (onboardingWillkommenLogo == null) {
                break missingId;
            }

            id = R.id.text_bei;
            TextView textBei = rootView.findViewById(id);
            if (textBei == null) {
                break missingId;
            }

            id = R.id.text_onboarding;
            TextView textOnboarding = rootView.findViewById(id);
            if (textOnboarding == null) {
                break missingId;
            }

            id = R.id.text_willkommen;
            TextView textWillkommen = rootView.findViewById(id);
            if (textWillkommen == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentOnboardingWillkommenBinding((ConstraintLayout) rootView, bannerLayout,
                                                           barrierLeft, barrierRight, guideline,
                                                           onboardingWillkommenLogo, textBei, textOnboarding,
                                                           textWillkommen);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The resource name is package:id/entry, for example ending in id/banner_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
