/*
 * Assigns HomeActivity's five view fields from views found by id under a root view, and clears
 * them again on unbind.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.TabBar;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * throw, and the quoted field name goes into that error message.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.home_page_title_lbl, "field 'titleLbl'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.home_navigation_back_btn, "field 'backBtn'", ImageButton.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.home_help_btn, "field 'helpBtn'", ImageButton.class);
    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_navigator_layout, "field 'tabBarLayout'", LinearLayout.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.home_bottom_navigator, "field 'tabBar'", TabBar.class);
  }

  /**
   * A second unbind throws IllegalStateException because target is nulled on the first call;
   * nulling the fields drops the activity's view references.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.backBtn = null;
    target.helpBtn = null;
    target.tabBarLayout = null;
    target.tabBar = null;
  }
}
