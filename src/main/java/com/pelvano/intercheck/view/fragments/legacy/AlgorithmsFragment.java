/*
 * Presents a horizontal menu of assessment tools. For the chosen tool it fills the title,
 * description, what/when/how and source texts from string resources, and the start button posts an
 * event to launch that tool. Menu taps go through onToolSelected, which maps the menu enum to the
 * Algorithm enum and calls showSelectedAlgorithm. The shared selectedAlgorithm field then decides
 * which event onStartClicked sends. The vial compatibility entry appears only when the session
 * user's permissions have vial set; that tool hides the description and "when" rows and swaps in
 * its own what/how headings. onViewCreated must run after onCreateView has bound the views, and it
 * resets the selection to ADR each time.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.events.StartAlgorithmEvent;
import com.pelvano.intercheck.model.events.StartVialCompatibilityEvent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import utils.FontUtils;
import utils.ThreadUtils;

import base.BaseFragment;

public class AlgorithmsFragment extends BaseFragment {
    @BindView(R.id.algorithms_scrollview)
    ScrollView scollview;

    @BindView(R.id.tools_menu)
    HorizontalSelectorScrollLayout toolsMenu;

    @BindView(R.id.algorithms_algorithm_detail_title_lbl)
    TextView detailTitleLbl;

    @BindView(R.id.algorithms_algorithm_detail_description_lbl)
    TextView detailDescriptionLbl;

    @BindView(R.id.algorithms_algorithm_start_btn)
    Button startBtn;

    @BindView(R.id.algorithms_algorithm_what_title_lbl)
    TextView whatTitleLbl;

    @BindView(R.id.algorithms_algorithm_what_lbl)
    TextView whatLbl;

    @BindView(R.id.algorithms_algorithm_when_title_lbl)
    TextView whenTitleLbl;

    @BindView(R.id.algorithms_algorithm_when_lbl)
    TextView whenLbl;

    @BindView(R.id.algorithms_algorithm_how_title_lbl)
    TextView howTitleLbl;

    @BindView(R.id.algorithms_algorithm_how_lbl)
    TextView howLbl;

    @BindView(R.id.algorithms_algorithm_source_title_lbl)
    TextView sourceTitleLbl;

    @BindView(R.id.algorithms_algorithm_source_lbl)
    TextView sourceLbl;

    /**
     * Read by onStartClicked, so it has to match what the detail labels show; both change together
     * because every assignment in onToolSelected and onViewCreated is followed by
     * showSelectedAlgorithm.
     */
    private Algorithm selectedAlgorithm = Algorithm.ADR;

    private ArrayList<HorizontalSelectorScrollLayout.ScrollMenuItem> menuItems = new ArrayList<>();

    /**
     * The what/how headings as inflated from the layout, captured in onViewCreated so they can be
     * restored after the vial case has overwritten the labels with its own headings.
     */
    private CharSequence defaultWhatTitle;

    private CharSequence defaultHowTitle;

    /**
     * The description, the "when" heading and the "when" text share one visibility; the detail
     * title stays visible in every case.
     */
    private void setDetailSectionVisible(boolean visible) {
        detailDescriptionLbl.setVisibility(visible ? View.VISIBLE : View.GONE);
        whenTitleLbl.setVisibility(visible ? View.VISIBLE : View.GONE);
        whenLbl.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showSelectedAlgorithm() {
        // Restored before the switch because only the vial case sets its own headings; without
        // this, moving from vial to another tool would keep the vial headings.
        whatTitleLbl.setText(defaultWhatTitle);
        howTitleLbl.setText(defaultHowTitle);
        switch (selectedAlgorithm) {
            case ADR: {
                setDetailSectionVisible(true);
                detailTitleLbl.setText(R.string.algorithms_adr_detail_title);
                detailDescriptionLbl.setText(R.string.algorithms_adr_detail_description);
                whatLbl.setText(R.string.algorithms_adr_what);
                whenLbl.setText(R.string.algorithms_adr_when);
                howLbl.setText(R.string.algorithms_adr_how);
                sourceLbl.setText(R.string.algorithms_adr_source);
                break;
            }
            case NARANJO: {
                setDetailSectionVisible(true);
                detailDescriptionLbl.setVisibility(View.VISIBLE);
                detailTitleLbl.setText(R.string.algorithms_naranjo_detail_title);
                detailDescriptionLbl.setText(R.string.algorithms_naranjo_detail_description);
                whatLbl.setText(R.string.algorithms_naranjo_what);
                whenLbl.setText(R.string.algorithms_naranjo_when);
                howLbl.setText(R.string.algorithms_naranjo_how);
                sourceLbl.setText(R.string.algorithms_naranjo_source);
                break;
            }
            case DIPS: {
                setDetailSectionVisible(true);
                detailTitleLbl.setText(R.string.algorithms_disp_detail_title);
                detailDescriptionLbl.setText(R.string.algorithms_disp_detail_description);
                whatLbl.setText(R.string.algorithms_disp_what);
                whenLbl.setText(R.string.algorithms_disp_when);
                howLbl.setText(R.string.algorithms_disp_how);
                sourceLbl.setText(R.string.algorithms_disp_source);
                break;
            }
            // The description and whenLbl are hidden here and not given new text, so they keep the
            // text of the previously shown tool until another tool is chosen.
            case VIAL_COMAPATIBILITY: {
                setDetailSectionVisible(false);
                detailTitleLbl.setText(R.string.algorithms_vial_compatibility);
                whatTitleLbl.setText(R.string.algorithms_vial_compatibility_what_title);
                // The two "what" parts are joined with a newline into a single label text.
                whatLbl.setText(String.format("%s\n%s", getString(R.string.algorithms_vial_compatibility_what_1), getString(R.string.algorithms_vial_compatibility_what_2)));
                howTitleLbl.setText(R.string.algorithms_vial_compatibility_how_title);
                howLbl.setText(R.string.algorithms_vial_compatibility_how);
                sourceLbl.setText(R.string.algorithms_vial_compatibility_source);
                break;
            }
        }

        //delayed scroll to top
        final Timer timer = new Timer();
        // A one-shot Timer fires 200 ms later on its own background thread, so the scroll is
        // posted back to the UI thread. Cancelling inside run ends the timer's thread after its
        // single use; a new Timer is created on every call.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> scollview.fullScroll(View.FOCUS_UP));
                timer.cancel();
            }
        }, 200);
    }

    /**
     * A menu entry not matched by any case is ignored, leaving the current selection and texts
     * unchanged.
     */
    private void onToolSelected(HorizontalSelectorScrollLayout.ScrollMenuItem scrollMenuItem) {
        switch (scrollMenuItem) {
            case ADR: {
                selectedAlgorithm = Algorithm.ADR;
                showSelectedAlgorithm();
                break;
            }
            case NARANJO: {
                selectedAlgorithm = Algorithm.NARANJO;
                showSelectedAlgorithm();
                break;
            }
            case DIPS: {
                selectedAlgorithm = Algorithm.DIPS;
                showSelectedAlgorithm();
                break;
            }
            case VIAL_COMPATIBILITY: {
                selectedAlgorithm = Algorithm.VIAL_COMAPATIBILITY;
                showSelectedAlgorithm();
                break;
            }
        }
    }

    /**
     * Vial compatibility has its own event type with no payload; every other tool posts
     * StartAlgorithmEvent carrying the selected Algorithm.
     */
    private void onStartClicked(View view) {
        if (selectedAlgorithm == Algorithm.VIAL_COMAPATIBILITY) {
            EventBus.getDefault().post(new StartVialCompatibilityEvent());
        } else {
            EventBus.getDefault().post(new StartAlgorithmEvent(selectedAlgorithm));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface typeface = FontUtils.getTypeface(getContext());
        detailTitleLbl.setTypeface(typeface);
        detailDescriptionLbl.setTypeface(typeface);
        startBtn.setTypeface(typeface);
        whatTitleLbl.setTypeface(typeface);
        whatLbl.setTypeface(typeface);
        whenTitleLbl.setTypeface(typeface);
        whenLbl.setTypeface(typeface);
        howTitleLbl.setTypeface(typeface);
        howLbl.setTypeface(typeface);
        sourceTitleLbl.setTypeface(typeface);
        sourceLbl.setTypeface(FontUtils.getSourceTypeface(getContext()));
        // Must be read before the first showSelectedAlgorithm call, which restores the headings
        // from these values.
        defaultWhatTitle = whatTitleLbl.getText();
        defaultHowTitle = howTitleLbl.getText();

        //init menu
        menuItems.clear();
        // The list field outlives the view, and onViewCreated can run again on the same fragment
        // when its view is recreated, which is why it is cleared first; the order of the adds is
        // the menu order.
        menuItems.add(HorizontalSelectorScrollLayout.ScrollMenuItem.ADR);
        menuItems.add(HorizontalSelectorScrollLayout.ScrollMenuItem.NARANJO);
        menuItems.add(HorizontalSelectorScrollLayout.ScrollMenuItem.DIPS);
        // session is inherited from BaseFragment. When perm is null, the vial entry is left out
        // just as when vial is false.
        User.UserPermissions perm = session.getUser().getPermissions();
        if (perm != null && perm.vial)
            menuItems.add(HorizontalSelectorScrollLayout.ScrollMenuItem.VIAL_COMPATIBILITY);

        toolsMenu.setAvailableMenuItems(menuItems);
        toolsMenu.setDelegate(scrollMenuItem -> onToolSelected(scrollMenuItem));

        startBtn.setOnClickListener(clicked -> onStartClicked(clicked));

        // Resets to ADR even if another tool was selected before the view was recreated, so the
        // first screen shown is always ADR.
        selectedAlgorithm = Algorithm.ADR;
        showSelectedAlgorithm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_algorithms, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
