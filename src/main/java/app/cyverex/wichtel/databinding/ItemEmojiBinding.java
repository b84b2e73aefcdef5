/*
 * Inflates or binds the item_emoji layout and keeps its single required AppCompatTextView together
 * with the ConstraintLayout root. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the id if that view is absent below the root.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textEmoji;

  private ItemEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textEmoji) {
    this.rootView = rootView;
    this.textEmoji = textEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; the single check throws directly.
    int id = R.id.textEmoji;
    // If the view with this id is not an AppCompatTextView, the assignment throws
    // ClassCastException instead.
    AppCompatTextView textEmoji = ViewBindings.findChildViewById(rootView, id);
    if (textEmoji == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after the lookup succeeds, so a missing view is reported first.
    return new ItemEmojiBinding((ConstraintLayout) rootView, textEmoji);
  }
}
