/*
 * Shows a list of scored items with their summed total, and colours the total panel green when the
 * sum is below 5 and red otherwise. A button posts an event that asks for the interaction results
 * report. Items can arrive through setScoreItems before or after the view exists. Before the view
 * exists they are only stored, and onViewCreated picks them up; after it exists, the adapter is
 * rebuilt and the total recomputed. ButterKnife fills the view fields in onCreateView, so every
 * method that touches views relies on that having run first.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.AcbScoreAdapter;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.events.ShowResultsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.FontUtils;

import base.BaseFragment;

public class AcbScoreFragment extends BaseFragment {

    @BindView(R.id.acb_score_total_layout)
    LinearLayout totalLayout;

    @BindView(R.id.acb_score_total_lbl)
    TextView totalLbl;

    @BindView(R.id.acb_score_score_number_lbl)
    TextView scoreNumberLbl;

    @BindView(R.id.acb_score_list)
    RecyclerView list;

    @BindView(R.id.acb_score_interaction_results_btn)
    Button interactionResultBtn;

    /**
     * Starts empty rather than null, so onViewCreated can build the adapter and the total even
     * when setScoreItems was never called.
     */
    private List<AcbScoreItem> scoreItems = new ArrayList<>();
    private AcbScoreAdapter adapter;


    /**
     * Sums getScore over all items, with a null list counting as 0. For example, scores 2, 1 and 1
     * give 4 and a green panel, while 2, 2 and 1 give 5 and a red one.
     */
    private void updateTotalScore(Context context) {
        int totalScore = 0;
        if (scoreItems != null) {
            for (AcbScoreItem i : scoreItems) {
                totalScore += i.getScore();
            }
        }

        scoreNumberLbl.setText("" + totalScore);

        //background depending on score
        int background;

        if (totalScore < 5) {
            background = R.drawable.green_few_rounded_background;
        } else {
            background = R.drawable.red_few_rounded_background;
        }

        totalLayout.setBackground(context.getResources().getDrawable(background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface typeface = FontUtils.getTypeface(getContext());
        totalLbl.setTypeface(typeface);
        scoreNumberLbl.setTypeface(FontUtils.getNumberTypeface(getContext()));
        interactionResultBtn.setTypeface(typeface);
        interactionResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowResultsEvent(ShowResultsEvent.ReportType.INTERACTION_RESULT));
            }
        });

        // Built over whatever list the field holds now, which setScoreItems may already have
        // replaced before the view existed.
        adapter = new AcbScoreAdapter(scoreItems, false);

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        updateTotalScore(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abc_score, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setScoreItems(Context context, List<AcbScoreItem> scoreItems) {
        this.scoreItems = scoreItems;

        // A non-null adapter shows that onViewCreated has run and the bound views exist; otherwise
        // the list is only kept for onViewCreated to use.
        if(adapter != null) {
            adapter = new AcbScoreAdapter(scoreItems, false);
            list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            updateTotalScore(context);
        }
    }
}
