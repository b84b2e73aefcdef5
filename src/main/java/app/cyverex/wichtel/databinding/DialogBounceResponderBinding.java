/*
 * Binds the dialog layout R.layout.dialog_bounce_responder: a ConstraintLayout root, two
 * AppCompatButtons, two LinearLayouts and two TextViews. inflate builds the view tree and passes
 * it to bind. bind finds each required child by id in declaration order and throws for the first
 * one absent. The resulting binding only exposes the views it was given.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class DialogBounceResponderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogInvalidMail;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textTitleInvalid;

  /**
   * Private, so every instance comes from bind with all six children already found and non-null.
   */
  private DialogBounceResponderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonFinish,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout dialogInvalidMail,
      @NonNull TextView textResponse, @NonNull TextView textTitleInvalid) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonFinish = buttonFinish;
    this.dialogBackground = dialogBackground;
    this.dialogInvalidMail = dialogInvalidMail;
    this.textResponse = textResponse;
    this.textTitleInvalid = textTitleInvalid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBounceResponderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBounceResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the dialog's own root, which bind casts; parent,
    // when given, still shapes its LayoutParams, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bounce_responder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBounceResponderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Order matters only for the error: if buttonClose and textResponse are both absent, the
      // exception names buttonClose because it is checked first.
      id = R.id.buttonClose;
      // The typed assignment means a view under this id that is not an AppCompatButton throws
      // ClassCastException instead of being reported as missing.
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      AppCompatButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.dialogBackground;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialogInvalidMail;
      LinearLayout dialogInvalidMail = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvalidMail == null) {
        break missingId;
      }

      id = R.id.textResponse;
      TextView textResponse = ViewBindings.findChildViewById(rootView, id);
      if (textResponse == null) {
        break missingId;
      }

      id = R.id.textTitleInvalid;
      TextView textTitleInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInvalid == null) {
        break missingId;
      }

      // Cast of the root to ConstraintLayout: any other root class fails here with
      // ClassCastException.
      return new DialogBounceResponderBinding((ConstraintLayout) rootView, buttonClose,
          buttonFinish, dialogBackground, dialogInvalidMail, textResponse, textTitleInvalid);
    }
    // id still holds the last id assigned before the break, which is the missing view's, and
    // getResourceName turns it into a name like app.cyverex.wichtel:id/buttonClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
