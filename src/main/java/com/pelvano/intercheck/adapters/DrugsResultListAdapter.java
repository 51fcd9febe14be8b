/*
 * Lists drug search results and reports row taps to a DrugClickListener. Each title is white or
 * dark gray, and shows the substance for type P drugs and the pharma speciality otherwise. drugs
 * is the shown list and allDrugs a copy used as the search source; the Filter matches against
 * allDrugs, and publishResults refills drugs in place. setDrugs resets both lists, while
 * removeDrug takes an entry out of the search source only.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.FontUtils;

public class DrugsResultListAdapter extends RecyclerView.Adapter<DrugsResultListAdapter.DrugResultViewHolder> implements Filterable {

    private List<Drug> drugs;
    private List<Drug> allDrugs;
    private DrugClickListener listener;
    private boolean useWhiteText;

    public DrugsResultListAdapter(List<Drug> drugs, boolean useWhiteText, DrugClickListener listener) {

        // The caller's list is kept itself rather than copied, so when publishResults clears and
        // refills drugs it changes that same list object.
        this.drugs = drugs;
        // This copy lets the search source survive publishResults clearing drugs.
        this.allDrugs = new ArrayList<>(this.drugs);
        this.useWhiteText = useWhiteText;
        this.listener = listener;
    }

    @Override
    public DrugResultViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substance_result, parent, false);

        // The text colour is fixed for each holder when it is created. Row taps are throttled to
        // one per 500 ms and stop being observed when the RecyclerView detaches from its window.
        final DrugResultViewHolder holder = new DrugResultViewHolder(view, useWhiteText);

        // add a click listener to the entire row
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> extractDrug(holder, v))
                .subscribe(drug -> notifyDrugClicked(drug));

        return holder;
    }

    /**
     * Reads the holder's drug at tap time, so a recycled holder reports the drug it currently
     * shows; a null before the first bind is dropped by notifyDrugClicked.
     */
    private static Drug extractDrug(DrugResultViewHolder holder, Object event) throws Exception {

        return holder.drug;
    }

    private void notifyDrugClicked(Drug drug) throws Exception {

        if (null != drug && null != listener) listener.onDrugClicked(drug);
    }

    @Override
    public void onBindViewHolder(final DrugResultViewHolder holder, int position) {

        if (position < drugs.size()) {

            Drug drug = drugs.get(position);
            if (drug != null) {

                holder.bind(drug);
            }
        }
    }

    public void removeDrug(Drug mDrug) {
        // Only the search source changes: the rows on screen keep the drug until the next filter
        // run, and no redraw is requested.
        allDrugs.remove(mDrug);
    }

    public void setDrugs(List<Drug> drugs) {

        this.drugs = drugs;
        this.allDrugs = new ArrayList<>(this.drugs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return drugs != null ? drugs.size() : 0;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                final List<Drug> filtered = new ArrayList<>();
                final FilterResults oReturn = new FilterResults();

                // An empty query returns no rows, so clearing the search empties the list rather
                // than restoring all results.
                if (constraint.length() == 0) {

                    filtered.clear();

                } else {

                    // Matches the query as a case-insensitive substring of the full name, with no
                    // restriction on drug type.
                    for (final Drug drug : allDrugs)
                        if (drug.getFullName().toLowerCase().contains(constraint.toString().toLowerCase())) {

                            filtered.add(drug);
                        }
                }

                oReturn.values = filtered;
                oReturn.count = filtered.size();
                return oReturn;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The clear-then-addAll works on the current drugs list; results.values is a new
                // list built in performFiltering, so the clear does not touch it.
                drugs.clear();
                drugs.addAll((List<Drug>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public static class DrugResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.substance_result_title_lbl) TextView titleLbl;
        private Drug drug;

        public DrugResultViewHolder(View view, boolean useWhiteText) {
            super(view);

            ButterKnife.bind(this, view);

            Typeface type = FontUtils.getBoldTypeface(view.getContext());
            titleLbl.setTypeface(type);
            titleLbl.setTextColor(ContextCompat.getColor(view.getContext(), (useWhiteText ? android.R.color.white : R.color.intercheck_text_dark_gray)));
        }

        public void bind(Drug drug) {

            this.drug = drug;

            // getType is dereferenced here, so it must not be null; any type other than P falls to
            // the speciality branch.
            if (drug.getType().equals(DrugType.P)) {
                // show the substance description in case of ingredients
                titleLbl.setText(drug.getSubstance());

            } else {
                // for pharmacological specialities, show the speciality
                titleLbl.setText(drug.getPharmaSpeciality());
            }
        }
    }


    public interface DrugClickListener {

        void onDrugClicked(Drug drug);
    }
}
