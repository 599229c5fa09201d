package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;
import de.quavotro.hansebaby.ui.common.link.ExternalLinkView;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_phone}.
 */
public final class FragmentPhoneBinding implements ViewBinding {

    /**
     * The root is cast to ScrollView in bind, so the layout's top element must be a ScrollView or
     * a subclass.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * An external link view for the e-mail.
     */
    @NonNull
    public final ExternalLinkView emailContainer;


    /**
     * Non-null by construction: bind throws rather than building a binding without this view.
     */
    @NonNull
    public final TextView tvPhone;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param emailContainer An ExternalLinkView for the e-mail.
     *
     * @param tvPhone A TextView for the phone text.
     */
    private FragmentPhoneBinding(@NonNull ScrollView rootView,
                                 @NonNull ExternalLinkView emailContainer,
                                 @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.emailContainer = emailContainer;
        this.tvPhone = tvPhone;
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
     * @return The FragmentPhoneBinding from inflating  R.layout.fragment_phone.
     */
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a container and stays unattached.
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
     * @return The FragmentPhoneBinding from inflating  R.layout.fragment_phone.
     */
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // This inflates unattached so the inflated root is returned for bind. The parent is used
        // only for LayoutParams.
        View root = inflater.inflate(R.layout.fragment_phone, parent, false);

        // A true flag with a null parent would call addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentPhoneBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_phone}.
     *
     * @return The FragmentPhoneBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so a break leaves it on the missing ID.
        int id;
        missingId:
        {
            id = R.id.email_container;
            ExternalLinkView emailContainer = rootView.findViewById(id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only if both views were found; the cast fails if the root is not a
            // ScrollView.
            return new FragmentPhoneBinding((ScrollView) rootView, emailContainer,
                                            tvPhone);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
