/*
 * Binds the fragment_detail layout to typed references for its nine child views and its
 * LinearLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each view by ID in a fixed order. It then either returns a binding holding all of
 * them or throws a NullPointerException naming the first ID it could not find. Callers read the
 * public final fields and hand getRoot() to the host.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.quavotro.hansebaby.R;
import de.quavotro.hansebaby.ui.common.link.ExternalLinkView;

/**
 * Instances come only from bind, so every field is non-null and fixed once the binding exists.
 */
public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView detailLongDescription;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ExternalLinkView link1;

  @NonNull
  public final ExternalLinkView link2;

  @NonNull
  public final ScrollView svLongDesc;

  @NonNull
  public final CheckBox taskDoneCheckbox;

  @NonNull
  public final TextView taskDoneText;

  @NonNull
  public final TextView taskNotDoneText;

  private FragmentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitle,
      @NonNull TextView detailLongDescription, @NonNull TextView infoText,
      @NonNull ExternalLinkView link1, @NonNull ExternalLinkView link2,
      @NonNull ScrollView svLongDesc, @NonNull CheckBox taskDoneCheckbox,
      @NonNull TextView taskDoneText, @NonNull TextView taskNotDoneText) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.detailLongDescription = detailLongDescription;
    this.infoText = infoText;
    this.link1 = link1;
    this.link2 = link2;
    this.svLongDesc = svLongDesc;
    this.taskDoneCheckbox = taskDoneCheckbox;
    this.taskDoneText = taskDoneText;
    this.taskNotDoneText = taskNotDoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the ID that failed.
      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.detail_longDescription;
      TextView detailLongDescription = rootView.findViewById(id);
      if (detailLongDescription == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.link1;
      ExternalLinkView link1 = rootView.findViewById(id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.link2;
      ExternalLinkView link2 = rootView.findViewById(id);
      if (link2 == null) {
        break missingId;
      }

      id = R.id.sv_long_desc;
      ScrollView svLongDesc = rootView.findViewById(id);
      if (svLongDesc == null) {
        break missingId;
      }

      id = R.id.task_done_checkbox;
      CheckBox taskDoneCheckbox = rootView.findViewById(id);
      if (taskDoneCheckbox == null) {
        break missingId;
      }

      id = R.id.task_done_text;
      TextView taskDoneText = rootView.findViewById(id);
      if (taskDoneText == null) {
        break missingId;
      }

      id = R.id.task_not_done_text;
      TextView taskNotDoneText = rootView.findViewById(id);
      if (taskNotDoneText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDetailBinding((LinearLayout) rootView, cardTitle, detailLongDescription,
          infoText, link1, link2, svLongDesc, taskDoneCheckbox, taskDoneText, taskNotDoneText);
    }
    // Suppose card_title and detail_longDescription are found but info_text is not. Then id still
    // equals R.id.info_text, and the message ends in the name id/info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
