/*
 * Inflates or binds the item_shuffle_dude layout and holds three required text views, two
 * TextViews and one AppCompatTextView, under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks them up in declaration order and throws a NullPointerException naming the
 * first one absent. The object stores references only, so text set through its fields shows in the
 * layout directly.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

public final class ItemShuffleDudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDudeName;

  @NonNull
  public final TextView textDudeThumb;

  /**
   * Must be an AppCompatTextView in the layout, since bind's typed lookup throws
   * ClassCastException for another view class.
   */
  @NonNull
  public final AppCompatTextView textMateName;

  private ItemShuffleDudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDudeName, @NonNull TextView textDudeThumb,
      @NonNull AppCompatTextView textMateName) {
    this.rootView = rootView;
    this.textDudeName = textDudeName;
    this.textDudeThumb = textDudeThumb;
    this.textMateName = textMateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuffleDudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no LayoutParams from its layout_ attributes until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuffleDudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned rather than parent.
    View root = inflater.inflate(R.layout.item_shuffle_dude, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuffleDudeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      id = R.id.textDudeName;
      TextView textDudeName = ViewBindings.findChildViewById(rootView, id);
      if (textDudeName == null) {
        break missingId;
      }

      // Example: if textDudeThumb is missing, textDudeName is found, id holds R.id.textDudeThumb
      // at the break, and textMateName is never searched.
      id = R.id.textDudeThumb;
      TextView textDudeThumb = ViewBindings.findChildViewById(rootView, id);
      if (textDudeThumb == null) {
        break missingId;
      }

      id = R.id.textMateName;
      AppCompatTextView textMateName = ViewBindings.findChildViewById(rootView, id);
      if (textMateName == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemShuffleDudeBinding((ConstraintLayout) rootView, textDudeName, textDudeThumb,
          textMateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
