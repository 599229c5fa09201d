/*
 * Binds the fragment_licenses layout, rooted in a ScrollView, to a typed reference for its single
 * TextView. The inflate overloads build the tree and delegate to bind. bind returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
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

public final class FragmentLicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailLongDescription;

  private FragmentLicensesBinding(@NonNull ScrollView rootView,
      @NonNull TextView detailLongDescription) {
    this.rootView = rootView;
    this.detailLongDescription = detailLongDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_licenses, parent, false);
    // Reached only when attachToParent is true, which therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicensesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.detail_longDescription;
      TextView detailLongDescription = rootView.findViewById(id);
      if (detailLongDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentLicensesBinding((ScrollView) rootView, detailLongDescription);
    }
    // id is R.id.detail_longDescription, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
