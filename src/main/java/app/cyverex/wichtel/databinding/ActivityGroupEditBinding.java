/*
 * Wraps the inflated activity_group_edit layout with typed, final references to its
 * ConstraintLayout root and twenty-four child views, among them a DatePicker, a RecyclerView and
 * several EditText fields. Both inflate methods create the view tree and pass it to bind, which
 * resolves each id in a fixed order and builds the instance only when all of them are present. If
 * any child is absent, bind reports the first missing id through a NullPointerException, so
 * callers never receive a partly filled binding. The instance holds no state beyond these
 * references.
 */
package app.cyverex.wichtel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyverex.wichtel.R;

/**
 * Every public field is final and set exactly once by the private constructor, so the references
 * stay fixed for the life of the instance.
 */
public final class ActivityGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEditGroupBack;

  @NonNull
  public final Button buttonGroupEditAdd;

  @NonNull
  public final Button buttonGroupEditClosePicker;

  @NonNull
  public final Button buttonGroupEditDel;

  /**
   * Declared as AppCompatButton, unlike the plain Button fields, so bind needs that class or a
   * subclass at this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonInfoDude;

  @NonNull
  public final Button buttonX;

  @NonNull
  public final RecyclerView groupDudeListRecycler;

  @NonNull
  public final LinearLayout groupEditDate;

  @NonNull
  public final LinearLayout groupEditStrings;

  @NonNull
  public final TextView iconDate;

  @NonNull
  public final TextView iconLocation;

  @NonNull
  public final TextView iconMotto;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout infoAddMember;

  @NonNull
  public final LinearLayout infoEditMember;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A TextView, not an EditText like the location, motto and name fields, so it has no editing
   * behaviour of its own.
   */
  @NonNull
  public final TextView textGroupEditDate;

  /**
   * Typed as DatePicker; a view of another class at this id makes bind throw ClassCastException at
   * its lookup rather than reporting a missing view.
   */
  @NonNull
  public final DatePicker textGroupEditDatePicker;

  @NonNull
  public final EditText textGroupEditLocation;

  @NonNull
  public final EditText textGroupEditMotto;

  @NonNull
  public final EditText textGroupEditName;

  @NonNull
  public final TextView textGroupEditTitle;

  /**
   * Only reachable from bind, which passes twenty-four checked views by position. Several
   * parameters share a type, so swapping two Button or LinearLayout arguments in that call would
   * still compile and silently assign views to the wrong fields.
   */
  private ActivityGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEditGroupBack, @NonNull Button buttonGroupEditAdd,
      @NonNull Button buttonGroupEditClosePicker, @NonNull Button buttonGroupEditDel,
      @NonNull AppCompatButton buttonInfoDude, @NonNull Button buttonX,
      @NonNull RecyclerView groupDudeListRecycler, @NonNull LinearLayout groupEditDate,
      @NonNull LinearLayout groupEditStrings, @NonNull TextView iconDate,
      @NonNull TextView iconLocation, @NonNull TextView iconMotto, @NonNull TextView iconName,
      @NonNull LinearLayout infoAddMember, @NonNull LinearLayout infoEditMember,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textGroupEditDate,
      @NonNull DatePicker textGroupEditDatePicker, @NonNull EditText textGroupEditLocation,
      @NonNull EditText textGroupEditMotto, @NonNull EditText textGroupEditName,
      @NonNull TextView textGroupEditTitle) {
    // Plain assignments in field order. No view is modified, so constructing the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.buttonEditGroupBack = buttonEditGroupBack;
    this.buttonGroupEditAdd = buttonGroupEditAdd;
    this.buttonGroupEditClosePicker = buttonGroupEditClosePicker;
    this.buttonGroupEditDel = buttonGroupEditDel;
    this.buttonInfoDude = buttonInfoDude;
    this.buttonX = buttonX;
    this.groupDudeListRecycler = groupDudeListRecycler;
    this.groupEditDate = groupEditDate;
    this.groupEditStrings = groupEditStrings;
    this.iconDate = iconDate;
    this.iconLocation = iconLocation;
    this.iconMotto = iconMotto;
    this.iconName = iconName;
    this.infoAddMember = infoAddMember;
    this.infoEditMember = infoEditMember;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textGroupEditDate = textGroupEditDate;
    this.textGroupEditDatePicker = textGroupEditDatePicker;
    this.textGroupEditLocation = textGroupEditLocation;
    this.textGroupEditMotto = textGroupEditMotto;
    this.textGroupEditName = textGroupEditName;
    this.textGroupEditTitle = textGroupEditTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root receives no layout params
   * from a container.
   */
  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, because attaching is always deferred; addView
   * then attaches when asked. Passing attachToParent true with a null parent throws
   * NullPointerException at addView, before bind runs.
   */
  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-four ids in one labeled block, storing each in a local before the next
   * lookup, and reaches the constructor only once every local is non-null.
   */
  @NonNull
  public static ActivityGroupEditBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // The order of checks decides which id is reported: with both buttonGroupEditAdd and
      // iconName missing, only buttonGroupEditAdd appears in the message.
      id = R.id.buttonEditGroupBack;
      Button buttonEditGroupBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditGroupBack == null) {
        break missingId;
      }

      id = R.id.buttonGroupEditAdd;
      Button buttonGroupEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupEditAdd == null) {
        break missingId;
      }

      id = R.id.buttonGroupEditClosePicker;
      Button buttonGroupEditClosePicker = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupEditClosePicker == null) {
        break missingId;
      }

      id = R.id.buttonGroupEditDel;
      Button buttonGroupEditDel = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupEditDel == null) {
        break missingId;
      }

      id = R.id.buttonInfoDude;
      AppCompatButton buttonInfoDude = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoDude == null) {
        break missingId;
      }

      id = R.id.buttonX;
      Button buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      // Only located here; bind sets no adapter or layout manager on this RecyclerView.
      id = R.id.groupDudeListRecycler;
      RecyclerView groupDudeListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupDudeListRecycler == null) {
        break missingId;
      }

      id = R.id.groupEditDate;
      LinearLayout groupEditDate = ViewBindings.findChildViewById(rootView, id);
      if (groupEditDate == null) {
        break missingId;
      }

      id = R.id.groupEditStrings;
      LinearLayout groupEditStrings = ViewBindings.findChildViewById(rootView, id);
      if (groupEditStrings == null) {
        break missingId;
      }

      id = R.id.iconDate;
      TextView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      TextView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconMotto;
      TextView iconMotto = ViewBindings.findChildViewById(rootView, id);
      if (iconMotto == null) {
        break missingId;
      }

      id = R.id.iconName;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.infoAddMember;
      LinearLayout infoAddMember = ViewBindings.findChildViewById(rootView, id);
      if (infoAddMember == null) {
        break missingId;
      }

      id = R.id.infoEditMember;
      LinearLayout infoEditMember = ViewBindings.findChildViewById(rootView, id);
      if (infoEditMember == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textGroupEditDate;
      TextView textGroupEditDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditDate == null) {
        break missingId;
      }

      id = R.id.textGroupEditDatePicker;
      DatePicker textGroupEditDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditDatePicker == null) {
        break missingId;
      }

      id = R.id.textGroupEditLocation;
      EditText textGroupEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditLocation == null) {
        break missingId;
      }

      id = R.id.textGroupEditMotto;
      EditText textGroupEditMotto = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditMotto == null) {
        break missingId;
      }

      id = R.id.textGroupEditName;
      EditText textGroupEditName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditName == null) {
        break missingId;
      }

      id = R.id.textGroupEditTitle;
      TextView textGroupEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every child has been found.
      return new ActivityGroupEditBinding((ConstraintLayout) rootView, buttonEditGroupBack,
          buttonGroupEditAdd, buttonGroupEditClosePicker, buttonGroupEditDel, buttonInfoDude,
          buttonX, groupDudeListRecycler, groupEditDate, groupEditStrings, iconDate, iconLocation,
          iconMotto, iconName, infoAddMember, infoEditMember, linearLayout, linearLayout2,
          linearLayout3, textGroupEditDate, textGroupEditDatePicker, textGroupEditLocation,
          textGroupEditMotto, textGroupEditName, textGroupEditTitle);
    }
    // getResourceName yields the full name, so a missing textGroupEditTitle gives a message ending
    // in '<package>:id/textGroupEditTitle'.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates unchanged out of both inflate methods, which call bind
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
