/*
 * Gives typed access to the four buttons of the fragment_birthdate layout: choose a birth date,
 * continue without one, delete it, and save it. The root is a ScrollView. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, and then calls bind. bind resolves
 * the buttons by ID in declaration order, stops at the first one that is missing, and reports that
 * ID's resource name in a NullPointerException. The root is cast only after all four buttons are
 * found.
 */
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

public final class FragmentBirthdateBinding implements ViewBinding {

    @NonNull
    public final MaterialButton buttonBirthdate;
    @NonNull
    public final MaterialButton buttonContinueWithoutDate;
    @NonNull
    public final MaterialButton buttonDeleteDate;
    @NonNull
    public final MaterialButton buttonSaveDate;
    /**
     * The ScrollView root returned by getRoot. It has no public field, because it is reached only
     * through getRoot.
     */
    private final ScrollView rootView;

    private FragmentBirthdateBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonBirthdate, @NonNull MaterialButton buttonContinueWithoutDate, @NonNull MaterialButton buttonDeleteDate, @NonNull MaterialButton buttonSaveDate) {
        this.rootView = rootView;
        this.buttonBirthdate = buttonBirthdate;
        this.buttonContinueWithoutDate = buttonContinueWithoutDate;
        this.buttonDeleteDate = buttonDeleteDate;
        this.buttonSaveDate = buttonSaveDate;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching by hand means the returned binding always wraps the
        // ScrollView itself, never the parent.
        View root = inflater.inflate(R.layout.fragment_birthdate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBirthdateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the ID being searched for. If, say,
        // button_delete_date is missing, id is R.id.button_delete_date at the break and
        // button_save_date is never looked up.
        missingId: {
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

            id = R.id.button_delete_date;
            MaterialButton buttonDeleteDate = rootView.findViewById(id);
            if (buttonDeleteDate == null) {
                break missingId;
            }

            id = R.id.button_save_date;
            MaterialButton buttonSaveDate = rootView.findViewById(id);
            if (buttonSaveDate == null) {
                break missingId;
            }

            // The cast comes last, so a root that is not a ScrollView throws ClassCastException
            // only when all four buttons were present.
            return new FragmentBirthdateBinding((ScrollView) rootView, buttonBirthdate, buttonContinueWithoutDate, buttonDeleteDate, buttonSaveDate);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
