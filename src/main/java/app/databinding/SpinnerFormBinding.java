/*
 * Holds one form layout's views as public final fields set once by the protected constructor: four
 * labels, an edit text, a submit button, a custom spinner inside a SelectorLayout, and a wrapper
 * layout. It declares no view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;
import com.pelvano.intercheck.custom_ui.SelectorLayout;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final AppCompatTextView primaryLabel;

  public final AppCompatTextView secondaryLabel;

  public final AppCompatEditText spinnerEditText;

  public final Button spinnerSubmitButton;

  public final AppCompatTextView tertiaryLabel;

  public final SelectorLayout spinnerLayout;

  public final NoDefaultSpinner spinnerSpinner;

  public final LinearLayout spinnerWrapperLayout;

  public final AppCompatTextView quaternaryLabel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the nine views are stored in argument
   * order, with quaternaryLabel passed last.
   */
  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel,
      AppCompatEditText spinnerEditText, Button spinnerSubmitButton,
      AppCompatTextView tertiaryLabel, SelectorLayout spinnerLayout,
      NoDefaultSpinner spinnerSpinner, LinearLayout spinnerWrapperLayout,
      AppCompatTextView quaternaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.spinnerEditText = spinnerEditText;
    this.spinnerSubmitButton = spinnerSubmitButton;
    this.tertiaryLabel = tertiaryLabel;
    this.spinnerLayout = spinnerLayout;
    this.spinnerSpinner = spinnerSpinner;
    this.spinnerWrapperLayout = spinnerWrapperLayout;
    this.quaternaryLabel = quaternaryLabel;
  }
}
