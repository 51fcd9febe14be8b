/*
 * Binds and releases the three views of CriteriaDetailsActivity. Lookups are required and throw
 * when a view is missing or has the wrong type, and unbind sets the fields back to null and can
 * run only once.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class CriteriaDetailsActivity_ViewBinding implements Unbinder {
    private CriteriaDetailsActivity target;

    public CriteriaDetailsActivity_ViewBinding(CriteriaDetailsActivity target, View source) {
        this.target = target;

        target.titleLbl = Utils.findRequiredViewAsType(source, R.id.criteria_details_title, "field 'titleLbl'", TextView.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.criteria_details_recycler_view, "field 'contentRecyclerView'", RecyclerView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.criteria_details_back_btn, "field 'backBtn'", Button.class);
    }

    @Override
    public void unbind() {
        CriteriaDetailsActivity target = this.target;
        // Fails on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLbl = null;
        target.contentRecyclerView = null;
        target.backBtn = null;
    }
}
