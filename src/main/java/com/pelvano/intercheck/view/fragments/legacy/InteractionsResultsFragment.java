/*
 * Lists interaction results, showing an empty-state label instead of the list when there are none.
 * A tap on an item posts an event asking for that interaction's detail, and a button posts an
 * event requesting the score report. Data can be supplied through setInteractions before or after
 * the view exists. Before, it is only stored and later used by onViewCreated; after, a new adapter
 * replaces the old one and the empty state is refreshed.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.InteractionsResultsAdapter;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.events.ShowDetailForInteractionResult;
import com.pelvano.intercheck.model.events.ShowResultsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.FontUtils;

import base.BaseFragment;

public class InteractionsResultsFragment extends BaseFragment implements InteractionsResultsAdapter.OnInteractionSelectedListener {
    @BindView(R.id.interactions_results_list)
    RecyclerView resultsList;

    @BindView(R.id.interactions_results_abc_score_btn)
    Button abcScoreBtn;

    @BindView(R.id.interactions_results_noresult_lbl)
    TextView noResultsLbl;

    private InteractionsResultsAdapter adapter = null;

    /**
     * Starts empty so onViewCreated can build the adapter even if setInteractions was never
     * called; setInteractions may later set it to null.
     */
    private List<Interaction> interactions = new ArrayList<>();

    /**
     * Null and empty lists both count as no results, which shows the label and hides the list;
     * exactly one of the two views is visible at a time.
     */
    private void updateEmptyState() {
        noResultsLbl.setVisibility(interactions != null && interactions.size() > 0 ? View.GONE : View.VISIBLE);
        resultsList.setVisibility(interactions != null && interactions.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noResultsLbl.setTypeface(FontUtils.getTypeface(getContext()));

        // The fragment passes itself as the selection listener, so item taps arrive in
        // onInteractionSelected.
        adapter = new InteractionsResultsAdapter(interactions, this);

        resultsList.setHasFixedSize(true);
        resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsList.setAdapter(adapter);

        //ABC score button
        Typeface typeface = FontUtils.getTypeface(getContext());
        abcScoreBtn.setTypeface(typeface);
        abcScoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowResultsEvent(ShowResultsEvent.ReportType.ABC_SCORE));
            }
        });

        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interactions_results, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onInteractionSelected(Interaction interaction) {
        // A null selection is dropped without posting anything.
        if (interaction != null) {
            EventBus.getDefault().post(new ShowDetailForInteractionResult(interaction));
        }
    }

    public void setInteractions(List<Interaction> interactions) {
        this.interactions = interactions;

        // adapter is non-null only after onViewCreated, so this check also tells whether the bound
        // views exist.
        if (adapter != null) {
            // A null list is swapped for an empty one only for the adapter; the field stays null,
            // which updateEmptyState treats as empty.
            adapter = new InteractionsResultsAdapter(interactions != null ? interactions : new ArrayList<Interaction>(), this);
            resultsList.setAdapter(adapter);
            updateEmptyState();
        }
    }
}
