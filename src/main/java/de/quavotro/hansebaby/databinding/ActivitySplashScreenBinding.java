/*
 * Wraps the splash screen layout, which exposes no child views, so the binding holds only its
 * RelativeLayout root. bind checks for null and casts the root. inflate creates the tree without
 * attaching it and adds it to the parent only when asked.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

import java.util.Objects;

public final class ActivitySplashScreenBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the returned binding wraps the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation; it fails with the message
        // "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other View type throws ClassCastException.
        return new ActivitySplashScreenBinding((RelativeLayout) rootView);
    }
}
