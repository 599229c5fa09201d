/*
 * Binds a ConstraintLayout-rooted onboarding layout to typed references for a Guideline, an
 * ImageView and a nested ConstraintLayout. inflate builds the tree and bind looks up the three IDs
 * in order. bind returns the binding when all three exist and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

public final class FragmentOnboardingMarenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMaren;

  /**
   * A second ConstraintLayout below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout marenContainer;

  private FragmentOnboardingMarenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivMaren,
      @NonNull ConstraintLayout marenContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMaren = ivMaren;
    this.marenContainer = marenContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_onboarding_maren, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and a null parent, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMarenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_maren;
      ImageView ivMaren = rootView.findViewById(id);
      if (ivMaren == null) {
        break missingId;
      }

      id = R.id.maren_container;
      ConstraintLayout marenContainer = rootView.findViewById(id);
      if (marenContainer == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding holds three non-null child views plus the root.
      return new FragmentOnboardingMarenBinding((ConstraintLayout) rootView, guideline, ivMaren,
          marenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
