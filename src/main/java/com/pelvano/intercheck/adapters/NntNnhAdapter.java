/*
 * Lists criteria by substance name and forwards the criteria of a tapped row to a listener. Each
 * holder stores the criteria it last bound, and the click stream created alongside it reads that
 * field at tap time, so a recycled row reports its current item. Clicks are throttled to the first
 * in each 500 ms, handed to the main thread, and stop when the list detaches.
 */
package com.pelvano.intercheck.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;

import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.FontUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NntNnhAdapter extends RecyclerView.Adapter<NntNnhAdapter.NntNnhItemViewHolder> {

    private List<NntNnhCriteria> criteriaList;

    private OnCriteriaSelectedListener listener;

    public NntNnhAdapter(List<NntNnhCriteria> criteriaList, OnCriteriaSelectedListener listener) {
        this.criteriaList = criteriaList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NntNnhItemViewHolder holder, final int position) {
        // Reached only when getItemCount is non-zero, so criteriaList is non-null here.
        holder.bind(criteriaList.get(position));
    }

    @Override
    public NntNnhItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nnt_nnh, parent, false);
        final NntNnhItemViewHolder viewHolder = new NntNnhItemViewHolder(view);

        // observeOn hands each throttled click to the main thread before the criteria is read and
        // the listener runs.
        RxView.clicks(view)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aVoid -> extractCriteria(viewHolder, aVoid))
                .subscribe(this::notifyCriteriaSelected);

        return viewHolder;
    }

    private static NntNnhCriteria extractCriteria(NntNnhItemViewHolder viewHolder, Object obj) throws Exception {
        return viewHolder.criteria;
    }

    @Override
    public int getItemCount() {
        return criteriaList != null ? criteriaList.size() : 0;
    }

    /**
     * Ignores taps on holders not yet bound and taps when no listener was given.
     */
    private void notifyCriteriaSelected(NntNnhCriteria selected) throws Exception {
        if (selected != null && listener != null) {
            listener.onCriteriaSelected(selected);
        }
    }

    public interface OnCriteriaSelectedListener {
        void onCriteriaSelected(NntNnhCriteria criteria);
    }

    public static class NntNnhItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nnt_nnh_item_value_lbl)
        TextView valueLbl;

        NntNnhCriteria criteria;

        public NntNnhItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            valueLbl.setTypeface(FontUtils.getRegularTypeface(itemView.getContext()));
        }

        /**
         * Only the substance is displayed, but the whole criteria object is kept for the click
         * handler.
         */
        public void bind(NntNnhCriteria criteria) {
            this.criteria = criteria;

            valueLbl.setText(criteria.getSubstance());
        }

    }

}
