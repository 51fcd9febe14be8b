/*
 * Binds and releases the twenty-two views of TherapyDetailFragment. The constructor looks each
 * view up by id in source and writes it to the matching fragment field, and unbind clears the same
 * fields. A binding serves one fragment and can be unbound only once. After that, the fragment's
 * view fields stay null until a new binding is made.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import butterknife.internal.Utils;

public class TherapyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null here means the bindings were already
     * cleared.
     */
    private TherapyDetailFragment target;

    /**
     * Each lookup throws if its id is absent from source or the view is not of the given class,
     * and the quoted field name appears in that error. The lookups run in order, so a failure
     * leaves earlier fields set and later ones unassigned.
     */
    public TherapyDetailFragment_ViewBinding(TherapyDetailFragment target, View source) {
        this.target = target;

        // Each line writes a fragment field directly, so these fields cannot be private in
        // TherapyDetailFragment, and a field renamed there must be renamed here too.
        target.therapyScrollView = Utils.findRequiredViewAsType(source, R.id.detail_therapy_scroll_view, "field 'therapyScrollView'", NestedScrollView.class);
        target.drugsHeaderLayout = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_header_layout, "field 'drugsHeaderLayout'", LinearLayout.class);
        target.drugsHeaderLbl = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_header_lbl, "field 'drugsHeaderLbl'", TextView.class);
        target.drugsExpadableLayout = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_expandable_layout, "field 'drugsExpadableLayout'", ExpandableLayout.class);
        target.drugsExpandableArrowImage = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_header_arrow_image, "field 'drugsExpandableArrowImage'", ImageView.class);
        target.drugsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_recycler_view, "field 'drugsRecyclerView'", RecyclerView.class);
        target.drugsAddLayout = Utils.findRequiredViewAsType(source, R.id.detail_therapy_drugs_add_layout, "field 'drugsAddLayout'", LinearLayout.class);
        // These two fields use the therapy_item ids, not the detail_therapy ones. setupViews then
        // sets the title text and hides the subtitle.
        target.editTherapyTitleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_title_lbl, "field 'editTherapyTitleLbl'", TextView.class);
        target.getEditTherapySubtitleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_subtitle_lbl, "field 'getEditTherapySubtitleLbl'", TextView.class);
        target.noteHeaderLayout = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_header_layout, "field 'noteHeaderLayout'", LinearLayout.class);
        target.noteHeaderLbl = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_header_lbl, "field 'noteHeaderLbl'", TextView.class);
        target.noteExpadableLayout = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_expandable_layout, "field 'noteExpadableLayout'", ExpandableLayout.class);
        target.noteExpandableArrowImage = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_header_arrow_image, "field 'noteExpandableArrowImage'", ImageView.class);
        target.noteEditText = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_edittext, "field 'noteEditText'", TextInputEditText.class);
        target.noteCancelBtn = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_cancel_button, "field 'noteCancelBtn'", Button.class);
        target.noteSaveBtn = Utils.findRequiredViewAsType(source, R.id.detail_therapy_note_save_button, "field 'noteSaveBtn'", Button.class);
        target.riskLbl = Utils.findRequiredViewAsType(source, R.id.therapy_detail_risk_header_lbl, "field 'riskLbl'", TextView.class);
        // The four checkboxes are bound like the other views. The fragment only sets their fonts.
        target.juiceCheckBox = Utils.findRequiredViewAsType(source, R.id.therapy_detail_juice_checkbox, "field 'juiceCheckBox'", CheckBox.class);
        target.alcoholCheckBox = Utils.findRequiredViewAsType(source, R.id.therapy_detail_alcohol_checkbox, "field 'alcoholCheckBox'", CheckBox.class);
        target.smokeCheckBox = Utils.findRequiredViewAsType(source, R.id.therapy_detail_smoke_checkbox, "field 'smokeCheckBox'", CheckBox.class);
        target.caffeineCheckBox = Utils.findRequiredViewAsType(source, R.id.therapy_detail_caffeine_checkbox, "field 'caffeineCheckBox'", CheckBox.class);
        target.analyzeBtn = Utils.findRequiredViewAsType(source, R.id.therapy_detail_analyze_button, "field 'analyzeBtn'", Button.class);
    }

    @Override
    public void unbind() {
        TherapyDetailFragment target = this.target;
        // Reads target into a local and fails fast on a second call. this.target is cleared before
        // the fields, so the next call sees null here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here in the same order, so a field added
        // to one list must be added to the other.
        target.therapyScrollView = null;
        target.drugsHeaderLayout = null;
        target.drugsHeaderLbl = null;
        target.drugsExpadableLayout = null;
        target.drugsExpandableArrowImage = null;
        target.drugsRecyclerView = null;
        target.drugsAddLayout = null;
        target.editTherapyTitleLbl = null;
        target.getEditTherapySubtitleLbl = null;
        target.noteHeaderLayout = null;
        target.noteHeaderLbl = null;
        target.noteExpadableLayout = null;
        target.noteExpandableArrowImage = null;
        target.noteEditText = null;
        target.noteCancelBtn = null;
        target.noteSaveBtn = null;
        target.riskLbl = null;
        target.juiceCheckBox = null;
        target.alcoholCheckBox = null;
        target.smokeCheckBox = null;
        target.caffeineCheckBox = null;
        target.analyzeBtn = null;
    }
}
