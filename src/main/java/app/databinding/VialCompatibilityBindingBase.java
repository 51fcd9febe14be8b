/*
 * Holds the view references and the VialCompatibilityViewModel variable for
 * VialCompatibilityBinding. The constructor stores the six views it receives in public final
 * fields, including the root as rootLayout, and passes the root and the observed-field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.VialCompatibilityViewModel;

public abstract class VialCompatibilityBindingBase extends ViewDataBinding {
  /**
   * May be null; the subclass only writes this field and none of the code shown here reads it.
   */
  @Nullable
  protected VialCompatibilityViewModel model;

  public final ImageButton backButton;

  public final FrameLayout contentFrame;

  public final Button exitButton;

  /**
   * This is the same ConstraintLayout that the subclass maps to slot 0, the layout's root.
   */
  public final ConstraintLayout rootLayout;

  public final TextView titleLabel;

  public final LinearLayout topNavigationLayout;

  protected VialCompatibilityBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout contentFrame, Button exitButton,
      ConstraintLayout rootLayout, TextView titleLabel, LinearLayout topNavigationLayout) {
    // The subclass passes 0 as the local field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.exitButton = exitButton;
    this.rootLayout = rootLayout;
    this.titleLabel = titleLabel;
    this.topNavigationLayout = topNavigationLayout;
  }
}
