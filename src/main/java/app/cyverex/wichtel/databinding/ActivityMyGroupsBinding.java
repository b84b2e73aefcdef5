/*
 * Wraps the inflated activity_my_groups layout, holding its ConstraintLayout root and seventeen
 * child views in final public fields, including a CardView, a RecyclerView, an ImageView and two
 * AppCompatButtons. Either inflate method produces the view tree and hands it to bind, which
 * resolves the ids in a fixed order and constructs the binding only when all of them are present.
 * The first absent id ends the process with a NullPointerException naming it, so a returned
 * binding never holds a null view.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

/**
 * Does nothing beyond holding references; showing, hiding or filling these views is left to
 * whoever owns the instance.
 */
public final class ActivityMyGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget sits at this id is accepted without a type check.
   */
  @NonNull
  public final View arrowSaveButton;

  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final AppCompatButton buttonInfoGroup;

  @NonNull
  public final AppCompatButton buttonInfoRound;

  @NonNull
  public final Button buttonMyGroupsAdd;

  @NonNull
  public final Button buttonMyGroupsShop;

  @NonNull
  public final Button buttonShowHelp;

  @NonNull
  public final Button buttonShowPrivacy;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout infoBubbleGroup;

  @NonNull
  public final LinearLayout infoBubbleRound;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Found as a CardView; bind only locates it and leaves its visibility as the layout declares.
   */
  @NonNull
  public final CardView menuPopup;

  @NonNull
  public final RecyclerView myGroupsRecycler;

  /**
   * A LinearLayout container, not a TextView, so it has no setText and any text lives in its
   * children.
   */
  @NonNull
  public final LinearLayout textNoGroups;

  @NonNull
  public final TextView textView5;

  /**
   * Private; the only caller is bind, which supplies views already checked for null.
   */
  private ActivityMyGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowSaveButton, @NonNull Button buttonHelp,
      @NonNull AppCompatButton buttonInfoGroup, @NonNull AppCompatButton buttonInfoRound,
      @NonNull Button buttonMyGroupsAdd, @NonNull Button buttonMyGroupsShop,
      @NonNull Button buttonShowHelp, @NonNull Button buttonShowPrivacy,
      @NonNull ImageView imageView3, @NonNull LinearLayout infoBubbleGroup,
      @NonNull LinearLayout infoBubbleRound, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull CardView menuPopup,
      @NonNull RecyclerView myGroupsRecycler, @NonNull LinearLayout textNoGroups,
      @NonNull TextView textView5) {
    // Assignments only; building the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.arrowSaveButton = arrowSaveButton;
    this.buttonHelp = buttonHelp;
    this.buttonInfoGroup = buttonInfoGroup;
    this.buttonInfoRound = buttonInfoRound;
    this.buttonMyGroupsAdd = buttonMyGroupsAdd;
    this.buttonMyGroupsShop = buttonMyGroupsShop;
    this.buttonShowHelp = buttonShowHelp;
    this.buttonShowPrivacy = buttonShowPrivacy;
    this.imageView3 = imageView3;
    this.infoBubbleGroup = infoBubbleGroup;
    this.infoBubbleRound = infoBubbleRound;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.menuPopup = menuPopup;
    this.myGroupsRecycler = myGroupsRecycler;
    this.textNoGroups = textNoGroups;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own: parent only contributes layout params, and addView
   * attaches afterwards when attachToParent is true. A true flag with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in declared order inside the labeled block. Each break skips the
   * constructor call and falls through to the error path.
   */
  @NonNull
  public static ActivityMyGroupsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // arrowSaveButton is checked first, so a layout that lacks both it and buttonHelp reports
      // only arrowSaveButton.
      id = R.id.arrowSaveButton;
      View arrowSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowSaveButton == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.buttonInfoGroup;
      AppCompatButton buttonInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoGroup == null) {
        break missingId;
      }

      id = R.id.buttonInfoRound;
      AppCompatButton buttonInfoRound = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoRound == null) {
        break missingId;
      }

      id = R.id.buttonMyGroupsAdd;
      Button buttonMyGroupsAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyGroupsAdd == null) {
        break missingId;
      }

      id = R.id.buttonMyGroupsShop;
      Button buttonMyGroupsShop = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyGroupsShop == null) {
        break missingId;
      }

      id = R.id.buttonShowHelp;
      Button buttonShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowHelp == null) {
        break missingId;
      }

      id = R.id.buttonShowPrivacy;
      Button buttonShowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowPrivacy == null) {
        break missingId;
      }

      // A view at this id that is not an ImageView makes this assignment throw ClassCastException
      // instead of breaking out with the missing-view message.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.infoBubbleGroup;
      LinearLayout infoBubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoBubbleGroup == null) {
        break missingId;
      }

      id = R.id.infoBubbleRound;
      LinearLayout infoBubbleRound = ViewBindings.findChildViewById(rootView, id);
      if (infoBubbleRound == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.menuPopup;
      CardView menuPopup = ViewBindings.findChildViewById(rootView, id);
      if (menuPopup == null) {
        break missingId;
      }

      id = R.id.myGroupsRecycler;
      RecyclerView myGroupsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myGroupsRecycler == null) {
        break missingId;
      }

      id = R.id.textNoGroups;
      LinearLayout textNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (textNoGroups == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ActivityMyGroupsBinding((ConstraintLayout) rootView, arrowSaveButton, buttonHelp,
          buttonInfoGroup, buttonInfoRound, buttonMyGroupsAdd, buttonMyGroupsShop, buttonShowHelp,
          buttonShowPrivacy, imageView3, infoBubbleGroup, infoBubbleRound, linearLayout,
          linearLayout2, menuPopup, myGroupsRecycler, textNoGroups, textView5);
    }
    // For example, if every lookup before textView5 succeeds, id still holds the textView5 value
    // and the message reads 'Missing required view with ID: <package>:id/textView5'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
