package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#view_onboarding_navigation},
 * which is inflated into its parent.
 */
public final class ViewOnboardingNavigationBinding implements ViewBinding {

    /**
     * This holds the parent passed to inflate, so getRoot returns that container.
     */
    @NonNull
    private final View rootView;


    @NonNull
    public final ImageView navigateBack;

    @NonNull
    public final ImageView navigateForward;

    @NonNull
    public final ImageView navigatePage1;

    @NonNull
    public final ImageView navigatePage2;

    @NonNull
    public final ImageView navigatePage3;

    @NonNull
    public final ImageView navigatePage4;


    private ViewOnboardingNavigationBinding(@NonNull View rootView,
                                            @NonNull ImageView navigateBack,
                                            @NonNull ImageView navigateForward,
                                            @NonNull ImageView navigatePage1,
                                            @NonNull ImageView navigatePage2,
                                            @NonNull ImageView navigatePage3,
                                            @NonNull ImageView navigatePage4) {
        this.rootView = rootView;
        this.navigateBack = navigateBack;
        this.navigateForward = navigateForward;
        this.navigatePage1 = navigatePage1;
        this.navigatePage2 = navigatePage2;
        this.navigatePage3 = navigatePage3;
        this.navigatePage4 = navigatePage4;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /**
     * Inflates the layout into the given parent and binds it.
     * Throws a NullPointerException if the parent is null.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @param parent The ViewGroup the layout is inflated into.
     *
     * @param attachToParent Must be true: a layout with a merge root can only be inflated into
     *        its parent.
     *
     * @return A ViewOnboardingNavigationBinding from inflating R.layout.view_onboarding_navigation.
     */
    @NonNull
    public static ViewOnboardingNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent,
                                                          boolean attachToParent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_onboarding_navigation, parent, attachToParent);
        return bind(parent);
    }


    @NonNull
    public static ViewOnboardingNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.navigate_back;
            ImageView navigateBack = rootView.findViewById(id);
            if (navigateBack == null) {
                break missingId;
            }

            id = R.id.navigate_forward;
            ImageView navigateForward = rootView.findViewById(id);
            if (navigateForward == null) {
                break missingId;
            }

            id = R.id.navigate_page1;
            ImageView navigatePage1 = rootView.findViewById(id);
            if (navigatePage1 == null) {
                break missingId;
            }

            id = R.id.navigate_page2;
            ImageView navigatePage2 = rootView.findViewById(id);
            if (navigatePage2 == null) {
                break missingId;
            }

            id = R.id.navigate_page3;
            ImageView navigatePage3 = rootView.findViewById(id);
            if (navigatePage3 == null) {
                break missingId;
            }

            id = R.id.navigate_page4;
            ImageView navigatePage4 = rootView.findViewById(id);
            if (navigatePage4 == null) {
                break missingId;
            }

            return new ViewOnboardingNavigationBinding(rootView, navigateBack, navigateForward,
                    navigatePage1, navigatePage2, navigatePage3, navigatePage4);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
