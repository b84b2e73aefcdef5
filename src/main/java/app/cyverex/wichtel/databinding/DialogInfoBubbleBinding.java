/*
 * Binds the dialog layout R.layout.dialog_info_bubble, using the same six child ids and types as
 * DialogDeleteDudeBinding: a ConstraintLayout root, buttonClose and deleteDialogConfirmButton as
 * AppCompatButtons, deleteDialogTitle and deleteDialogMessage as TextViews, and deleteDialog and
 * dialogBackground as LinearLayouts. inflate builds the tree, and bind resolves each child by id
 * in declaration order. bind fails on the first absent child, so a returned binding always has all
 * six views.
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

public final class DialogInfoBubbleBinding implements ViewBinding {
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
   * Private; reached only from bind once every child lookup has succeeded.
   */
  private DialogInfoBubbleBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not parent, which bind then
    // casts; attachToParent true requires parent to be non-null before addView.
    View root = inflater.inflate(R.layout.dialog_info_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Because checks run top to bottom, a layout missing both buttonClose and
      // deleteDialogMessage is reported as missing buttonClose.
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
      // The AppCompatButton assignment requires that class or a subclass under this id; any other
      // view class throws ClassCastException here.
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

      // Fails with ClassCastException if the root view is not a ConstraintLayout, even when all
      // six children exist.
      return new DialogInfoBubbleBinding((ConstraintLayout) rootView, buttonClose, deleteDialog,
          deleteDialogConfirmButton, deleteDialogMessage, deleteDialogTitle, dialogBackground);
    }
    // id holds the id of the child that was not found, and getResourceName expands it to a form
    // like app.cyverex.wichtel:id/buttonClose for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
