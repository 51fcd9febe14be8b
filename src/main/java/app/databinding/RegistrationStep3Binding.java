/*
 * Abstract binding for the third registration step: name, surname and phone fields, a privacy
 * check box and label, a header, and previous and finish buttons, each a public final field fixed
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationStep3Binding extends ViewDataBinding {
  public final Button finishButton;

  public final AppCompatTextView headerLabel;

  public final AppCompatEditText nameEditText;

  public final AppCompatEditText phoneEditText;

  public final Button prevButton;

  public final CheckBox privacyCheckBox;

  public final AppCompatTextView privacyLabel;

  public final AppCompatEditText surnameEditText;

  /**
   * Assignment is positional: the three AppCompatEditText parameters, name, phone and surname in
   * that order, must be passed exactly so, since a swap still compiles.
   */
  protected RegistrationStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button finishButton, AppCompatTextView headerLabel, AppCompatEditText nameEditText,
      AppCompatEditText phoneEditText, Button prevButton, CheckBox privacyCheckBox,
      AppCompatTextView privacyLabel, AppCompatEditText surnameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.headerLabel = headerLabel;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.prevButton = prevButton;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyLabel = privacyLabel;
    this.surnameEditText = surnameEditText;
  }
}
