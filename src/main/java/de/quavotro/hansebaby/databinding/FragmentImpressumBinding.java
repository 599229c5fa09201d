/*
 * Binds the fragment_impressum layout, rooted in a ConstraintLayout, to typed references for two
 * images, two MaterialButtons and a ScrollView. Both inflate overloads end in bind. bind checks
 * the five IDs in field order and either builds the binding or throws a NullPointerException
 * naming the first ID not found under the root.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

public final class FragmentImpressumBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final MaterialButton buttonImpressum;

  @NonNull
  public final MaterialButton buttonLicenses;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final ScrollView svMenu;

  private FragmentImpressumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull MaterialButton buttonImpressum,
      @NonNull MaterialButton buttonLicenses, @NonNull ImageView startLogo,
      @NonNull ScrollView svMenu) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.buttonImpressum = buttonImpressum;
    this.buttonLicenses = buttonLicenses;
    this.startLogo = startLogo;
    this.svMenu = svMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root itself is returned and any parent only contributes layout
    // params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_impressum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpressumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookup order decides what is reported. If both button_licenses and sv_menu are absent, the
      // block breaks at button_licenses, and only that name appears in the message.
      id = R.id.background_img;
      ImageView backgroundImg = rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.button_impressum;
      MaterialButton buttonImpressum = rootView.findViewById(id);
      if (buttonImpressum == null) {
        break missingId;
      }

      id = R.id.button_licenses;
      MaterialButton buttonLicenses = rootView.findViewById(id);
      if (buttonLicenses == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = rootView.findViewById(id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.sv_menu;
      ScrollView svMenu = rootView.findViewById(id);
      if (svMenu == null) {
        break missingId;
      }

      // All five views were found, so every constructor argument is non-null.
      return new FragmentImpressumBinding((ConstraintLayout) rootView, backgroundImg,
          buttonImpressum, buttonLicenses, startLogo, svMenu);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
