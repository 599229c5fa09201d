/*
 * Gives typed access to the fragment_datepicker_dialog layout: a DatePicker plus cancel and
 * confirm buttons inside their own ConstraintLayout container, under a ConstraintLayout root.
 * inflate creates the tree without attaching it, adds it to the parent only on request, and hands
 * the root to bind. bind resolves the four views by ID in a fixed order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

public final class FragmentDatepickerDialogBinding implements ViewBinding {

    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonConfirm;
    /**
     * The child with ID button_container. It is a separate ConstraintLayout from the root, even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final DatePicker datepicker;
    private final ConstraintLayout rootView;

    private FragmentDatepickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonConfirm, @NonNull ConstraintLayout buttonContainer, @NonNull DatePicker datepicker) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.buttonContainer = buttonContainer;
        this.datepicker = datepicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params; the attachToParent flag decides separately
        // whether addView runs.
        View root = inflater.inflate(R.layout.fragment_datepicker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDatepickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is button_cancel, button_confirm, button_container, datepicker, and a break
        // leaves id on the first one that is absent. For example, if only datepicker is missing,
        // the three buttons and the container are found, and the message names datepicker.
        missingId: {
            id = R.id.button_cancel;
            MaterialButton buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_confirm;
            MaterialButton buttonConfirm = rootView.findViewById(id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.button_container;
            ConstraintLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.datepicker;
            DatePicker datepicker = rootView.findViewById(id);
            if (datepicker == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after all four lookups
            // succeed.
            return new FragmentDatepickerDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm, buttonContainer, datepicker);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
