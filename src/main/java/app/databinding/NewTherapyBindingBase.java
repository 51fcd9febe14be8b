/*
 * Holds the view references and the DrugsViewModel variable for NewTherapyStep1Binding. The
 * constructor takes the thirteen views in a fixed parameter order and stores each of them in a
 * public final field, so callers can reach them directly after inflation. The subclass alone
 * decides which of these views take values from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.DrugsViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class NewTherapyBindingBase extends ViewDataBinding {
  /**
   * May be null. NewTherapyStep1Binding writes it in setModel and reads it once per
   * executeBindings.
   */
  @Nullable
  protected DrugsViewModel model;

  @NonNull
  public final Button addAnotherSubstanceButton;

  @NonNull
  public final RecyclerView drugsSelectedList;

  @NonNull
  public final RelativeLayout drugsSelectedWrapper;

  /**
   * In NewTherapyStep1Binding, hintOne is visible only while model.loading is true, hintTwo and
   * hintThree only while it is false, and hintFour only while model.canSave is true.
   */
  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintFour;

  @NonNull
  public final LinearLayout choiceHintsLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RelativeLayout resultListWrapper;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ImageView resultFadeTopImage;

  @NonNull
  public final ImageView listFadeTopImage;

  /**
   * _localFieldCount is 2 in NewTherapyStep1Binding, for model.loading and model.canSave. The views
   * are fixed here and never reassigned.
   */
  protected NewTherapyBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAnotherSubstanceButton, RecyclerView drugsSelectedList,
      RelativeLayout drugsSelectedWrapper, TextView hintOne, TextView hintTwo, TextView hintThree,
      TextView hintFour, LinearLayout choiceHintsLayout, RecyclerView resultList,
      RelativeLayout resultListWrapper, TextInputEditText searchEditText, ImageView resultFadeTopImage,
      ImageView listFadeTopImage) {
    // The arguments must come in this exact order, because the subclass fills them from fixed
    // slots of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherSubstanceButton = addAnotherSubstanceButton;
    this.drugsSelectedList = drugsSelectedList;
    this.drugsSelectedWrapper = drugsSelectedWrapper;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.choiceHintsLayout = choiceHintsLayout;
    this.resultList = resultList;
    this.resultListWrapper = resultListWrapper;
    this.searchEditText = searchEditText;
    this.resultFadeTopImage = resultFadeTopImage;
    this.listFadeTopImage = listFadeTopImage;
  }
}
