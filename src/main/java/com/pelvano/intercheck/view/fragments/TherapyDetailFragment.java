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

import l4.a_2;

import net.cachapa.expandablelayout.ExpandableLayout;

import streams.RxEventStreams;

import utils.DateFormatUtils;
import utils.FontUtils;

import app.presenter.TherapyDetailViewModel;

/**
 * Therapy detail screen with expandable drugs and note sections, four checkboxes and an analyze
 * button.
 */
public class TherapyDetailFragment extends BaseFragment<ProfileFormBinding, TherapyDetailViewModel> {

    @BindView
    CheckBox alcoholCheckBox;

    @BindView
    Button analyzeBtn;

    @BindView
    CheckBox caffeineCheckBox;

    @BindView
    LinearLayout drugsAddLayout;

    @BindView
    ExpandableLayout drugsExpadableLayout;

    @BindView
    ImageView drugsExpandableArrowImage;

    @BindView
    LinearLayout drugsHeaderLayout;

    @BindView
    TextView drugsHeaderLbl;

    @BindView
    RecyclerView drugsRecyclerView;

    @BindView
    TextView editTherapyTitleLbl;

    @BindView
    TextView getEditTherapySubtitleLbl;

    @BindView
    CheckBox juiceCheckBox;

    @BindView
    Button noteCancelBtn;

    @BindView
    TextInputEditText noteEditText;

    @BindView
    ExpandableLayout noteExpadableLayout;

    @BindView
    ImageView noteExpandableArrowImage;

    @BindView
    LinearLayout noteHeaderLayout;

    @BindView
    TextView noteHeaderLbl;

    @BindView
    Button noteSaveBtn;

    @BindView
    TextView riskLbl;

    @BindView
    CheckBox smokeCheckBox;

    @BindView
    NestedScrollView therapyScrollView;

    TherapyDetailViewModel viewModel;

    /**
     * Null until the first therapy reaches showTherapy. Every later therapy replaces it.
     */
    private DrugsSelectedAdapter drugsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_therapy_detail;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Both subscriptions go through getLifecycle(), like the view streams in setupViews.
        RxEventStreams.observeValue(getViewModel().therapy).compose(getLifecycle()).subscribe(this::showTherapy);
        RxEventStreams.observeList(getViewModel().drugs).compose(getLifecycle()).subscribe(this::showDrugs);
    }

    /**
     * Posts the page event with a title built from the therapy date. It then builds a fresh
     * adapter over the view model's drugs, so every therapy emission replaces the adapter and
     * layout manager.
     */
    private void showTherapy(Therapy therapy) throws Exception {
        e7.c_2.c().k(new HomeActivitySetFragment(
                HomeActivity.Page.THERAPY_DETAIL,
                K(R.string.detail_therapy_title, DateFormatUtils.formatDate(therapy.getDate())), true, false ));

        drugsAdapter = new DrugsSelectedAdapter(getViewModel().drugs, getViewModel());
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(q()));
        drugsRecyclerView.setAdapter(drugsAdapter);
        drugsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Drugs can arrive before any therapy, when no adapter exists yet. The header count is updated
     * either way.
     */
    private void showDrugs(List drugs) throws Exception {
        if(drugsAdapter != null) {
            drugsAdapter.setDrugs(drugs);
        }
        // For example, a list of 3 drugs puts "3" into the header string.
        drugsHeaderLbl.setText(K(R.string.detail_therapy_drugs_header, String.valueOf(drugs.size())));
    }

    @Override
    public void setupViews() {
        super.setupViews();

        Typeface regularTypeface = FontUtils.getRegular(q());
        Typeface boldTypeface = FontUtils.getBold(q());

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

        // The title label shows the add-drug string and the subtitle is hidden, so this row reads
        // as an add-drug entry.
        editTherapyTitleLbl.setText(J(R.string.detail_thearpy_add_drug));
        getEditTherapySubtitleLbl.setVisibility(View.GONE);

        // The header shows 0 until the first drug list arrives in showDrugs.
        drugsHeaderLbl.setText(K(R.string.detail_therapy_drugs_header, 0));

        // The header row and the arrow image toggle the same section, so each needs its own
        // throttled stream.
        a_2.a(drugsHeaderLayout).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a()).subscribe(this::toggleDrugsSection);

        a_2.a(drugsExpandableArrowImage).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a()).subscribe(this::toggleDrugsArrow);

        a_2.a(noteHeaderLayout).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a()).subscribe(this::toggleNoteSection);

        a_2.a(noteExpandableArrowImage).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a()).subscribe(this::toggleNoteArrow);

        // The listener runs on every expansion update. Only state 2 leads to a scroll.
        noteExpadableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> TherapyDetailFragment.this.onNoteExpansionUpdate(expansionFraction, state));

        a_2.a(drugsAddLayout).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a())
                .subscribe(this::onAddDrugClicked);

        a_2.a(noteCancelBtn).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a())
                .subscribe(this::onCancelNoteClicked);

        a_2.a(noteSaveBtn).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a())
                .subscribe(this::onSaveNoteClicked);

        a_2.a(analyzeBtn).compose(getLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(r5.a_2.a())
                .subscribe(this::onAnalyzeClicked);
    }

    /**
     * The branch on e() picks the direction. Rotation 180 goes with d(true) and rotation 0 with
     * c(true), and the two must stay paired or the arrow will point the wrong way.
     */
    private void toggleDrugsSection(Object o) throws Exception {
        if (drugsExpadableLayout.e()) {
            drugsExpandableArrowImage.animate().rotation(0.0f).start();
            drugsExpadableLayout.c(true);
            return;
        }
        drugsExpandableArrowImage.animate().rotation(180.0f).start();
        drugsExpadableLayout.d(true);
    }

    /**
     * Same body as toggleDrugsSection. Change both together so header taps and arrow taps behave
     * alike.
     */
    private void toggleDrugsArrow(Object o) throws Exception {
        if (drugsExpadableLayout.e()) {
            drugsExpandableArrowImage.animate().rotation(0.0f).start();
            drugsExpadableLayout.c(true);
            return;
        }
        drugsExpandableArrowImage.animate().rotation(180.0f).start();
        drugsExpadableLayout.d(true);
    }

    /**
     * Note counterpart of toggleDrugsSection, with the same pairing of 0 and 180 rotation.
     */
    private void toggleNoteSection(Object o) throws Exception {
        if (noteExpadableLayout.e()) {
            noteExpandableArrowImage.animate().rotation(0.0f).start();
            noteExpadableLayout.c(true);
            return;
        }
        noteExpandableArrowImage.animate().rotation(180.0f).start();
        noteExpadableLayout.d(true);
    }

    /**
     * Same body as toggleNoteSection. Keep the two matching.
     */
    private void toggleNoteArrow(Object o) throws Exception {
        if (noteExpadableLayout.e()) {
            noteExpandableArrowImage.animate().rotation(0.0f).start();
            noteExpadableLayout.c(true);
            return;
        }
        noteExpandableArrowImage.animate().rotation(180.0f).start();
        noteExpadableLayout.d(true);
    }

    private void scrollToNote() {
        // 130 is View.FOCUS_DOWN
        therapyScrollView.t(130);
    }

    /**
     * The scroll is posted rather than run here, so it happens later on the UI thread, after this
     * listener callback has returned.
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

    @Override
    public TherapyDetailViewModel getViewModel() {
        return viewModel;
    }

}
