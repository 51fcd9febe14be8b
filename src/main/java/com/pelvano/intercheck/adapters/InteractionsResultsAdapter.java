/*
 * Lists drug interaction results and reports taps on a row to a listener. Each holder keeps the
 * Interaction it last bound. The click stream set up in onCreateViewHolder reads that field at tap
 * time, so a recycled row reports whatever it now shows. Taps are throttled, and the stream stops
 * when the RecyclerView detaches.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Interaction;

import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.FontUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class InteractionsResultsAdapter extends RecyclerView.Adapter<InteractionsResultsAdapter.InteractionResultViewHolder> {

    private List<Interaction> interactions;

    /**
     * May be null; taps are then ignored.
     */
    private OnInteractionSelectedListener listener;

    public InteractionsResultsAdapter(List<Interaction> interactions, OnInteractionSelectedListener listener) {
        this.interactions = interactions;
        this.listener = listener;
    }

    /**
     * Drops taps from holders that have not been bound yet (null interaction) and taps when no
     * listener was given.
     */
    private void notifyInteractionSelected(Interaction selected) throws Exception {
        if (selected != null && listener != null) {
            listener.onInteractionSelected(selected);
        }
    }

    @Override
    public void onBindViewHolder(InteractionResultViewHolder holder, int position) {
        // There is no null check here, unlike getItemCount. This is reached only when the count is
        // non-zero, so interactions is non-null.
        holder.bind(interactions.get(position));
    }

    @Override
    public InteractionResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interaction, parent, false);
        final InteractionResultViewHolder viewHolder = new InteractionResultViewHolder(view);

        // throttleFirst passes the first click and drops others within the next 500 ms, so a quick
        // double tap reports once. takeUntil ends the subscription when the parent list is
        // detached from its window.
        RxView.clicks(viewHolder.itemView)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(o -> extractInteraction(viewHolder, o))
                .subscribe(this::notifyInteractionSelected);

        return viewHolder;
    }

    /**
     * The click payload is ignored; the result is the holder's current interaction, which is null
     * before the first bind.
     */
    private static Interaction extractInteraction(InteractionResultViewHolder viewHolder, Object obj) throws Exception {
        return viewHolder.interaction;
    }

    @Override
    public int getItemCount() {
        return interactions != null ? interactions.size() : 0;
    }

    public interface OnInteractionSelectedListener {
        void onInteractionSelected(Interaction interaction);
    }

    public static class InteractionResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.interaction_item_color_band)
        View colorBand;

        @BindView(R.id.interaction_item_letter_level_lbl)
        TextView letterLevelLbl;

        @BindView(R.id.interaction_item_number_level_lbl)
        TextView numberLevelLbl;

        @BindView(R.id.interaction_item_title_lbl)
        TextView titleLbl;

        @BindView(R.id.interaction_item_description_lbl)
        TextView descriptionLbl;

        Interaction interaction;

        public InteractionResultViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Typeface regularTypeface = FontUtils.getRegularTypeface(itemView.getContext());
            letterLevelLbl.setTypeface(FontUtils.getLevelTypeface(itemView.getContext()));
            numberLevelLbl.setTypeface(regularTypeface);
            titleLbl.setTypeface(regularTypeface);
            descriptionLbl.setTypeface(regularTypeface);
        }

        public void bind(Interaction interaction) {
            this.interaction = interaction;

            // A null or empty relevance is shown as a single space instead.
            String clinicRelevance = interaction.getClinicRelevance() != null && !interaction.getClinicRelevance().isEmpty() ? interaction.getClinicRelevance() : " ";
            letterLevelLbl.setText(clinicRelevance);

            numberLevelLbl.setText(interaction.getDocumentation());

            titleLbl.setText(interaction.getDrug());

            descriptionLbl.setText(interaction.getDrugInt());

            // The same color tints the relevance letter and fills the side band.
            int interactionColor = interaction.getColor(itemView.getContext());
            letterLevelLbl.setTextColor(interactionColor);
            colorBand.setBackgroundColor(interactionColor);
        }

    }

}
