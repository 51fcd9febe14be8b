/*
 * Abstract binding for the second registration step's layout: twelve views covering email,
 * password, password confirmation, a privacy check box with its layout and label, a header, a
 * subheader and previous and next buttons, each stored as a public final field set once in the
 * constructor, with no view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationStep2Binding extends ViewDataBinding {
  public final AppCompatTextView emailDisclaimerLabel;

  public final AppCompatEditText emailEditText;

  public final AppCompatTextView headerLabel;

  public final Button nextButton;

  public final AppCompatEditText passwordConfirmEditText;

  public final LinearLayout passwordConfirmLayout;

  public final AppCompatEditText passwordEditText;

  public final Button prevButton;

  public final LinearLayout privacyLayout;

  public final CheckBox privacyCheckBox;

  public final AppCompatTextView privacyLabel;

  public final LinearLayout subheader;

  /**
   * Parameters are assigned by position and include three AppCompatEditText and three LinearLayout
   * arguments, so swapping two of the same type compiles and silently binds, for instance,
   * passwordEditText to the confirmation field.
   */
  protected RegistrationStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emailDisclaimerLabel, AppCompatEditText emailEditText,
      AppCompatTextView headerLabel, Button nextButton, AppCompatEditText passwordConfirmEditText,
      LinearLayout passwordConfirmLayout, AppCompatEditText passwordEditText, Button prevButton,
      LinearLayout privacyLayout, CheckBox privacyCheckBox, AppCompatTextView privacyLabel,
      LinearLayout subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailDisclaimerLabel = emailDisclaimerLabel;
    this.emailEditText = emailEditText;
    this.headerLabel = headerLabel;
    this.nextButton = nextButton;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordEditText = passwordEditText;
    this.prevButton = prevButton;
    this.privacyLayout = privacyLayout;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyLabel = privacyLabel;
    this.subheader = subheader;
  }
}
