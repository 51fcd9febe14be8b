/*
 * Shows the selected drugs as rows, each with its speciality, its substance and a delete button.
 * Delete taps go to a DrugRemovalListener, and the adapter's own list does not change when a tap
 * is reported. A row only disappears once the owner passes a new list through setDrugs, which
 * replaces the adapter's private copy and redraws.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.FontUtils;

public class DrugsSelectedAdapter extends RecyclerView.Adapter<DrugsSelectedAdapter.DrugsViewHolder> {

    private DrugRemovalListener listener;
    private List<Drug> drugs;

    public DrugsSelectedAdapter(List<Drug> drugs, DrugRemovalListener listener) {

        // The list is copied, so later changes to the caller's list do not reach the rows until
        // setDrugs is called.
        this.drugs = new ArrayList<>(drugs);
        this.listener = listener;
    }

    @Override
    public DrugsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substance, parent, false);

        // Delete taps on this holder's button are throttled to one per 500 ms and stop being
        // observed once the RecyclerView detaches from its window.
        final DrugsViewHolder holder = new DrugsViewHolder(view);

        // add a click listener to the delete button
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.getDeleteButton())
                .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> extractDrug(holder, v))
                .subscribe(drug -> notifyDrugRemoved(drug));

        return holder;
    }

    /**
     * Reads the drug from the holder at tap time, so a recycled holder reports the drug it
     * currently shows, not the one it was created for.
     */
    private static Drug extractDrug(DrugsViewHolder holder, Object event) throws Exception {

        return holder.drug;
    }

    private void notifyDrugRemoved(Drug drug) throws Exception {

        if (null != drug && null != listener) {

            listener.onDrugRemoved(drug);
        }
    }

    @Override
    public void onBindViewHolder(final DrugsViewHolder holder, int position) {

        // There is no bounds or null check here: position must be below the list size and the
        // entry must not be null, because bind dereferences it.
        holder.bind(drugs.get(position));
    }

    public void setDrugs(List<Drug> drugs) {

        this.drugs = new ArrayList<>(drugs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return drugs != null ? drugs.size() : 0;
    }

    public interface DrugRemovalListener {

        void onDrugRemoved(Drug drug);
    }

    public static class DrugsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.substance_item_title_lbl)    TextView drugName;
        @BindView(R.id.substance_item_subtitle_lbl) TextView drugSubstance;
        @BindView(R.id.substance_item_delete_btn) ImageButton deleteBtn;
        private Drug drug;

        public DrugsViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            Typeface type = FontUtils.getBoldTypeface(view.getContext());
            drugName.setTypeface(type);
            drugSubstance.setTypeface(type);
            drugSubstance.setVisibility(View.VISIBLE);
        }

        public ImageButton getDeleteButton() {

            return deleteBtn;
        }

        public void bind(Drug drug) {

            // Storing the drug lets the delete-button stream pick it up when the button is tapped.
            this.drug = drug;

            drugName.setText(drug.getPharmaSpeciality());
            drugSubstance.setText(drug.getSubstance());
        }
    }
}
