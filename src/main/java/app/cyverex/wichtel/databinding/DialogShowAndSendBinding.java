/*
 * Inflates or binds the dialog_show_and_send layout and exposes its seventeen required child views
 * as final fields: four AppCompatButtons, four LinearLayouts, eight TextViews and one CardView.
 * Both inflate overloads end in bind. bind looks each view up below the root in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. A
 * successful bind also needs the root to be a ConstraintLayout, because bind casts it at the end.
 * The instance only holds references, so it always shows the views' current state rather than a
 * snapshot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

/**
 * Instances come only from bind, because the constructor is private; every public field points
 * into the same view tree that getRoot returns.
 */
public final class DialogShowAndSendBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot so callers see it through the ViewBinding interface;
   * bind has already cast it to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final AppCompatButton buttonFinishInvalid;

  @NonNull
  public final AppCompatButton buttonSendMail;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogInvalidMail;

  @NonNull
  public final LinearLayout dialogResponse;

  @NonNull
  public final LinearLayout dialogShowAndSend;

  @NonNull
  public final TextView editTextSecret;

  @NonNull
  public final CardView secretCard;

  @NonNull
  public final TextView textHeyDude;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textResponseInvalid;

  @NonNull
  public final TextView textTextEnd;

  @NonNull
  public final TextView textThisTime;

  @NonNull
  public final TextView textTitleInvalid;

  @NonNull
  public final TextView textTitleResposne;

  /**
   * Only stores references and checks nothing, so bind must resolve every view first and pass them
   * in the field order.
   */
  private DialogShowAndSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonFinish,
      @NonNull AppCompatButton buttonFinishInvalid, @NonNull AppCompatButton buttonSendMail,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout dialogInvalidMail,
      @NonNull LinearLayout dialogResponse, @NonNull LinearLayout dialogShowAndSend,
      @NonNull TextView editTextSecret, @NonNull CardView secretCard,
      @NonNull TextView textHeyDude, @NonNull TextView textResponse,
      @NonNull TextView textResponseInvalid, @NonNull TextView textTextEnd,
      @NonNull TextView textThisTime, @NonNull TextView textTitleInvalid,
      @NonNull TextView textTitleResposne) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonFinish = buttonFinish;
    this.buttonFinishInvalid = buttonFinishInvalid;
    this.buttonSendMail = buttonSendMail;
    this.dialogBackground = dialogBackground;
    this.dialogInvalidMail = dialogInvalidMail;
    this.dialogResponse = dialogResponse;
    this.dialogShowAndSend = dialogShowAndSend;
    this.editTextSecret = editTextSecret;
    this.secretCard = secretCard;
    this.textHeyDude = textHeyDude;
    this.textResponse = textResponse;
    this.textResponseInvalid = textResponseInvalid;
    this.textTextEnd = textTextEnd;
    this.textThisTime = textThisTime;
    this.textTitleInvalid = textTitleInvalid;
    this.textTitleResposne = textTitleResposne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy; after inflate it is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static DialogShowAndSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not turn the root's layout_width and layout_height
    // into LayoutParams, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAndSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_show_and_send, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing, the exception is thrown while root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; findChildViewById searches below the root. Each result is
   * cast to its local's type, so a view of the wrong class under a matching id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static DialogShowAndSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      // Example: if the layout lacks buttonFinish, id still holds R.id.buttonFinish when the
      // second check breaks, so the message names buttonFinish and the fifteen later lookups never
      // run.
      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      AppCompatButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.buttonFinishInvalid;
      AppCompatButton buttonFinishInvalid = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishInvalid == null) {
        break missingId;
      }

      id = R.id.buttonSendMail;
      AppCompatButton buttonSendMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMail == null) {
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

      id = R.id.dialogResponse;
      LinearLayout dialogResponse = ViewBindings.findChildViewById(rootView, id);
      if (dialogResponse == null) {
        break missingId;
      }

      id = R.id.dialogShowAndSend;
      LinearLayout dialogShowAndSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogShowAndSend == null) {
        break missingId;
      }

      id = R.id.editTextSecret;
      TextView editTextSecret = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecret == null) {
        break missingId;
      }

      id = R.id.secretCard;
      CardView secretCard = ViewBindings.findChildViewById(rootView, id);
      if (secretCard == null) {
        break missingId;
      }

      id = R.id.textHeyDude;
      TextView textHeyDude = ViewBindings.findChildViewById(rootView, id);
      if (textHeyDude == null) {
        break missingId;
      }

      id = R.id.textResponse;
      TextView textResponse = ViewBindings.findChildViewById(rootView, id);
      if (textResponse == null) {
        break missingId;
      }

      id = R.id.textResponseInvalid;
      TextView textResponseInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textResponseInvalid == null) {
        break missingId;
      }

      id = R.id.textTextEnd;
      TextView textTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (textTextEnd == null) {
        break missingId;
      }

      id = R.id.textThisTime;
      TextView textThisTime = ViewBindings.findChildViewById(rootView, id);
      if (textThisTime == null) {
        break missingId;
      }

      id = R.id.textTitleInvalid;
      TextView textTitleInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInvalid == null) {
        break missingId;
      }

      id = R.id.textTitleResposne;
      TextView textTitleResposne = ViewBindings.findChildViewById(rootView, id);
      if (textTitleResposne == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast to ConstraintLayout only
      // here, so a missing view is reported before a wrong root type would be.
      return new DialogShowAndSendBinding((ConstraintLayout) rootView, buttonClose, buttonFinish,
          buttonFinishInvalid, buttonSendMail, dialogBackground, dialogInvalidMail, dialogResponse,
          dialogShowAndSend, editTextSecret, secretCard, textHeyDude, textResponse,
          textResponseInvalid, textTextEnd, textThisTime, textTitleInvalid, textTitleResposne);
    }
    // Turns the numeric id into its resource name, such as
    // "app.cyverex.wichtel:id/buttonClose", so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so callers of bind and inflate need no throws clause or try
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
