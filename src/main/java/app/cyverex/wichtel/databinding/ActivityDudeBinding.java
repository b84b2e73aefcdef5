/*
 * Wraps the inflated activity_dude layout. Either inflate method builds the view tree and hands it
 * to bind, which finds each of the twelve required child views by id and stores them in final
 * public fields next to the ConstraintLayout root. A binding can only be obtained through bind, so
 * a returned instance always has every field set, and a missing child stops construction with a
 * NullPointerException naming that id.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

/**
 * Immutable after construction: every reference is fixed when bind succeeds and is never
 * reassigned.
 */
public final class ActivityDudeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonX;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView partnerRecycler;

  @NonNull
  public final EditText textDudeMail;

  @NonNull
  public final EditText textDudeName;

  @NonNull
  public final TextView textDudeThumb;

  @NonNull
  public final TextView textDudeTitle;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field, and any view
   * class at this id passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private so that bind is the sole way in, which guarantees every null check has run before any
   * field is set.
   */
  private ActivityDudeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonX, @NonNull RecyclerView emojiRecycler,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView partnerRecycler, @NonNull EditText textDudeMail,
      @NonNull EditText textDudeName, @NonNull TextView textDudeThumb,
      @NonNull TextView textDudeTitle, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonX = buttonX;
    this.emojiRecycler = emojiRecycler;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.partnerRecycler = partnerRecycler;
    this.textDudeMail = textDudeMail;
    this.textDudeName = textDudeName;
    this.textDudeThumb = textDudeThumb;
    this.textDudeTitle = textDudeTitle;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityDudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent only supplies layout params; attaching
   * then happens through addView before bind. If attachToParent is true and parent is null,
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityDudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in declaration order and stops at the first absent one, so only that id
   * is reported even if several are missing. A root that is not a ConstraintLayout passes every
   * lookup but throws ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static ActivityDudeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonX;
      Button buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.emojiRecycler;
      RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.partnerRecycler;
      RecyclerView partnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecycler == null) {
        break missingId;
      }

      id = R.id.textDudeMail;
      EditText textDudeMail = ViewBindings.findChildViewById(rootView, id);
      if (textDudeMail == null) {
        break missingId;
      }

      id = R.id.textDudeName;
      EditText textDudeName = ViewBindings.findChildViewById(rootView, id);
      if (textDudeName == null) {
        break missingId;
      }

      id = R.id.textDudeThumb;
      TextView textDudeThumb = ViewBindings.findChildViewById(rootView, id);
      if (textDudeThumb == null) {
        break missingId;
      }

      id = R.id.textDudeTitle;
      TextView textDudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDudeTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityDudeBinding((ConstraintLayout) rootView, buttonBack, buttonX,
          emojiRecycler, linearLayout2, linearLayout4, partnerRecycler, textDudeMail, textDudeName,
          textDudeThumb, textDudeTitle, textView, view);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if buttonBack
    // is found but buttonX is not, id still holds the buttonX value and the message ends in
    // '<package>:id/buttonX'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
