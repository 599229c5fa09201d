package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_onboarding_stichtag}.
 */
public final class FragmentOnboardingStichtagBinding implements ViewBinding {

    /**
     * The root is the inflated view cast to ConstraintLayout in bind; it is reachable only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null, because bind throws before construction if any of the
     * eight lookups returns null.
     */
    @NonNull
    public final MaterialButton buttonBirthdate;

    @NonNull
    public final MaterialButton buttonContinueWithoutDate;

    @NonNull
    public final MaterialButton buttonSaveAndContinue;

    @NonNull
    public final LinearLayout containerMaren;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView textBitteEintragen;

    @NonNull
    public final TextView tvWithoutDate;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param buttonBirthdate The birthdate MaterialButton.
     *
     * @param buttonContinueWithoutDate A MaterialButton to continue
     *        without a date.
     *
     * @param buttonSaveAndContinue A MaterialButton to save and continue.
     *
     * @param containerMaren A LinearLayout container.
     *
     * @param guidelineEnd The end guideline.
     *
     * @param guidelineStart The start guideline.
     *
     * @param textBitteEintragen A TextView to show "please enter".
     *
     * @param tvWithoutDate A TextView to show "without date".
     */
    private FragmentOnboardingStichtagBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull MaterialButton buttonBirthdate,
                                              @NonNull MaterialButton buttonContinueWithoutDate,
                                              @NonNull MaterialButton buttonSaveAndContinue,
                                              @NonNull LinearLayout containerMaren,
                                              @NonNull Guideline guidelineEnd,
                                              @NonNull Guideline guidelineStart,
                                              @NonNull TextView textBitteEintragen,
                                              @NonNull TextView tvWithoutDate) {
        this.rootView = rootView;
        this.buttonBirthdate = buttonBirthdate;
        this.buttonContinueWithoutDate = buttonContinueWithoutDate;
        this.buttonSaveAndContinue = buttonSaveAndContinue;
        this.containerMaren = containerMaren;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.textBitteEintragen = textBitteEintragen;
        this.tvWithoutDate = tvWithoutDate;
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
     * @return The FragmentOnboardingStichtagBinding from inflating  R.layout.fragment_onboarding_stichtag.
     */
    @NonNull
    public static FragmentOnboardingStichtagBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to build LayoutParams from, so the root's
        // layout_ attributes are ignored and the view stays detached.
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
     * @return The FragmentOnboardingStichtagBinding from inflating  R.layout.fragment_onboarding_stichtag.
     */
    @NonNull
    public static FragmentOnboardingStichtagBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // This always passes false, even when attaching. The parent still supplies LayoutParams,
        // and the call returns the inflated root instead of the parent, which bind must cast.
        View root = inflater.inflate(R.layout.fragment_onboarding_stichtag, parent, false);

        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentOnboardingStichtagBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_onboarding_stichtag}.
     *
     * @return The FragmentOnboardingStichtagBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentOnboardingStichtagBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it names the first view that was
        // not found.
        int id;
        // Any null lookup leaves this labeled block at once; only a complete set of views reaches
        // the return.
        missingId:
        {
            // The lookup order decides which ID is reported when several views are missing.
            id = R.id.button_birthdate;
            MaterialButton buttonBirthdate = rootView.findViewById(id);
            if (buttonBirthdate == null) {
                break missingId;
            }

            id = R.id.button_continue_without_date;
            MaterialButton buttonContinueWithoutDate = rootView.findViewById(id);
            if (buttonContinueWithoutDate == null) {
                break missingId;
            }

            id = R.id.button_save_and_continue;
            MaterialButton buttonSaveAndContinue = rootView.findViewById(id);
            if (buttonSaveAndContinue == null) {
                break missingId;
            }

            id = R.id.container_maren;
            LinearLayout containerMaren = rootView.findViewById(id);
            if (containerMaren == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.text_bitte_eintragen;
            TextView textBitteEintragen = rootView.findViewById(id);
            if (textBitteEintragen == null) {
                break missingId;
            }

            id = R.id.tv_without_date;
            TextView tvWithoutDate = rootView.findViewById(id);
            if (tvWithoutDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given hierarchy is not a
            // ConstraintLayout.
            return new FragmentOnboardingStichtagBinding((ConstraintLayout) rootView, buttonBirthdate,
                                                         buttonContinueWithoutDate, buttonSaveAndContinue, containerMaren,
                                                         guidelineEnd, guidelineStart, textBitteEintragen, tvWithoutDate);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName yields package:id/entry, so the message ends in id/ followed by the
        // missing view's entry name, e.g. id/tv_without_date.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
