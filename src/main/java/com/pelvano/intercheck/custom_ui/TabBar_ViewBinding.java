/*
 * Links TabBar's thirteen view fields to the child views of its inflated layout and later releases
 * them. The constructor looks up each view by id in source and assigns it straight into the
 * target's package-visible fields. unbind drops the target reference and nulls the same thirteen
 * fields. ButterKnife.bind(this) in TabBar finds this class through its TabBar_ViewBinding name.
 */
package com.pelvano.intercheck.custom_ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class TabBar_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what marks this binding as already used up.
   */
  private TabBar target;

  public TabBar_ViewBinding(TabBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the quoted field if the id is absent
    // from source or the view is not of the given class. A layout missing any of these ids
    // therefore makes TabBar construction fail.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.interactionsLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_interactions_layout, "field 'interactionsLayout'", RelativeLayout.class);
    target.patientsLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_patients_layout, "field 'patientsLayout'", RelativeLayout.class);
    target.algorithmsLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_algorithms_layout, "field 'algorithmsLayout'", RelativeLayout.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_profile_layout, "field 'profileLayout'", RelativeLayout.class);
    target.interactionsIconImg = Utils.findRequiredViewAsType(source, R.id.tabbar_interactions_icon_img, "field 'interactionsIconImg'", ImageView.class);
    target.patientsIconImg = Utils.findRequiredViewAsType(source, R.id.tabbar_patients_icon_img, "field 'patientsIconImg'", ImageView.class);
    target.algorithmsIconImg = Utils.findRequiredViewAsType(source, R.id.tabbar_algorithms_icon_img, "field 'algorithmsIconImg'", ImageView.class);
    target.profileIconImg = Utils.findRequiredViewAsType(source, R.id.tabbar_profile_icon_img, "field 'profileIconImg'", ImageView.class);
    target.interactionsLbl = Utils.findRequiredViewAsType(source, R.id.tabbar_interactions_lbl, "field 'interactionsLbl'", TextView.class);
    target.patientsLbl = Utils.findRequiredViewAsType(source, R.id.tabbar_patients_lbl, "field 'patientsLbl'", TextView.class);
    target.algorithmsLbl = Utils.findRequiredViewAsType(source, R.id.tabbar_algorithms_lbl, "field 'algorithmsLbl'", TextView.class);
    target.profileLbl = Utils.findRequiredViewAsType(source, R.id.tabbar_profile_lbl, "field 'profileLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    TabBar target = this.target;
    // The target is read and cleared before any field is touched, so a second unbind call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new bound field has to appear in
    // both lists.
    target.contentLayout = null;
    target.interactionsLayout = null;
    target.patientsLayout = null;
    target.algorithmsLayout = null;
    target.profileLayout = null;
    target.interactionsIconImg = null;
    target.patientsIconImg = null;
    target.algorithmsIconImg = null;
    target.profileIconImg = null;
    target.interactionsLbl = null;
    target.patientsLbl = null;
    target.algorithmsLbl = null;
    target.profileLbl = null;
  }
}
