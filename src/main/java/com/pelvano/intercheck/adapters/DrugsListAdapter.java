/*
 * Lists drugs in a RecyclerView, reports row taps to a DrugSelectionListener and narrows the list
 * through a Filter. allDrugs is the search source and displayedDrugs holds the rows shown; the
 * filter searches allDrugs off the UI thread, and publishResults swaps in the matches as
 * displayedDrugs. setDrugs resets both lists to copies of the new list. The filter also tells the
 * listener whether its no-results state should show, and at most 100 rows are reported to the
 * RecyclerView.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.FontUtils;

public class DrugsListAdapter extends RecyclerView.Adapter<DrugsListAdapter.DrugsViewHolder> implements Filterable {

    private DrugSelectionListener      listener;
    private List<Drug>                 displayedDrugs;
    private List<Drug>                 allDrugs;

    public DrugsListAdapter(List<Drug> drugs, DrugSelectionListener listener) {

        // These are two separate copies, neither being the caller's list: filtering replaces
        // displayedDrugs while allDrugs stays intact as the search source.
        this.displayedDrugs = new ArrayList<>(drugs);
        this.allDrugs = new ArrayList<>(this.displayedDrugs);
        this.listener = listener;
    }

    @Override
    public DrugsViewHolder onCreateViewHolder(final ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drugs_therapy_result, parent, false);
        // Taps on the whole row are throttled to one per 500 ms, and the subscription ends when
        // the RecyclerView detaches from its window.
        final DrugsListAdapter.DrugsViewHolder holder = new DrugsListAdapter.DrugsViewHolder(view);

        // add a click listener to the entire row
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> extractDrug(holder, v))
                .subscribe(drug -> notifyDrugClicked(drug));

        return holder;
    }

    /**
     * The event is ignored and the drug is read from the holder when the tap happens, so a
     * recycled holder reports the drug it was last bound to; before any bind it is null, which
     * notifyDrugClicked drops.
     */
    private static Drug extractDrug(DrugsViewHolder holder, Object event) throws Exception {
        return holder.drug;
    }

    private void notifyDrugClicked(Drug drug) throws Exception {
        if (null != drug && null != listener) listener.onDrugClicked(drug);
    }

    @Override
    public void onBindViewHolder(final DrugsViewHolder holder, int i) {

        // Positions past the list are skipped, and a null entry skips bind, so the holder keeps
        // showing and reporting taps for its previous drug.
        if (i < displayedDrugs.size()) {

            Drug drug = displayedDrugs.get(i);
            if (drug != null) {

                holder.bind(drug);
            }
        }
    }

    public void setDrugs(List<Drug> drugs) {

        this.displayedDrugs = new ArrayList<>(drugs);
        this.allDrugs = new ArrayList<>(displayedDrugs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int maxCellsNumber = 0;

        if (null != displayedDrugs) {

            // The row count is capped at 100: with 250 drugs displayed only the first 100 appear,
            // and with 40 all 40 do.
            maxCellsNumber = displayedDrugs.size() < 100 ? displayedDrugs.size() : 100;
        }

        return maxCellsNumber;
    }

    public static class DrugsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.substance_result_title_lbl) TextView drugName;
        private Drug drug;

        public DrugsViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            Typeface type = FontUtils.getBoldTypeface(view.getContext());
            drugName.setTypeface(type);
        }

        public void bind(Drug selectedDrug) {

            this.drug = selectedDrug;

            if (null != drug) {

                drugName.setText(selectedDrug.getPharmaSpeciality());
            }
        }
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {

                // Results are built in a new list; displayedDrugs is swapped on the UI thread.
                final List<Drug> filteredDrugs = new ArrayList<>();
                final Filter.FilterResults oReturn = new Filter.FilterResults();

                // An empty query yields no rows and hides the empty state, rather than showing
                // every drug.
                if (constraint.length() == 0) {

                    listener.onEmptyStateChanged(false);

                } else {

                    // Only drugs of type F whose full name contains the query are kept, compared
                    // in lower case, so the query "AMOX" matches a full name containing "amox".
                    for (final Drug drug : allDrugs)
                        if (drug.getType().equals(DrugType.F) && drug.getFullName().toLowerCase().contains(constraint.toString().toLowerCase())) {

                            filteredDrugs.add(drug);
                        }

                    // notify whether no results were found
                    listener.onEmptyStateChanged(filteredDrugs.isEmpty());
                }

                // order the results by pharma speciality
                Collections.sort(filteredDrugs, (drug1, drug2) -> compareBySpeciality(drug1, drug2));

                oReturn.values = filteredDrugs;
                oReturn.count = filteredDrugs.size();
                return oReturn;
            }

            // Uses the natural ordering of the pharma speciality values, and is applied to the
            // filtered list only.
            private int compareBySpeciality(Drug d1, Drug d2) {

                return d1.getPharmaSpeciality().compareTo(d2.getPharmaSpeciality());
            }

            @Override
            protected void publishResults(CharSequence contraint, Filter.FilterResults results) {

                // Swaps in the results on the UI thread and refreshes the rows.
                displayedDrugs = (List<Drug>) results.values;
                // The whole list is replaced rather than diffed, so every visible row is rebound.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * onEmptyStateChanged is called from performFiltering, so it runs on the filter's worker
     * thread, not the UI thread.
     */
    public interface DrugSelectionListener {

        void onDrugClicked(Drug drug);
        void onEmptyStateChanged(boolean emptyStateVisible);
    }
}
