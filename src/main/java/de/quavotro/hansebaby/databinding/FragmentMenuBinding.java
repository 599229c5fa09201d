/*
 * Binds the fragment_menu layout, rooted in a ConstraintLayout, to typed references for eighteen
 * views: a background image, six MaterialButtons, eight Guidelines, a nested ConstraintLayout, a
 * logo image and a TextView. inflate builds the tree and passes its root to bind. bind checks
 * every ID in the order the fields are declared and stops at the first one missing. Callers get
 * either a binding in which every field is non-null or a NullPointerException carrying that ID's
 * resource name; no partial binding is ever returned.
 */
package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

/**
 * Fields are final and set only by the private constructor, so a binding cannot be re-pointed at
 * another view tree. A new tree needs a new bind call.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final MaterialButton buttonErinnerungen;

  @NonNull
  public final MaterialButton buttonGeburtstermin;

  @NonNull
  public final MaterialButton buttonMeinung;

  @NonNull
  public final MaterialButton buttonNotfallnummer;

  @NonNull
  public final MaterialButton buttonWillkommen;

  @NonNull
  public final MaterialButton buttonZuruecksetzen;

  /**
   * The Guidelines are bound like any other view and must all be present, even though in a
   * ConstraintLayout they serve only as invisible positioning references.
   */
  @NonNull
  public final Guideline guidelineReihe1Ende;

  @NonNull
  public final Guideline guidelineReihe2Ende;

  @NonNull
  public final Guideline guidelineReihe2Start;

  @NonNull
  public final Guideline guidelineReihe3Ende;

  @NonNull
  public final Guideline guidelineReihe3Start;

  @NonNull
  public final Guideline guidelineReihe4Ende;

  @NonNull
  public final Guideline guidelineReihe4Start;

  @NonNull
  public final Guideline guidelineReihe5Start;

  /**
   * A ConstraintLayout below the root. findViewById searches all descendants, so it is found at
   * any depth under the root.
   */
  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final TextView tvImpressum;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull MaterialButton buttonErinnerungen, @NonNull MaterialButton buttonGeburtstermin,
      @NonNull MaterialButton buttonMeinung, @NonNull MaterialButton buttonNotfallnummer,
      @NonNull MaterialButton buttonWillkommen, @NonNull MaterialButton buttonZuruecksetzen,
      @NonNull Guideline guidelineReihe1Ende, @NonNull Guideline guidelineReihe2Ende,
      @NonNull Guideline guidelineReihe2Start, @NonNull Guideline guidelineReihe3Ende,
      @NonNull Guideline guidelineReihe3Start, @NonNull Guideline guidelineReihe4Ende,
      @NonNull Guideline guidelineReihe4Start, @NonNull Guideline guidelineReihe5Start,
      @NonNull ConstraintLayout layoutButtons, @NonNull ImageView startLogo,
      @NonNull TextView tvImpressum) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.buttonErinnerungen = buttonErinnerungen;
    this.buttonGeburtstermin = buttonGeburtstermin;
    this.buttonMeinung = buttonMeinung;
    this.buttonNotfallnummer = buttonNotfallnummer;
    this.buttonWillkommen = buttonWillkommen;
    this.buttonZuruecksetzen = buttonZuruecksetzen;
    this.guidelineReihe1Ende = guidelineReihe1Ende;
    this.guidelineReihe2Ende = guidelineReihe2Ende;
    this.guidelineReihe2Start = guidelineReihe2Start;
    this.guidelineReihe3Ende = guidelineReihe3Ende;
    this.guidelineReihe3Start = guidelineReihe3Start;
    this.guidelineReihe4Ende = guidelineReihe4Ende;
    this.guidelineReihe4Start = guidelineReihe4Start;
    this.guidelineReihe5Start = guidelineReihe5Start;
    this.layoutButtons = layoutButtons;
    this.startLogo = startLogo;
    this.tvImpressum = tvImpressum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the ConstraintLayout root that bind casts. When a
    // parent is given, its layout params still apply.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing constant.
      id = R.id.background_img;
      ImageView backgroundImg = rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.button_erinnerungen;
      MaterialButton buttonErinnerungen = rootView.findViewById(id);
      if (buttonErinnerungen == null) {
        break missingId;
      }

      id = R.id.button_geburtstermin;
      MaterialButton buttonGeburtstermin = rootView.findViewById(id);
      if (buttonGeburtstermin == null) {
        break missingId;
      }

      id = R.id.button_meinung;
      MaterialButton buttonMeinung = rootView.findViewById(id);
      if (buttonMeinung == null) {
        break missingId;
      }

      id = R.id.button_notfallnummer;
      MaterialButton buttonNotfallnummer = rootView.findViewById(id);
      if (buttonNotfallnummer == null) {
        break missingId;
      }

      id = R.id.button_willkommen;
      MaterialButton buttonWillkommen = rootView.findViewById(id);
      if (buttonWillkommen == null) {
        break missingId;
      }

      id = R.id.button_zuruecksetzen;
      MaterialButton buttonZuruecksetzen = rootView.findViewById(id);
      if (buttonZuruecksetzen == null) {
        break missingId;
      }

      // Guidelines are checked in declaration order, which is not numeric: reihe_2_ende comes
      // before reihe_2_start.
      id = R.id.guideline_reihe_1_ende;
      Guideline guidelineReihe1Ende = rootView.findViewById(id);
      if (guidelineReihe1Ende == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_2_ende;
      Guideline guidelineReihe2Ende = rootView.findViewById(id);
      if (guidelineReihe2Ende == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_2_start;
      Guideline guidelineReihe2Start = rootView.findViewById(id);
      if (guidelineReihe2Start == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_3_ende;
      Guideline guidelineReihe3Ende = rootView.findViewById(id);
      if (guidelineReihe3Ende == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_3_start;
      Guideline guidelineReihe3Start = rootView.findViewById(id);
      if (guidelineReihe3Start == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_4_ende;
      Guideline guidelineReihe4Ende = rootView.findViewById(id);
      if (guidelineReihe4Ende == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_4_start;
      Guideline guidelineReihe4Start = rootView.findViewById(id);
      if (guidelineReihe4Start == null) {
        break missingId;
      }

      id = R.id.guideline_reihe_5_start;
      Guideline guidelineReihe5Start = rootView.findViewById(id);
      if (guidelineReihe5Start == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = rootView.findViewById(id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.tv_impressum;
      TextView tvImpressum = rootView.findViewById(id);
      if (tvImpressum == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, backgroundImg, buttonErinnerungen,
          buttonGeburtstermin, buttonMeinung, buttonNotfallnummer, buttonWillkommen,
          buttonZuruecksetzen, guidelineReihe1Ende, guidelineReihe2Ende, guidelineReihe2Start,
          guidelineReihe3Ende, guidelineReihe3Start, guidelineReihe4Ende, guidelineReihe4Start,
          guidelineReihe5Start, layoutButtons, startLogo, tvImpressum);
    }
    // For example, if button_meinung is absent, the first three lookups pass and the block breaks
    // with id equal to R.id.button_meinung. The message then ends in id/button_meinung even if
    // later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
