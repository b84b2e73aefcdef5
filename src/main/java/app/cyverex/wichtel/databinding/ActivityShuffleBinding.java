/*
 * Holds typed references to the shuffle screen's layout, R.layout.activity_shuffle: a
 * ConstraintLayout root plus twenty-two required child views, among them buttons, info bubble
 * layouts, a RecyclerView and text views. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order and fails on the first missing id.
 * Once built, the binding only hands out the final fields it was given, so callers read views from
 * it without searching the tree again.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class ActivityShuffleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five arrow fields are typed as plain View, so bind accepts any view class under these ids
   * and performs no cast on them.
   */
  @NonNull
  public final View arrowHistoryButton;

  @NonNull
  public final View arrowPartnerButton;

  @NonNull
  public final View arrowPeekButton;

  @NonNull
  public final View arrowPlayButton;

  @NonNull
  public final View arrowSaveButton;

  @NonNull
  public final Button buttonHelp;

  /**
   * Unlike the other buttons, these two require the view under their id to be an AppCompatButton
   * or a subclass; a plain Button there would fail the typed assignment in bind.
   */
  @NonNull
  public final AppCompatButton buttonInfoDudeOkay;

  @NonNull
  public final AppCompatButton buttonInfoNext;

  @NonNull
  public final Button buttonShuffleBack;

  @NonNull
  public final Button buttonShuffleLock;

  @NonNull
  public final Button buttonShuffleOldRound;

  @NonNull
  public final Button buttonShufflePartner;

  @NonNull
  public final Button buttonShuffleShow;

  @NonNull
  public final Button buttonShuffleStart;

  @NonNull
  public final LinearLayout infoBubbleShuffleButtons;

  @NonNull
  public final LinearLayout infoDude;

  @NonNull
  public final TextView infoShuffleHelpText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only the reference is stored here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView shuffleRecycler;

  @NonNull
  public final TextView textClosedRoundInfo;

  @NonNull
  public final TextView textGroupName;

  /**
   * Private, so instances come only from bind, after every child has been found; each parameter is
   * therefore non-null when stored.
   */
  private ActivityShuffleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowHistoryButton, @NonNull View arrowPartnerButton,
      @NonNull View arrowPeekButton, @NonNull View arrowPlayButton, @NonNull View arrowSaveButton,
      @NonNull Button buttonHelp, @NonNull AppCompatButton buttonInfoDudeOkay,
      @NonNull AppCompatButton buttonInfoNext, @NonNull Button buttonShuffleBack,
      @NonNull Button buttonShuffleLock, @NonNull Button buttonShuffleOldRound,
      @NonNull Button buttonShufflePartner, @NonNull Button buttonShuffleShow,
      @NonNull Button buttonShuffleStart, @NonNull LinearLayout infoBubbleShuffleButtons,
      @NonNull LinearLayout infoDude, @NonNull TextView infoShuffleHelpText,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView shuffleRecycler, @NonNull TextView textClosedRoundInfo,
      @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.arrowHistoryButton = arrowHistoryButton;
    this.arrowPartnerButton = arrowPartnerButton;
    this.arrowPeekButton = arrowPeekButton;
    this.arrowPlayButton = arrowPlayButton;
    this.arrowSaveButton = arrowSaveButton;
    this.buttonHelp = buttonHelp;
    this.buttonInfoDudeOkay = buttonInfoDudeOkay;
    this.buttonInfoNext = buttonInfoNext;
    this.buttonShuffleBack = buttonShuffleBack;
    this.buttonShuffleLock = buttonShuffleLock;
    this.buttonShuffleOldRound = buttonShuffleOldRound;
    this.buttonShufflePartner = buttonShufflePartner;
    this.buttonShuffleShow = buttonShuffleShow;
    this.buttonShuffleStart = buttonShuffleStart;
    this.infoBubbleShuffleButtons = infoBubbleShuffleButtons;
    this.infoDude = infoDude;
    this.infoShuffleHelpText = infoShuffleHelpText;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.shuffleRecycler = shuffleRecycler;
    this.textClosedRoundInfo = textClosedRoundInfo;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the inflated layout's
    // top view.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityShuffleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for that parent while
    // still returning the inflated root itself; attaching here would return parent instead, which
    // bind could not cast.
    View root = inflater.inflate(R.layout.activity_shuffle, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuffleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest; with both buttonHelp and shuffleRecycler absent, for example, the message
      // reports buttonHelp.
      id = R.id.arrowHistoryButton;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; the null check below turns that into a jump to the error path.
      View arrowHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowHistoryButton == null) {
        break missingId;
      }

      id = R.id.arrowPartnerButton;
      View arrowPartnerButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowPartnerButton == null) {
        break missingId;
      }

      id = R.id.arrowPeekButton;
      View arrowPeekButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowPeekButton == null) {
        break missingId;
      }

      id = R.id.arrowPlayButton;
      View arrowPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowPlayButton == null) {
        break missingId;
      }

      id = R.id.arrowSaveButton;
      View arrowSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowSaveButton == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      // The lookup result is assigned to a Button variable, so a view of an unrelated class under
      // this id throws ClassCastException here rather than a missing-view error.
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.buttonInfoDudeOkay;
      AppCompatButton buttonInfoDudeOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoDudeOkay == null) {
        break missingId;
      }

      id = R.id.buttonInfoNext;
      AppCompatButton buttonInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoNext == null) {
        break missingId;
      }

      id = R.id.buttonShuffleBack;
      Button buttonShuffleBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffleBack == null) {
        break missingId;
      }

      id = R.id.buttonShuffleLock;
      Button buttonShuffleLock = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffleLock == null) {
        break missingId;
      }

      id = R.id.buttonShuffleOldRound;
      Button buttonShuffleOldRound = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffleOldRound == null) {
        break missingId;
      }

      id = R.id.buttonShufflePartner;
      Button buttonShufflePartner = ViewBindings.findChildViewById(rootView, id);
      if (buttonShufflePartner == null) {
        break missingId;
      }

      id = R.id.buttonShuffleShow;
      Button buttonShuffleShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffleShow == null) {
        break missingId;
      }

      id = R.id.buttonShuffleStart;
      Button buttonShuffleStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffleStart == null) {
        break missingId;
      }

      id = R.id.infoBubbleShuffleButtons;
      LinearLayout infoBubbleShuffleButtons = ViewBindings.findChildViewById(rootView, id);
      if (infoBubbleShuffleButtons == null) {
        break missingId;
      }

      id = R.id.infoDude;
      LinearLayout infoDude = ViewBindings.findChildViewById(rootView, id);
      if (infoDude == null) {
        break missingId;
      }

      id = R.id.infoShuffleHelpText;
      TextView infoShuffleHelpText = ViewBindings.findChildViewById(rootView, id);
      if (infoShuffleHelpText == null) {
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

      id = R.id.shuffleRecycler;
      RecyclerView shuffleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shuffleRecycler == null) {
        break missingId;
      }

      id = R.id.textClosedRoundInfo;
      TextView textClosedRoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (textClosedRoundInfo == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other root
      // class even if every child was found.
      return new ActivityShuffleBinding((ConstraintLayout) rootView, arrowHistoryButton,
          arrowPartnerButton, arrowPeekButton, arrowPlayButton, arrowSaveButton, buttonHelp,
          buttonInfoDudeOkay, buttonInfoNext, buttonShuffleBack, buttonShuffleLock,
          buttonShuffleOldRound, buttonShufflePartner, buttonShuffleShow, buttonShuffleStart,
          infoBubbleShuffleButtons, infoDude, infoShuffleHelpText, linearLayout, linearLayout2,
          shuffleRecycler, textClosedRoundInfo, textGroupName);
    }
    // Only reached through a break, so id holds the resource id of the first view not found;
    // getResourceName yields the full name in package:type/entry form, such as
    // app.cyverex.wichtel:id/buttonHelp.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends in this NullPointerException; no partial binding is
    // ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
