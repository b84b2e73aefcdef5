/*
 * Binds the dialog layout R.layout.dialog_delete_dude: a ConstraintLayout root with two
 * AppCompatButtons, two TextViews and two LinearLayouts. inflate builds the tree and hands it to
 * bind. bind resolves every child by id in declaration order and throws naming the first id it
 * cannot find, so a binding exists only when all six views are present.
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

public final class DialogDeleteDudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final LinearLayout deleteDialog;

  @NonNull
  public final AppCompatButton deleteDialogConfirmButton;

  @NonNull
  public final TextView deleteDialogMessage;

  @NonNull
  public final TextView deleteDialogTitle;

  @NonNull
  public final LinearLayout dialogBackground;

  /**
   * Private; bind is the only caller, so each stored field is non-null.
   */
  private DialogDeleteDudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull LinearLayout deleteDialog,
      @NonNull AppCompatButton deleteDialogConfirmButton, @NonNull TextView deleteDialogMessage,
      @NonNull TextView deleteDialogTitle, @NonNull LinearLayout dialogBackground) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.deleteDialog = deleteDialog;
    this.deleteDialogConfirmButton = deleteDialogConfirmButton;
    this.deleteDialogMessage = deleteDialogMessage;
    this.deleteDialogTitle = deleteDialogTitle;
    this.dialogBackground = dialogBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root instead of parent; parent may
    // still supply LayoutParams, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_delete_dude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDudeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The first missing view decides the message: with deleteDialogTitle and dialogBackground
      // both absent, it names deleteDialogTitle, which is checked earlier.
      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.deleteDialog;
      LinearLayout deleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialog == null) {
        break missingId;
      }

      id = R.id.deleteDialogConfirmButton;
      // Assigning to AppCompatButton requires that class or a subclass under this id; another view
      // class throws ClassCastException here.
      AppCompatButton deleteDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.deleteDialogMessage;
      TextView deleteDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogMessage == null) {
        break missingId;
      }

      id = R.id.deleteDialogTitle;
      TextView deleteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogBackground;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new DialogDeleteDudeBinding((ConstraintLayout) rootView, buttonClose, deleteDialog,
          deleteDialogConfirmButton, deleteDialogMessage, deleteDialogTitle, dialogBackground);
    }
    // id is the id of the view that was not found, turned into a full name such as
    // app.cyverex.wichtel:id/deleteDialogTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
