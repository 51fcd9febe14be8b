/*
 * Shows one therapy: its drugs in a collapsible list, a collapsible note editor, four checkboxes
 * and an analyze button, with taps passed on to TherapyDetailViewModel. setupViews sets fonts and
 * header text and subscribes throttled click streams, while bindViewModel subscribes to the view
 * model's therapy and drugs streams. Each therapy emission posts a HomeActivitySetFragment event
 * titled with the therapy date and builds a new drugs adapter. Each drugs emission updates that
 * adapter, if one exists, and the count in the drugs header. viewModel is filled from outside by
 * TherapyDetailFragmentInjector.
 */
package com.pelvano.intercheck.view.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsSelectedAdapter;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.events.HomeActivitySetFragment;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;

import app.databinding.ProfileFormBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;

import streams.RxEventStreams;

import utils.DateFormatUtils;
import utils.FontUtils;

import app.presenter.TherapyDetailViewModel;

public class TherapyDetailFragment extends BaseFragment<ProfileFormBinding, TherapyDetailViewModel> {

    @BindView(R.id.therapy_detail_alcohol_checkbox)
    CheckBox alcoholCheckBox;

    @BindView(R.id.therapy_detail_analyze_button)
    Button analyzeBtn;

    @BindView(R.id.therapy_detail_caffeine_checkbox)
    CheckBox caffeineCheckBox;

    @BindView(R.id.detail_therapy_drugs_add_layout)
    LinearLayout drugsAddLayout;

    @BindView(R.id.detail_therapy_drugs_expandable_layout)
    ExpandableLayout drugsExpadableLayout;

    @BindView(R.id.detail_therapy_drugs_header_arrow_image)
    ImageView drugsExpandableArrowImage;

    @BindView(R.id.detail_therapy_drugs_header_layout)
    LinearLayout drugsHeaderLayout;

    @BindView(R.id.detail_therapy_drugs_header_lbl)
    TextView drugsHeaderLbl;

    @BindView(R.id.detail_therapy_drugs_recycler_view)
    RecyclerView drugsRecyclerView;

    @BindView(R.id.therapy_item_title_lbl)
    TextView editTherapyTitleLbl;

    @BindView(R.id.therapy_item_subtitle_lbl)
    TextView getEditTherapySubtitleLbl;

    @BindView(R.id.therapy_detail_juice_checkbox)
    CheckBox juiceCheckBox;

    @BindView(R.id.detail_therapy_note_cancel_button)
    Button noteCancelBtn;

    @BindView(R.id.detail_therapy_note_edittext)
    TextInputEditText noteEditText;

    @BindView(R.id.detail_therapy_note_expandable_layout)
    ExpandableLayout noteExpadableLayout;

    @BindView(R.id.detail_therapy_note_header_arrow_image)
    ImageView noteExpandableArrowImage;

    @BindView(R.id.detail_therapy_note_header_layout)
    LinearLayout noteHeaderLayout;

    @BindView(R.id.detail_therapy_note_header_lbl)
    TextView noteHeaderLbl;

    @BindView(R.id.detail_therapy_note_save_button)
    Button noteSaveBtn;

    @BindView(R.id.therapy_detail_risk_header_lbl)
    TextView riskLbl;

    @BindView(R.id.therapy_detail_smoke_checkbox)
    CheckBox smokeCheckBox;

    @BindView(R.id.detail_therapy_scroll_view)
    NestedScrollView therapyScrollView;

    /**
     * Assigned by TherapyDetailFragmentInjector, and getViewModel returns it unchanged, so it must
     * be set before setupViews or bindViewModel run.
     */
    TherapyDetailViewModel viewModel;

    /**
     * Null until the first therapy emission, after which showTherapy replaces it with a new
     * adapter on every emission.
     */
    private DrugsSelectedAdapter drugsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_therapy_detail;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Both subscriptions go through bindToLifecycle(), like the view streams in setupViews.
        RxEventStreams.toObservable(getViewModel().therapy).compose(bindToLifecycle()).subscribe(this::showTherapy);
        RxEventStreams.toObservable(getViewModel().drugs).compose(bindToLifecycle()).subscribe(this::showDrugs);
    }

    /**
     * The event goes to the default EventBus with a title built from detail_therapy_title and the
     * formatted therapy date. The adapter and layout manager are attached here rather than in
     * setupViews, so the drugs list shows nothing until a therapy arrives.
     */
    private void showTherapy(Therapy therapy) throws Exception {
        EventBus.getDefault().post(new HomeActivitySetFragment(
                HomeActivity.Page.THERAPY_DETAIL,
                getString(R.string.detail_therapy_title, DateFormatUtils.formatDate(therapy.getDate())), true, false ));

        drugsAdapter = new DrugsSelectedAdapter(getViewModel().drugs, getViewModel());
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        drugsRecyclerView.setAdapter(drugsAdapter);
        drugsRecyclerView.setNestedScrollingEnabled(false);
    }

    private void showDrugs(List drugs) throws Exception {
        // If drugs emits before any therapy, only the header count changes, and the adapter built
        // later is handed getViewModel().drugs directly.
        if(drugsAdapter != null) {
            drugsAdapter.setDrugs(drugs);
        }
        // The size is passed as a string, so a list of three drugs fills the header format with
        // "3".
        drugsHeaderLbl.setText(getString(R.string.detail_therapy_drugs_header, String.valueOf(drugs.size())));
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Only the note cancel button gets the bold face, and every other styled view here uses
        // the regular one.
        Typeface regularTypeface = FontUtils.getRegular(getContext());
        Typeface boldTypeface = FontUtils.getBold(getContext());

        drugsHeaderLbl.setTypeface(regularTypeface);
        noteHeaderLbl.setTypeface(regularTypeface);
        riskLbl.setTypeface(regularTypeface);
        juiceCheckBox.setTypeface(regularTypeface);
        alcoholCheckBox.setTypeface(regularTypeface);
        smokeCheckBox.setTypeface(regularTypeface);
        caffeineCheckBox.setTypeface(regularTypeface);
        analyzeBtn.setTypeface(regularTypeface);
        noteEditText.setTypeface(regularTypeface);
        noteCancelBtn.setTypeface(boldTypeface);
        noteSaveBtn.setTypeface(regularTypeface);
        editTherapyTitleLbl.setTypeface(regularTypeface);

        // The title view shows the add-drug text, and the subtitle view is set to GONE so it takes
        // no space in the layout.
        editTherapyTitleLbl.setText(getString(R.string.detail_thearpy_add_drug));
        getEditTherapySubtitleLbl.setVisibility(View.GONE);

        // Shows a count of 0 until showDrugs supplies the real size.
        drugsHeaderLbl.setText(getString(R.string.detail_therapy_drugs_header, 0));

        // Here bindToLifecycle() comes before throttleFirst, and each stream lets one click
        // through per 500 ms window. A tap at 0 ms toggles and one at 300 ms is dropped.
        RxView.clicks(drugsHeaderLayout).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleDrugsSection);

        // The header row and the arrow have separate streams with separate windows, so taps on
        // both within 500 ms toggle the section twice.
        RxView.clicks(drugsExpandableArrowImage).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleDrugsArrow);

        RxView.clicks(noteHeaderLayout).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleNoteSection);

        RxView.clicks(noteExpandableArrowImage).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleNoteArrow);

        // This is a plain listener rather than an Rx stream, so it is not tied to
        // bindToLifecycle(). It forwards every expansion update to onNoteExpansionUpdate.
        noteExpadableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> TherapyDetailFragment.this.onNoteExpansionUpdate(expansionFraction, state));

        // The add-drug row calls openEditTherapy on the view model.
        RxView.clicks(drugsAddLayout).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddDrugClicked);

        // Cancel and save only call resetNote and saveNote on the view model. This class never
        // reads noteEditText's text itself.
        RxView.clicks(noteCancelBtn).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCancelNoteClicked);

        RxView.clicks(noteSaveBtn).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveNoteClicked);

        // Opening the analysis goes through the view model alone. The checkbox states are not read
        // anywhere in this class.
        RxView.clicks(analyzeBtn).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnalyzeClicked);
    }

    /**
     * The branch on isExpanded() picks the direction. Rotation 180 goes with expand(true) and rotation 0 with
     * collapse(true), and the two must stay paired or the arrow will point the wrong way.
     */
    private void toggleDrugsSection(Object o) throws Exception {
        if (drugsExpadableLayout.isExpanded()) {
            drugsExpandableArrowImage.animate().rotation(0.0f).start();
            drugsExpadableLayout.collapse(true);
            return;
        }
        drugsExpandableArrowImage.animate().rotation(180.0f).start();
        drugsExpadableLayout.expand(true);
    }

    /**
     * Same toggle as toggleDrugsSection, reached from clicks on the arrow image rather than the
     * header row.
     */
    private void toggleDrugsArrow(Object o) throws Exception {
        if (drugsExpadableLayout.isExpanded()) {
            drugsExpandableArrowImage.animate().rotation(0.0f).start();
            drugsExpadableLayout.collapse(true);
            return;
        }
        drugsExpandableArrowImage.animate().rotation(180.0f).start();
        drugsExpadableLayout.expand(true);
    }

    /**
     * Applies the drugs section's expand and collapse pairing to the note section, and
     * toggleNoteArrow repeats it for the note arrow image.
     */
    private void toggleNoteSection(Object o) throws Exception {
        if (noteExpadableLayout.isExpanded()) {
            noteExpandableArrowImage.animate().rotation(0.0f).start();
            noteExpadableLayout.collapse(true);
            return;
        }
        noteExpandableArrowImage.animate().rotation(180.0f).start();
        noteExpadableLayout.expand(true);
    }

    private void toggleNoteArrow(Object o) throws Exception {
        if (noteExpadableLayout.isExpanded()) {
            noteExpandableArrowImage.animate().rotation(0.0f).start();
            noteExpadableLayout.collapse(true);
            return;
        }
        noteExpandableArrowImage.animate().rotation(180.0f).start();
        noteExpadableLayout.expand(true);
    }

    /**
     * Scrolls therapyScrollView to the end of its content.
     */
    private void scrollToNote() {
        // 130 is View.FOCUS_DOWN
        therapyScrollView.fullScroll(130);
    }

    /**
     * Only state 2 triggers the scroll, and expansionFraction is ignored. post queues scrollToNote
     * on the scroll view's message queue, so it runs after this callback returns rather than
     * during the expansion update.
     */
    private void onNoteExpansionUpdate(float expansionFraction, int state) {
        if (state == 2) {
            therapyScrollView.post(this::scrollToNote);
        }
    }

    private void onAddDrugClicked(Object o) throws Exception {
        getViewModel().openEditTherapy();
    }

    private void onCancelNoteClicked(Object o) throws Exception {
        getViewModel().resetNote();
    }

    private void onSaveNoteClicked(Object o) throws Exception {
        getViewModel().saveNote();
    }

    private void onAnalyzeClicked(Object o) throws Exception {
        getViewModel().openAnalysis();
    }

    /**
     * Returns the injected field, which stays null until TherapyDetailFragmentInjector has run.
     */
    @Override
    public TherapyDetailViewModel getViewModel() {
        return viewModel;
    }

}
