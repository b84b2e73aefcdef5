/*
 * Inflates or binds the item_my_groups_group layout and holds three required child views, one
 * plain View and two TextViews, under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind finds the views in declaration order and throws a NullPointerException naming the
 * first id that is absent. The binding stores only references, so it always reflects the views'
 * current state.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class ItemMyGroupsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted and only View methods are
   * available through it without a cast.
   */
  @NonNull
  public final View rowGroupEdit;

  @NonNull
  public final TextView textGroupEdit;

  @NonNull
  public final TextView textGroupName;

  private ItemMyGroupsGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View rowGroupEdit,
      @NonNull TextView textGroupEdit, @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.rowGroupEdit = rowGroupEdit;
    this.textGroupEdit = textGroupEdit;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams; the caller
    // adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.item_my_groups_group, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupsGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      id = R.id.rowGroupEdit;
      View rowGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowGroupEdit == null) {
        break missingId;
      }

      // Example: if textGroupEdit is missing, rowGroupEdit has already been found, id holds
      // R.id.textGroupEdit at the break, and textGroupName is not searched.
      id = R.id.textGroupEdit;
      TextView textGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEdit == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new ItemMyGroupsGroupBinding((ConstraintLayout) rootView, rowGroupEdit, textGroupEdit,
          textGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
