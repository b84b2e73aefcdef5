/*
 * Inflates or binds the item_my_groups_round layout and holds six required child views: one
 * AppCompatButton, two ImageViews and three TextViews under a ConstraintLayout root. Both inflate
 * overloads route into bind. bind resolves the views in declaration order and throws a
 * NullPointerException that names the first missing id. The object keeps references only, so
 * callers act directly on the displayed views through its fields.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class ItemMyGroupsRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDelete;

  /**
   * imageView and imageViewDudes are separate ids, and each must be present for bind to succeed.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDudes;

  @NonNull
  public final TextView textRoundDate;

  @NonNull
  public final TextView textRoundMember;

  @NonNull
  public final TextView textRoundNumber;

  private ItemMyGroupsRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDelete, @NonNull ImageView imageView,
      @NonNull ImageView imageViewDudes, @NonNull TextView textRoundDate,
      @NonNull TextView textRoundMember, @NonNull TextView textRoundNumber) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageView = imageView;
    this.imageViewDudes = imageViewDudes;
    this.textRoundDate = textRoundDate;
    this.textRoundMember = textRoundMember;
    this.textRoundNumber = textRoundNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupsRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupsRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_my_groups_round, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupsRoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      // Example: if imageViewDudes is missing, the button and imageView are found, id is
      // R.id.imageViewDudes at the break, and the three TextView lookups are skipped.
      id = R.id.buttonDelete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Each found view is cast to the local's type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDudes;
      ImageView imageViewDudes = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDudes == null) {
        break missingId;
      }

      id = R.id.textRoundDate;
      TextView textRoundDate = ViewBindings.findChildViewById(rootView, id);
      if (textRoundDate == null) {
        break missingId;
      }

      id = R.id.textRoundMember;
      TextView textRoundMember = ViewBindings.findChildViewById(rootView, id);
      if (textRoundMember == null) {
        break missingId;
      }

      id = R.id.textRoundNumber;
      TextView textRoundNumber = ViewBindings.findChildViewById(rootView, id);
      if (textRoundNumber == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast comes last, so a missing view is
      // reported before a wrong root type.
      return new ItemMyGroupsRoundBinding((ConstraintLayout) rootView, buttonDelete, imageView,
          imageViewDudes, textRoundDate, textRoundMember, textRoundNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
