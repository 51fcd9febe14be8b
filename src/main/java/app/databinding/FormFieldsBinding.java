/*
 * Abstract binding for a form screen that holds a container, a title and a label, two buttons,
 * five text input fields, a radio group and two radio buttons, plus a NewPatientViewModel for
 * subclasses; every view is a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.presenter.NewPatientViewModel;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleLabel;

  public final Button nextButton;

  public final TextInputEditText firstEditText;

  public final AppCompatTextView label;

  public final TextInputEditText secondEditText;

  public final TextInputEditText thirdEditText;

  public final Button actionButton;

  public final TextInputEditText fourthEditText;

  public final TextInputEditText fifthEditText;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RadioGroup radioGroup;

  /**
   * Not assigned anywhere in this class; a subclass sets it.
   */
  protected NewPatientViewModel viewModel;

  /**
   * Arguments are assigned by position, and five of them share the TextInputEditText type, so a
   * caller that swaps, say, the second and third edit texts still compiles but wires
   * secondEditText to the wrong view.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleLabel, Button nextButton,
      TextInputEditText firstEditText, AppCompatTextView label, TextInputEditText secondEditText,
      TextInputEditText thirdEditText, Button actionButton, TextInputEditText fourthEditText,
      TextInputEditText fifthEditText, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleLabel = titleLabel;
    this.nextButton = nextButton;
    this.firstEditText = firstEditText;
    this.label = label;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.actionButton = actionButton;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
  }
}
