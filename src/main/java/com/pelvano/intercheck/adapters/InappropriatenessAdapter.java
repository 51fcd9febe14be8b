/*
 * Shows a list of inappropriateness criteria as collapsible groups, followed by one footer that
 * names the source of the chosen criteria type. The constructor calls buildRows. It groups the
 * criteria by their group value in first-seen order, and for a non-empty BEERS list it adds an
 * empty group for each missing BeersType. It then wraps each group in a DetailRow and appends a
 * FooterSourceRow. getItemViewType returns RowType ordinals, and onCreateViewHolder turns them
 * back into layouts. onBindViewHolder passes each group's key and list to a detail holder, where a
 * tap on the header or the arrow toggles the expansion.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.InappropriatenessCriteria;
import com.pelvano.intercheck.model.enums.BeersType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import net.cachapa.expandablelayout.ExpandableLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.FontUtils;
import utils.MapUtils;

public class InappropriatenessAdapter<T extends InappropriatenessCriteria> extends RecyclerView.Adapter<InappropriatenessAdapter.InappropriatenessViewHolder> {

    //region INTERNAL CLASSES
    private static abstract class RowItem {
        /**
         * Each row kind reports one RowType, and that type's ordinal is the RecyclerView view
         * type.
         */
        abstract RowType getType();
    }

    /**
     * The ordinals of these constants are the view type numbers, and onCreateViewHolder returns
     * null for a constant it has no case for. A new constant therefore needs a case there and in
     * onBindViewHolder.
     */
    private enum RowType {DETAIL, FOOTER_SOURCE}

    /**
     * A common base so the adapter can return either holder kind; onBindViewHolder casts to the
     * concrete holder according to the row type.
     */
    static class InappropriatenessViewHolder extends RecyclerView.ViewHolder {
        public InappropriatenessViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class InappropriatenessDetailViewHolder<T extends InappropriatenessCriteria> extends InappropriatenessViewHolder {

        //region BINDINGS
        @BindView(R.id.item_inappropriateness_header_layout)
        LinearLayout headerLayout;
        @BindView(R.id.item_inappropriateness_header_lbl)
        TextView headerLbl;
        @BindView(R.id.item_inappropriateness_header_arrow_image)
        ImageView arrowImage;
        @BindView(R.id.item_inappropriateness_subtitle_lbl)
        TextView subtitleLbl;
        @BindView(R.id.item_inappropriateness_expandable_layout)
        ExpandableLayout expandableLayout;
        @BindView(R.id.item_inappropriateness_header_recycle_view_lbl)
        TextView headerRecyclerViewLbl;
        @BindView(R.id.item_inappropriateness_recycler_view)
        RecyclerView detailsRecyclerView;
        //endregion


        //region ATTRIBUTES
        InappropriatenessDetailAdapter detailsAdapter;
        /**
         * The header background from the inflated layout, saved once so bind can put it back after
         * an empty group has replaced it with grey.
         */
        Drawable defaultHeaderBackground;
        //endregion


        //region CONSTRUCTOR
        public InappropriatenessDetailViewHolder(View view) {
            super(view);
            // Must run before the font calls below, because it fills the annotated fields they
            // use.
            ButterKnife.bind(this, view);

            /** Set fonts **/
            Typeface boldFont = FontUtils.getBoldTypeface(view.getContext());
            headerRecyclerViewLbl.setTypeface(boldFont);
            headerLbl.setTypeface(boldFont);
            subtitleLbl.setTypeface(boldFont);

            detailsRecyclerView.setNestedScrollingEnabled(false);
            detailsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            defaultHeaderBackground = headerLayout.getBackground();
        }
        //endregion


        //region PUBLIC METHODS
        public void bind(int headerRes, List<T> criteria) {

            // The group key is a string resource used as a format string, with the group's size as
            // its argument; a group of 3 criteria passes 3.
            headerLbl.setText(itemView.getContext().getString(headerRes, criteria.size()));
            // Only these two Beers groups show a column heading above the inner list; every other
            // group hides it.
            if (headerRes == R.string.beers_drug_diseases) {
                headerRecyclerViewLbl.setVisibility(View.VISIBLE);
                headerRecyclerViewLbl.setText(itemView.getContext().getString(R.string.beers_drug_diseases_header));
            } else if (headerRes == R.string.beers_dosage_renal_type) {
                headerRecyclerViewLbl.setVisibility(View.VISIBLE);
                headerRecyclerViewLbl.setText(itemView.getContext().getString(R.string.beers_dosage_renal_header));
            } else {
                headerRecyclerViewLbl.setVisibility(View.GONE);
            }

            // Holders are recycled, so any running arrow animation and any expanded state left
            // from an earlier row are cleared, without animation, before this group is shown.
            arrowImage.animate().cancel();
            arrowImage.setRotation(0);
            expandableLayout.collapse(false);

            // An empty group, such as a Beers filler group, gets a disabled header, a grey
            // background and a hidden arrow, so neither click stream can expand it. Its inner list
            // keeps whatever adapter it already had.
            if (criteria.size() > 0) {
                detailsAdapter = new InappropriatenessDetailAdapter(criteria);
                detailsRecyclerView.setAdapter(detailsAdapter);
                arrowImage.setVisibility(View.VISIBLE);
                headerLayout.setEnabled(true);
                headerLayout.setBackground(defaultHeaderBackground);
            } else {
                arrowImage.setVisibility(View.GONE);
                headerLayout.setEnabled(false);
                headerLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_rectangle_rounded_grey));
            }
        }
        //endregion
    }

    /**
     * The constructor shows the ACB score source text by default, and bindSource then puts in the
     * text for the adapter's type.
     */
    public class FooterSourceViewHolder extends InappropriatenessViewHolder {

        //region BINDINGS
        @BindView(R.id.analysis_results_source_title_lbl)
        TextView titleLbl;
        @BindView(R.id.analysis_results_source_lbl)
        TextView descriptionLbl;
        //endregion


        //region CONSTRUCTOR
        public FooterSourceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            titleLbl.setTypeface(FontUtils.getBoldTypeface(view.getContext()));
            descriptionLbl.setTypeface(FontUtils.getDescriptionTypeface(view.getContext()));
            descriptionLbl.setText(view.getContext().getString(R.string.acb_score_source));
        }
        //endregion


        //region PUBLIC METHODS
        public void bindSource(InappropriatenessCriteria.InappropriatenessType source) {
            // STOPP, BEERS, START and STOPP_FRAIL each replace the text; any other type keeps the
            // text set in the constructor.
            switch (source) {
                case STOPP:
                    descriptionLbl.setText(itemView.getContext().getString(R.string.stopp_source));
                    break;
                case BEERS:
                    descriptionLbl.setText(itemView.getContext().getString(R.string.beers_source));
                    break;
                case START:
                    descriptionLbl.setText(itemView.getContext().getString(R.string.start_source));
                    break;
                case STOPP_FRAIL:
                    descriptionLbl.setText(itemView.getContext().getString(R.string.stopp_frail_source));
                    break;
            }
        }
        //endregion
    }

    private static class DetailRow<T extends InappropriatenessCriteria> extends RowItem {

        /**
         * Always holds exactly one entry, put in by buildRows: the group's header resource and its
         * criteria.
         */
        LinkedHashMap<Integer, List<T>> detailMap;

        public DetailRow(LinkedHashMap<Integer, List<T>> detailMap) {
            this.detailMap = detailMap;
        }

        @Override
        RowType getType() {
            return RowType.DETAIL;
        }

        public LinkedHashMap<Integer, List<T>> getDetailMap() {
            return detailMap;
        }
    }

    private static class FooterSourceRow extends RowItem {

        InappropriatenessCriteria.InappropriatenessType type;

        public FooterSourceRow(InappropriatenessCriteria.InappropriatenessType type) {
            this.type = type;
        }

        @Override
        RowType getType() {
            return RowType.FOOTER_SOURCE;
        }
    }
    //endregion


    //region ATTRIBUTES
    private List<T> criteria;
    private List<RowItem> rows;
    /**
     * Decides whether buildRows adds the Beers filler groups and which source text the footer
     * shows.
     */
    InappropriatenessCriteria.InappropriatenessType type;
    //endregion


    //region CONSTRUCTORS
    public InappropriatenessAdapter(List<T> criteria, InappropriatenessCriteria.InappropriatenessType type) {
        this.criteria = criteria;
        this.type = type;
        buildRows();
    }
    //endregion


    //region OVERRIDE METHODS

    @Override
    public void onBindViewHolder(InappropriatenessViewHolder holder, int pos) {

        // A position outside rows binds nothing and leaves the holder as it was.
        if (rows == null || pos < 0 || pos >= rows.size()) {
            return;
        }

        RowItem rowItem = rows.get(pos);

        switch (rowItem.getType()) {
            case DETAIL:
                LinkedHashMap<Integer, List<T>> detailMap = ((DetailRow) rowItem).getDetailMap();
                // Each detail map has a single entry, so its first key is the group's header
                // resource.
                int header = (int) ((new ArrayList<>(detailMap.keySet())).get(0));
                List<T> rules = detailMap.get(header);
                ((InappropriatenessDetailViewHolder) holder).bind(header, rules);
                break;
            case FOOTER_SOURCE:
                FooterSourceRow footerSourceRow = (FooterSourceRow) rowItem;
                ((FooterSourceViewHolder) holder).bindSource(footerSourceRow.type);
                break;
        }
    }

    @Override
    public InappropriatenessViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        InappropriatenessViewHolder viewHolder = null;
        View itemView = null;
        // Reverses getItemViewType, which returns ordinals; view type 1, for example, gives
        // FOOTER_SOURCE.
        RowType type = RowType.values()[viewType];

        switch (type) {
            case DETAIL:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inapproriateness, parent, false);
                final InappropriatenessDetailViewHolder detailViewHolder = new InappropriatenessDetailViewHolder(itemView);
                viewHolder = detailViewHolder;
                // throttleFirst lets the first tap through and drops further taps within 500 ms,
                // so a quick double tap cannot expand the group and collapse it again at once.
                RxView.clicks(detailViewHolder.headerLayout)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> toggleHeaderExpansion(detailViewHolder, o));
                // The arrow has its own stream with the same throttle and toggles the group the
                // same way the header does.
                RxView.clicks(detailViewHolder.arrowImage)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> toggleArrowExpansion(detailViewHolder, o));
                break;
            case FOOTER_SOURCE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_footer, parent, false);
                viewHolder = new FooterSourceViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int pos) {
        // A position outside rows reports 0, which is the DETAIL ordinal.
        return (rows != null && pos >= 0 && pos < rows.size()) ? rows.get(pos).getType().ordinal() : 0;
    }
    //endregion


    //region PRIVATE METHODS
    private void buildRows() {

        // Rows are rebuilt from scratch on each call.
        rows = new ArrayList<>();
        // LinkedHashMap keeps the groups in the order their first criterion appears. For example,
        // criteria with group values A, B, A give group A with the 1st and 3rd criteria, then
        // group B with the 2nd.
        LinkedHashMap<Integer, List<T>> criteriaMap = new LinkedHashMap<>();
        for (T crit : criteria) {
            if (!criteriaMap.containsKey(crit.getGroupByValue())) {
                List<T> list = new ArrayList<>();
                list.add(crit);
                criteriaMap.put(crit.getGroupByValue(), list);
            } else {
                criteriaMap.get(crit.getGroupByValue()).add(crit);
            }
        }

        /** Add missing beers rules if type is BEERS **/
        if (criteria != null && criteria.size() > 0 && type.equals(InappropriatenessCriteria.InappropriatenessType.BEERS)) {
            for (BeersType beersType : BeersType.values()){
                if(!criteriaMap.containsKey(beersType.getTextResId())){
                    MapUtils.insertAt(criteriaMap, beersType.ordinal(), beersType.getTextResId(), new ArrayList<T>());
                }
            }
        }

        /** Wrap each group in its own single-entry map, one row per group **/
        for (Map.Entry<Integer, List<T>> entry : criteriaMap.entrySet()) {
            LinkedHashMap<Integer, List<T>> detailMap = new LinkedHashMap<>();
            detailMap.put(entry.getKey(), entry.getValue());
            rows.add(new DetailRow<>(detailMap));
        }

        /** Add the source footer at the end of the list **/
        rows.add(new FooterSourceRow(type));

        notifyDataSetChanged();
    }

    /**
     * The expanded state is read from the layout itself, not stored in the adapter. The arrow
     * turns to 180 degrees when the section opens and back to 0 when it closes, both animated.
     */
    private static void toggleHeaderExpansion(InappropriatenessDetailViewHolder holder, Object o) throws Exception {
        if (holder.expandableLayout.isExpanded()) {
            holder.arrowImage.animate().rotation(0).start();
            holder.expandableLayout.collapse(true);
        } else {
            holder.arrowImage.animate().rotation(180).start();
            holder.expandableLayout.expand(true);
        }
    }

    /**
     * The same toggle as the header's, reached through the arrow's own click stream.
     */
    private static void toggleArrowExpansion(InappropriatenessDetailViewHolder holder, Object o) throws Exception {
        if (holder.expandableLayout.isExpanded()) {
            holder.arrowImage.animate().rotation(0).start();
            holder.expandableLayout.collapse(true);
        } else {
            holder.arrowImage.animate().rotation(180).start();
            holder.expandableLayout.expand(true);
        }
    }
    //endregion
}
