/*
 * Shows a list of ACB score items in a RecyclerView, followed by one footer row naming the score
 * source. The constructor turns the item list into a flat row list: one detail row per item, then
 * the footer. A null item list yields no rows at all, not even the footer. getItemViewType returns
 * the row type's enum ordinal, and onCreateViewHolder maps that ordinal back through
 * RowType.values(), so both sides follow the enum order. Only detail rows receive data at bind
 * time; the footer holder sets its fixed text and colour when it is created.
 */
package com.pelvano.intercheck.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;

import java.util.ArrayList;
import java.util.List;

import utils.FontUtils;

/**
 * Adapter for AcbScoreItem objects
 */
public class AcbScoreAdapter extends RecyclerView.Adapter<AcbScoreAdapter.AdapterViewHolder> {
    private List<AcbScoreItem> items;
    /**
     * Flattened rows built from items. Positions index into this list, not into items, so its size
     * is items.size() + 1 whenever items is non-null.
     */
    private List<ScoreRow> rows;
    /**
     * Chooses the footer description colour: white when true, dark grey otherwise.
     */
    private boolean lightTheme;

    public AcbScoreAdapter(List<AcbScoreItem> items, boolean lightTheme) {
        this.items = items;
        this.lightTheme = lightTheme;
        // Rows must exist before RecyclerView asks for the count; the notifyDataSetChanged inside
        // buildRows runs before any observer can be attached.
        buildRows();
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterViewHolder vh = null;
        // viewType is an ordinal produced by getItemViewType; any value outside the two cases
        // leaves vh null.
        switch (RowType.values()[viewType]) {
            case DETAIL:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acb_score, parent, false);
                vh = new AcbScoreItemViewHolder(v);
                break;
            case FOOTER_SOURCE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_footer, parent, false);
                vh = new FooterSourceViewHolder(v);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Out-of-range positions are ignored rather than throwing.
        if (rows == null || position < 0 || position >= rows.size()) return;

        ScoreRow row = rows.get(position);
        switch (row.getType()) {
            case DETAIL:
                DetailRow detailRow = (DetailRow) row;
                AcbScoreItem item = detailRow.item;
                AcbScoreItemViewHolder itemViewHolder = (AcbScoreItemViewHolder) holder;
                itemViewHolder.bind(item);
                break;
            case FOOTER_SOURCE:
                // Footer content is fixed in the holder's constructor, so there is nothing to bind
                // here.
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to DETAIL. For example, with 3 items position 3 is the
        // footer, and position 4 reports DETAIL.
        return rows != null && position >= 0 && position < rows.size() ?
                rows.get(position).getType().ordinal() :
                RowType.DETAIL.ordinal();
    }

    /**
     * For example, items [a, b] give rows [Detail(a), Detail(b), Footer], and an empty non-null
     * list gives just [Footer].
     */
    private void buildRows() {
        rows = new ArrayList<>();
        if (items != null) {
            for (AcbScoreItem item : items) {
                rows.add(new DetailRow(item));
            }
            rows.add(new FooterRow());
        }
        notifyDataSetChanged();
    }

    /**
     * Types of rows
     */
    private enum RowType {
        DETAIL,
        FOOTER_SOURCE
    }

    /**
     * Base class for rows
     */
    private static abstract class ScoreRow {
        /**
         * The ordinal of the returned value is the view type handed to RecyclerView.
         */
        abstract RowType getType();
    }

    /**
     * Row that describes the numeric rating system last item (source)
     */
    private static class FooterRow extends ScoreRow {
        @Override
        RowType getType() {
            return RowType.FOOTER_SOURCE;
        }
    }

    /**
     * Row that describes a detail of the single items of the numeric rating system
     */
    private static class DetailRow extends ScoreRow {
        AcbScoreItem item;

        public DetailRow(AcbScoreItem item) {
            this.item = item;
        }

        @Override
        RowType getType() {
            return RowType.DETAIL;
        }
    }

    //region View holders
    static class AdapterViewHolder extends RecyclerView.ViewHolder {
        public AdapterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AcbScoreItemViewHolder extends AdapterViewHolder {
        @BindView(R.id.acb_score_item_value_lbl)
        TextView valueLbl;
        @BindView(R.id.acb_score_item_number_lbl)
        TextView numberLbl;
        @BindView(R.id.acb_score_item_color_band)
        View colorBand;

        public AcbScoreItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            valueLbl.setTypeface(FontUtils.getMediumTypeface(v.getContext()));
            numberLbl.setTypeface(FontUtils.getRegularTypeface(v.getContext()));
        }

        public void bind(AcbScoreItem item) {
            // Concatenating with an empty string makes the score text. The same colour from the
            // item then tints both the number and the side band.
            numberLbl.setText(item.getScore() + "");
            valueLbl.setText(item.getDrug());
            numberLbl.setTextColor(item.getColor(itemView.getContext()));
            colorBand.setBackgroundColor(item.getColor(itemView.getContext()));
        }
    }

    /**
     * This is an inner, non-static class, so its constructor can read the adapter's lightTheme
     * flag.
     */
    public class FooterSourceViewHolder extends AdapterViewHolder {
        @BindView(R.id.analysis_results_source_title_lbl)
        TextView titleLbl;
        @BindView(R.id.analysis_results_source_lbl)
        TextView descriptionLbl;

        public FooterSourceViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            titleLbl.setTypeface(FontUtils.getMediumTypeface(v.getContext()));
            descriptionLbl.setTypeface(FontUtils.getLightTypeface(v.getContext()));
            descriptionLbl.setText(v.getContext().getString(R.string.acb_score_source));
            // On the light theme the text uses the platform white; otherwise it uses the app's
            // dark grey.
            descriptionLbl.setTextColor(ContextCompat.getColor(v.getContext(), lightTheme ? android.R.color.white : R.color.intercheck_text_dark_gray));
        }
    }
    //endregion

}
