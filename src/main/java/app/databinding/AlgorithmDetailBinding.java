/*
 * Holds direct references to one layout's views, set once by the constructor, plus a slot for a
 * BaseViewModel. AlgorithmDetailBindingImpl locates the views and passes them in here, and it also
 * runs the rebind cycle. The fields are public and final, so code holding the binding reads each
 * view straight off it instead of looking it up by id, and no reference can be swapped after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BaseViewModel;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract with a protected constructor, so instances come only from a subclass such as
 * AlgorithmDetailBindingImpl.
 */
public abstract class AlgorithmDetailBinding extends ViewDataBinding {
  public final Button addDrugButton;

  public final RelativeLayout algorithm;

  public final FrameLayout algorithmContentLayout;

  public final TextInputEditText algorithmDateEdittext;

  public final LinearLayout algorithmDateLayout;

  public final TextView algorithmDateLbl;

  public final ImageButton algorithmDetailBackBtn;

  public final TextView algorithmDetailInfoLbl;

  public final RecyclerView algorithmDetailList;

  public final TextView algorithmDetailScoreDescriptionLbl;

  public final LinearLayout algorithmDetailScoreLayout;

  public final TextView algorithmDetailScoreLbl;

  public final TextView algorithmDetailTitleLbl;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View drugView;

  public final Button exitButton;

  public final Button saveButton;

  public final LinearLayout saveLayout;

  /**
   * Assigned by setViewModel in the subclass and null until then; nothing in this class reads it.
   */
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and fixes how many observable registration
   * slots the binding has; the implementation passes 0. Every view argument is stored unchanged,
   * in the order given.
   */
  protected AlgorithmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDrugButton, RelativeLayout algorithm, FrameLayout algorithmContentLayout,
      TextInputEditText algorithmDateEdittext, LinearLayout algorithmDateLayout,
      TextView algorithmDateLbl, ImageButton algorithmDetailBackBtn, TextView algorithmDetailInfoLbl,
      RecyclerView algorithmDetailList, TextView algorithmDetailScoreDescriptionLbl,
      LinearLayout algorithmDetailScoreLayout, TextView algorithmDetailScoreLbl,
      TextView algorithmDetailTitleLbl, View drugView, Button exitButton, Button saveButton,
      LinearLayout saveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDrugButton = addDrugButton;
    this.algorithm = algorithm;
    this.algorithmContentLayout = algorithmContentLayout;
    this.algorithmDateEdittext = algorithmDateEdittext;
    this.algorithmDateLayout = algorithmDateLayout;
    this.algorithmDateLbl = algorithmDateLbl;
    this.algorithmDetailBackBtn = algorithmDetailBackBtn;
    this.algorithmDetailInfoLbl = algorithmDetailInfoLbl;
    this.algorithmDetailList = algorithmDetailList;
    this.algorithmDetailScoreDescriptionLbl = algorithmDetailScoreDescriptionLbl;
    this.algorithmDetailScoreLayout = algorithmDetailScoreLayout;
    this.algorithmDetailScoreLbl = algorithmDetailScoreLbl;
    this.algorithmDetailTitleLbl = algorithmDetailTitleLbl;
    this.drugView = drugView;
    this.exitButton = exitButton;
    this.saveButton = saveButton;
    this.saveLayout = saveLayout;
  }
}
