/*
 * Binds the fragment_impressum_detail layout, rooted in a ScrollView, to a typed reference for its
 * one TextView. inflate creates the tree and bind finds the TextView by ID. bind returns the
 * binding, or throws a NullPointerException naming the ID when the view is absent.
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

public final class FragmentImpressumDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailLongDescription;

  private FragmentImpressumDetailBinding(@NonNull ScrollView rootView,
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
  public static FragmentImpressumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpressumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the ScrollView root is what bind receives. Attaching, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_impressum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpressumDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The same R.id constant is used by other bindings. findViewById searches only this root and
      // its descendants, so the match is local to this tree.
      id = R.id.detail_longDescription;
      TextView detailLongDescription = rootView.findViewById(id);
      if (detailLongDescription == null) {
        break missingId;
      }

      return new FragmentImpressumDetailBinding((ScrollView) rootView, detailLongDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
