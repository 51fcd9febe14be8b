/*
 * Abstract holder for the risk header layout and its four AppCompatTextView labels, plus a
 * LogoutViewModel field for subclasses; it only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.LogoutViewModel;

public abstract class TherapyRiskBinding extends ViewDataBinding {
  public final AppCompatTextView riskActionLbl;

  public final AppCompatTextView riskDescLbl;

  public final LinearLayout riskHeaderLayout;

  public final AppCompatTextView riskLevelLbl;

  public final AppCompatTextView riskTitleLbl;

  protected LogoutViewModel mViewModel;

  /**
   * riskHeaderLayout comes first in the parameters, unlike the field order, so subclass calls must
   * follow this signature.
   */
  protected TherapyRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout riskHeaderLayout, AppCompatTextView riskActionLbl,
      AppCompatTextView riskDescLbl, AppCompatTextView riskLevelLbl,
      AppCompatTextView riskTitleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskActionLbl = riskActionLbl;
    this.riskDescLbl = riskDescLbl;
    this.riskHeaderLayout = riskHeaderLayout;
    this.riskLevelLbl = riskLevelLbl;
    this.riskTitleLbl = riskTitleLbl;
  }
}
