/*
 * Binds the dialog_pin_entry layout, a LinearLayout root with a title, an error text, an EditText
 * and thirteen buttons. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up all sixteen children by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first child not found ends the lookups and is reported by resource name in
 * a NullPointerException, so a returned binding never holds a null view.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class DialogPinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button forgotPinButton;

  /**
   * The buttons pin_button_0 to pin_button_9 each get their own field rather than an array, so
   * code that treats them alike has to name all ten.
   */
  @NonNull
  public final Button pinButton0;

  @NonNull
  public final Button pinButton1;

  @NonNull
  public final Button pinButton2;

  @NonNull
  public final Button pinButton3;

  @NonNull
  public final Button pinButton4;

  @NonNull
  public final Button pinButton5;

  @NonNull
  public final Button pinButton6;

  @NonNull
  public final Button pinButton7;

  @NonNull
  public final Button pinButton8;

  @NonNull
  public final Button pinButton9;

  @NonNull
  public final Button pinButtonClear;

  @NonNull
  public final Button pinButtonSubmit;

  @NonNull
  public final TextView pinError;

  /**
   * Typed as EditText so callers get it without a cast.
   */
  @NonNull
  public final EditText pinInput;

  /**
   * Takes the root plus sixteen views in the same order bind finds them. The constructor is
   * private, so it runs only after all sixteen lookups have succeeded.
   */
  private DialogPinEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull Button forgotPinButton, @NonNull Button pinButton0, @NonNull Button pinButton1,
      @NonNull Button pinButton2, @NonNull Button pinButton3, @NonNull Button pinButton4,
      @NonNull Button pinButton5, @NonNull Button pinButton6, @NonNull Button pinButton7,
      @NonNull Button pinButton8, @NonNull Button pinButton9, @NonNull Button pinButtonClear,
      @NonNull Button pinButtonSubmit, @NonNull TextView pinError, @NonNull EditText pinInput) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.forgotPinButton = forgotPinButton;
    this.pinButton0 = pinButton0;
    this.pinButton1 = pinButton1;
    this.pinButton2 = pinButton2;
    this.pinButton3 = pinButton3;
    this.pinButton4 = pinButton4;
    this.pinButton5 = pinButton5;
    this.pinButton6 = pinButton6;
    this.pinButton7 = pinButton7;
    this.pinButton8 = pinButton8;
    this.pinButton9 = pinButton9;
    this.pinButtonClear = pinButtonClear;
    this.pinButtonSubmit = pinButtonSubmit;
    this.pinError = pinError;
    this.pinInput = pinInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's LinearLayout root rather than parent.
    // parent still supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_pin_entry, parent, false);
    if (attachToParent) {
      // There is no null check here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinEntryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.forgot_pin_button;
      Button forgotPinButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinButton == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so a view of the wrong class under this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.pin_button_0;
      Button pinButton0 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton0 == null) {
        break missingId;
      }

      id = R.id.pin_button_1;
      Button pinButton1 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton1 == null) {
        break missingId;
      }

      id = R.id.pin_button_2;
      Button pinButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton2 == null) {
        break missingId;
      }

      id = R.id.pin_button_3;
      Button pinButton3 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton3 == null) {
        break missingId;
      }

      id = R.id.pin_button_4;
      Button pinButton4 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton4 == null) {
        break missingId;
      }

      id = R.id.pin_button_5;
      Button pinButton5 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton5 == null) {
        break missingId;
      }

      id = R.id.pin_button_6;
      Button pinButton6 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton6 == null) {
        break missingId;
      }

      id = R.id.pin_button_7;
      Button pinButton7 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton7 == null) {
        break missingId;
      }

      id = R.id.pin_button_8;
      Button pinButton8 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton8 == null) {
        break missingId;
      }

      id = R.id.pin_button_9;
      Button pinButton9 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton9 == null) {
        break missingId;
      }

      id = R.id.pin_button_clear;
      Button pinButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonClear == null) {
        break missingId;
      }

      id = R.id.pin_button_submit;
      Button pinButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonSubmit == null) {
        break missingId;
      }

      id = R.id.pin_error;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      // pin_input is checked last. With pin_button_5 and pin_input both absent, the block breaks
      // at pin_button_5 and only that id is reported.
      id = R.id.pin_input;
      EditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogPinEntryBinding((LinearLayout) rootView, dialogTitle, forgotPinButton,
          pinButton0, pinButton1, pinButton2, pinButton3, pinButton4, pinButton5, pinButton6,
          pinButton7, pinButton8, pinButton9, pinButtonClear, pinButtonSubmit, pinError, pinInput);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
