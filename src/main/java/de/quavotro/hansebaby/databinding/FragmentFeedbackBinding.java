/*
 * Binds the fragment_feedback layout, whose root is a ScrollView, to a typed reference for its
 * single ExternalLinkView child. inflate builds the tree and bind looks the child up by ID. bind
 * then returns the binding, or throws with the ID's resource name if the child is absent.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;
import de.quavotro.hansebaby.ui.common.link.ExternalLinkView;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExternalLinkView emailContainer;

  private FragmentFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull ExternalLinkView emailContainer) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the ScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.email_container;
      ExternalLinkView emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView.
      return new FragmentFeedbackBinding((ScrollView) rootView, emailContainer);
    }
    // Reached only by the break above, so id is always R.id.email_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
