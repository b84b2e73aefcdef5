/*
 * Inflates or binds the item_dude_list layout and holds its six required child views: one
 * AppCompatButton, one ImageView, one plain View and three TextViews. Both inflate overloads
 * delegate to bind. bind resolves the views in declaration order and throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout, and the object keeps
 * references only, so changes made through its fields act directly on the displayed views.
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

/**
 * Built only by bind; each field is a view inside the tree that getRoot returns.
 */
public final class ItemDudeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textDudeName;

  @NonNull
  public final TextView textEmoji;

  @NonNull
  public final TextView textPartner;

  private ItemDudeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDelete, @NonNull ImageView imageView2, @NonNull View line,
      @NonNull TextView textDudeName, @NonNull TextView textEmoji, @NonNull TextView textPartner) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageView2 = imageView2;
    this.line = line;
    this.textDudeName = textDudeName;
    this.textEmoji = textEmoji;
    this.textPartner = textPartner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDudeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDudeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_dude_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDudeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      // Example: if only textEmoji is missing, the first four lookups pass, id is left at
      // R.id.textEmoji, and textPartner is never looked up.
      id = R.id.buttonDelete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class satisfies this lookup, because the local is declared as View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textDudeName;
      TextView textDudeName = ViewBindings.findChildViewById(rootView, id);
      if (textDudeName == null) {
        break missingId;
      }

      id = R.id.textEmoji;
      TextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.textPartner;
      TextView textPartner = ViewBindings.findChildViewById(rootView, id);
      if (textPartner == null) {
        break missingId;
      }

      // Runs only when all six views were found; the ConstraintLayout cast comes last.
      return new ItemDudeListBinding((ConstraintLayout) rootView, buttonDelete, imageView2, line,
          textDudeName, textEmoji, textPartner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
