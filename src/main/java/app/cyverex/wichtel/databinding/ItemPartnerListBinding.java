/*
 * Inflates or binds the item_partner_list layout and holds four required child views, one plain
 * View, two TextViews and one AppCompatTextView, under a ConstraintLayout root. Both inflate
 * overloads delegate to bind. bind looks the views up in declaration order and throws a
 * NullPointerException naming the first absent id. Only references are kept, so the fields always
 * reach the live views.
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

public final class ItemPartnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textDudeName;

  @NonNull
  public final TextView textEmoji;

  /**
   * Declared as AppCompatTextView, so the view under this id must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textPartnerCheck;

  private ItemPartnerListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView textDudeName, @NonNull TextView textEmoji,
      @NonNull AppCompatTextView textPartnerCheck) {
    this.rootView = rootView;
    this.line = line;
    this.textDudeName = textDudeName;
    this.textEmoji = textEmoji;
    this.textPartnerCheck = textPartnerCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes stay unapplied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, with parent used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.item_partner_list, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id that was not found, which is then reported.
    int id;
    missingId: {
      id = R.id.line;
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

      // Example: if textPartnerCheck is missing, the three earlier views are found and the message
      // names textPartnerCheck.
      id = R.id.textPartnerCheck;
      AppCompatTextView textPartnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerCheck == null) {
        break missingId;
      }

      // Reached only when all four views exist; the ConstraintLayout cast happens after every
      // lookup.
      return new ItemPartnerListBinding((ConstraintLayout) rootView, line, textDudeName, textEmoji,
          textPartnerCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
