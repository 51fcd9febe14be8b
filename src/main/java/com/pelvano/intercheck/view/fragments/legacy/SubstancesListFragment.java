/*
 * Shows the drugs chosen so far, or an empty-state layout when there are none, and turns taps into
 * EventBus posts. Three views post an AddDrugEvent with no drug, and the analyze button posts a
 * SearchEvent carrying the current list. setDrugs swaps in a new list and adapter once the view
 * exists. A SubstancesListUpdatedEvent makes the fragment recheck which of the two layouts is
 * visible.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.SubstancesListAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.events.AddDrugEvent;
import com.pelvano.intercheck.model.events.SearchEvent;
import com.pelvano.intercheck.model.events.SubstancesListUpdatedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import utils.FontUtils;

import base.BaseFragment;

public class SubstancesListFragment extends BaseFragment {
    @BindView(R.id.substanceslist_empylist_layout)
    LinearLayout empyListLayout;
    @BindView(R.id.substanceslist_add_substance_btn)
    ImageButton addSubstanceBtn;
    @BindView(R.id.substanceslist_list_call_to_action_lbl)
    TextView listCallToActionLbl;
    @BindView(R.id.substanceslist_list_wrapper_layout)
    RelativeLayout listWrapperLayout;
    @BindView(R.id.substanceslist_list_layout)
    LinearLayout listLayout;
    @BindView(R.id.substanceslist_add_another_substance_btn)
    Button addAnotherSubstanceBtn;
    @BindView(R.id.substanceslist_empty_list_tip_lbl)
    TextView emptyListTipLbl;
    @BindView(R.id.substanceslist_analyze_btn)
    Button analyzeBtn;
    @BindView(R.id.substanceslist_list)
    RecyclerView list;

    private SubstancesListAdapter adapter;
    /**
     * Starts empty; setDrugs replaces it with the caller's own list rather than a copy, and the
     * adapter and SearchEvent use whichever list is current.
     */
    ArrayList<Drug> drugs = new ArrayList<>();

    private static void onAddSubstanceClicked(View view) {
        // The event carries null rather than a drug, unlike the one SubstancesChoiceFragment posts
        // after a pick.
        EventBus.getDefault().post(new AddDrugEvent(null));
    }

    private void onAnalyzeClicked(View view) {
        EventBus.getDefault().post(new SearchEvent(drugs));
    }

    public void setDrugs(ArrayList<Drug> newDrugs) {
        // The list view must already be bound, so this works only after onViewCreated; a null
        // argument throws at the size check in updateListVisibility.
        drugs = newDrugs;

        adapter = new SubstancesListAdapter(drugs);
        list.setAdapter(adapter);

        updateListVisibility();
    }

    public void updateListVisibility() {
        // Exactly one of the two layouts is visible: zero drugs shows the empty layout, and one or
        // more shows the list layout.
        empyListLayout.setVisibility(drugs.size() > 0 ? View.GONE : View.VISIBLE);
        listLayout.setVisibility(drugs.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface fontRegular = FontUtils.getRegularFont(getContext());

        emptyListTipLbl.setTypeface(fontRegular);
        listCallToActionLbl.setTypeface(fontRegular);
        addAnotherSubstanceBtn.setTypeface(fontRegular);
        analyzeBtn.setTypeface(fontRegular);

        adapter = new SubstancesListAdapter(drugs);

        list.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(adapter);

        // The empty layout itself shares the add listener, so a tap anywhere on it starts adding a
        // drug.
        final View.OnClickListener onAddSubstanceClickedListener = view1 -> onAddSubstanceClicked(view1);
        addAnotherSubstanceBtn.setOnClickListener(onAddSubstanceClickedListener);
        addSubstanceBtn.setOnClickListener(onAddSubstanceClickedListener);
        empyListLayout.setOnClickListener(onAddSubstanceClickedListener);
        analyzeBtn.setOnClickListener(view1 -> onAnalyzeClicked(view1));

        updateListVisibility();
    }

    /**
     * Creo la view del fragment con il layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_substances_list, viewGroup, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus calls this on the posting thread by default, and only while the fragment is
     * registered; since it changes view visibility, the event must be posted on the UI thread.
     */
    @Subscribe
    public void onEvent(SubstancesListUpdatedEvent event) {
        updateListVisibility();
    }
}
