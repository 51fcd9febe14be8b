/*
 * Exposes one list layout's views as public final fields (a search field, two add buttons, an
 * empty-state layout with its labels, a toolbar, and a list inside a swipe-to-refresh container)
 * plus a PatientsListViewModel slot. PatientsListBindingImpl locates the views, passes them to the
 * constructor and toggles visibility from the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.PatientsListViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PatientsListBinding extends ViewDataBinding {
  public final SwipeRefreshLayout patientsListListSwipeLayout;

  public final TextInputEditText patientsListSearchEdittext;

  /**
   * The bottom Button and the top ImageButton are separate views with separate ids and different
   * widget types.
   */
  public final Button patientslistAddPatientBtnBottom;

  public final ImageButton patientslistAddPatientBtnTop;

  public final LinearLayout patientslistEmptyListLayout;

  public final TextView patientslistEmptyListTipLbl;

  public final RecyclerView patientslistList;

  public final TextView patientslistListCallToActionLbl;

  public final LinearLayout patientslistListToolbar;

  public final RelativeLayout patientslistListWrapperLayout;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; its hasPatients flag drives
   * the visibility of patientslistListToolbar and of one more layout.
   */
  protected PatientsListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes 1, its one watched observable.
   * The ten views are stored in argument order.
   */
  protected PatientsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout patientsListListSwipeLayout, TextInputEditText patientsListSearchEdittext,
      Button patientslistAddPatientBtnBottom, ImageButton patientslistAddPatientBtnTop,
      LinearLayout patientslistEmptyListLayout, TextView patientslistEmptyListTipLbl,
      RecyclerView patientslistList, TextView patientslistListCallToActionLbl,
      LinearLayout patientslistListToolbar, RelativeLayout patientslistListWrapperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientsListListSwipeLayout = patientsListListSwipeLayout;
    this.patientsListSearchEdittext = patientsListSearchEdittext;
    this.patientslistAddPatientBtnBottom = patientslistAddPatientBtnBottom;
    this.patientslistAddPatientBtnTop = patientslistAddPatientBtnTop;
    this.patientslistEmptyListLayout = patientslistEmptyListLayout;
    this.patientslistEmptyListTipLbl = patientslistEmptyListTipLbl;
    this.patientslistList = patientslistList;
    this.patientslistListCallToActionLbl = patientslistListCallToActionLbl;
    this.patientslistListToolbar = patientslistListToolbar;
    this.patientslistListWrapperLayout = patientslistListWrapperLayout;
  }
}
