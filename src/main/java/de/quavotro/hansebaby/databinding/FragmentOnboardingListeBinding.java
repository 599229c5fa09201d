/*
 * Binds the fragment_onboarding_liste layout, rooted in a ConstraintLayout, to typed references
 * for three Guidelines and no other child views. inflate builds the tree and bind checks the three
 * IDs in the order bottom, center, top. bind returns a binding only when all three are found and
 * otherwise throws with the first missing ID's name.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;

public final class FragmentOnboardingListeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottomHint;

  @NonNull
  public final Guideline guidelineCenterHint;

  @NonNull
  public final Guideline guidelineTopHint;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentOnboardingListeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottomHint, @NonNull Guideline guidelineCenterHint,
      @NonNull Guideline guidelineTopHint) {
    this.rootView = rootView;
    this.guidelineBottomHint = guidelineBottomHint;
    this.guidelineCenterHint = guidelineCenterHint;
    this.guidelineTopHint = guidelineTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so the ConstraintLayout root comes back for bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingListeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // These IDs are camel-case, unlike the snake_case IDs of the other layouts here, and must
      // match the layout's IDs exactly.
      id = R.id.guidelineBottomHint;
      Guideline guidelineBottomHint = rootView.findViewById(id);
      if (guidelineBottomHint == null) {
        break missingId;
      }

      id = R.id.guidelineCenterHint;
      Guideline guidelineCenterHint = rootView.findViewById(id);
      if (guidelineCenterHint == null) {
        break missingId;
      }

      id = R.id.guidelineTopHint;
      Guideline guidelineTopHint = rootView.findViewById(id);
      if (guidelineTopHint == null) {
        break missingId;
      }

      return new FragmentOnboardingListeBinding((ConstraintLayout) rootView, guidelineBottomHint,
          guidelineCenterHint, guidelineTopHint);
    }
    // If two Guidelines are missing, say center and top, id stops at R.id.guidelineCenterHint and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
