/*
 * Assigns the list fragment's three view fields from the given root by id, and sets them back to
 * null on unbind. A lookup throws if its id is missing or its view has a different type, and the
 * message names the field.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class VialCompatibilityListFragment_ViewBinding implements Unbinder
{
    private VialCompatibilityListFragment target;

    public VialCompatibilityListFragment_ViewBinding(VialCompatibilityListFragment target, View source)
    {
        this.target = target;

        target.noResultsLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_list_no_compatibilities_lbl, "field 'noResultsLbl'", TextView.class);
        target.resultsLayout = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_list_recycler_view_wrapper, "field 'resultsLayout'", RelativeLayout.class);
        target.resultsRv = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_list_recycler_view, "field 'resultsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VialCompatibilityListFragment target = this.target;
        
        // After this the fragment holds no references to the old views.
        target.noResultsLbl = null;
        target.resultsLayout = null;
        target.resultsRv = null;
    }
}
