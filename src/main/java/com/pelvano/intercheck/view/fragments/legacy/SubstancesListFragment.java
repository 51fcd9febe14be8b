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

import e7.c_2;
import e7.l_2;

import java.util.ArrayList;

import utils.FontUtils;

import base.BaseFragment;

/**
 * Lists the chosen substances, or an empty-state layout when there are none. The add targets post
 * an AddDrugEvent carrying no drug. Analyze posts a SearchEvent with the current list.
 */
public class SubstancesListFragment extends BaseFragment {
    @BindView
    LinearLayout empyListLayout;
    @BindView
    ImageButton addSubstanceBtn;
    @BindView
    TextView listCallToActionLbl;
    @BindView
    RelativeLayout listWrapperLayout;
    @BindView
    LinearLayout listLayout;
    @BindView
    Button addAnotherSubstanceBtn;
    @BindView
    TextView emptyListTipLbl;
    @BindView
    Button analyzeBtn;
    @BindView
    RecyclerView list;

    private SubstancesListAdapter adapter;
    ArrayList<Drug> drugs = new ArrayList<>();

    private static void onAddSubstanceClicked(View view) {
        // The drug is null here, unlike the event sent when a search result is picked.
        c_2.c().k(new AddDrugEvent(null));
    }

    private void onAnalyzeClicked(View view) {
        c_2.c().k(new SearchEvent(drugs));
    }

    public void setDrugs(ArrayList<Drug> newDrugs) {
        drugs = newDrugs;

        adapter.j();

        updateListVisibility();
    }

    /**
     * Exactly one of the empty layout and the list layout is visible, chosen by whether drugs is
     * empty.
     */
    public void updateListVisibility() {
        empyListLayout.setVisibility(drugs.size() > 0 ? View.GONE : View.VISIBLE);
        listLayout.setVisibility(drugs.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void C0(View view, Bundle savedInstanceState) {
        super.C0(view, savedInstanceState);

        Typeface fontRegular = FontUtils.getRegularFont(q());

        emptyListTipLbl.setTypeface(fontRegular);
        listCallToActionLbl.setTypeface(fontRegular);
        addAnotherSubstanceBtn.setTypeface(fontRegular);
        analyzeBtn.setTypeface(fontRegular);

        // The adapter receives the list instance held in drugs at this moment.
        adapter = new SubstancesListAdapter(drugs);

        list.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(q());

        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(adapter);

        // One listener is shared by all three add targets, so they always behave the same.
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
    public View h0(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_substances_list, viewGroup, false);
        ButterKnife.c(this, viewRoot);
        return viewRoot;
    }


    @Override
    public void i0() {
        super.i0();
    }

    @l_2
    public void onEvent(SubstancesListUpdatedEvent event) {
        // Only visibility is refreshed here. The list contents are not touched.
        updateListVisibility();
    }
}
