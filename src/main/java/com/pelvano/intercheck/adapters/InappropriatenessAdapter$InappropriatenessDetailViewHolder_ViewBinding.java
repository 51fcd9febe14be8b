/*
 * Finds the seven views of a detail row and stores them on the holder: header, title, arrow,
 * subtitle, expandable section, column heading and inner criteria list. ButterKnife.bind in the
 * holder's constructor creates this binding, and the constructor then sets fonts and the inner
 * list's layout manager on these fields, so they must already be set. unbind sets every field back
 * to null so the holder stops referring to its views.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import butterknife.internal.Utils;

public class InappropriatenessAdapter$InappropriatenessDetailViewHolder_ViewBinding implements Unbinder {
  private InappropriatenessAdapter.InappropriatenessDetailViewHolder target;

  public InappropriatenessAdapter$InappropriatenessDetailViewHolder_ViewBinding(InappropriatenessAdapter.InappropriatenessDetailViewHolder target,
      View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_header_layout, "field 'headerLayout'", LinearLayout.class);
    target.headerLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_header_lbl, "field 'headerLbl'", TextView.class);
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_header_arrow_image, "field 'arrowImage'", ImageView.class);
    target.subtitleLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_subtitle_lbl, "field 'subtitleLbl'", TextView.class);
    // If the view found under this id is not an ExpandableLayout, the lookup throws instead of
    // storing a view of the wrong type.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.headerRecyclerViewLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_header_recycle_view_lbl, "field 'headerRecyclerViewLbl'", TextView.class);
    // The nested list that shows one group's criteria once the section is expanded.
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_recycler_view, "field 'detailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InappropriatenessAdapter.InappropriatenessDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.headerLayout = null;
    target.headerLbl = null;
    target.arrowImage = null;
    target.subtitleLbl = null;
    target.expandableLayout = null;
    target.headerRecyclerViewLbl = null;
    target.detailsRecyclerView = null;
  }
}
