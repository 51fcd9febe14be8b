/*
 * Shows a list of prescribing criteria rows in a RecyclerView, using one shared row layout for
 * four criteria kinds. onCreateViewHolder inflates the row, and the holder binds its labels and
 * sets their fonts once. onBindViewHolder reads each item's type, casts the item to the matching
 * subclass and calls the holder method for that kind. The bind methods reset the visibility of the
 * labels they control, because a recycled row may still carry the visibility left by a different
 * kind.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.InappropriatenessCriteria;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.enums.BeersType;

import java.util.List;

import utils.TypefaceSpan;
import utils.FontUtils;
import utils.StringUtils;

public class InappropriatenessDetailAdapter<T extends InappropriatenessCriteria> extends RecyclerView.Adapter<InappropriatenessDetailAdapter.InappropriatenessDetailViewHolder> {

    /**
     * Holds the caller's list as given, not a copy; a null list shows zero rows.
     */
    List<T> criteriaList;

    public InappropriatenessDetailAdapter(List<T> criteriaList) {
        this.criteriaList = criteriaList;
    }

    @Override
    public int getItemCount() {
        return criteriaList != null ? criteriaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(InappropriatenessDetailViewHolder holder, int position) {
        // A null list or an out-of-range position returns without touching the holder.
        if (criteriaList == null || position < 0 || position >= criteriaList.size()) {
            return;
        }

        InappropriatenessCriteria item = criteriaList.get(position);
        // Each cast relies on getType agreeing with the concrete class; an item reporting STOPP
        // that is not a StoppCriteria throws ClassCastException.
        switch (item.getType()) {
            case START:
                holder.bindStart((StartCriteria) item);
                break;
            case STOPP:
                holder.bindStopp((StoppCriteria) item);
                break;
            case STOPP_FRAIL:
                holder.bindStoppFrail((StoppFrail) item);
                break;
            case BEERS:
                holder.bindBeers((BeersCriteria) item);
                break;
        }
    }

    @Override
    public InappropriatenessDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inappropriateness_detail, parent, false);
        return new InappropriatenessDetailViewHolder(view);
    }

    static class InappropriatenessDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_inappropriateness_detail_syndrome_lbl)
        TextView syndromeLbl;

        @BindView(R.id.item_inappropriateness_detail_header_lbl)
        TextView headerLbl;

        @BindView(R.id.item_inappropriateness_detail_first_lbl)
        TextView firstLbl;

        @BindView(R.id.item_inappropriateness_detail_second_lbl)
        TextView secondLbl;

        public InappropriatenessDetailViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Fonts are fetched once per holder: regular for the syndrome and header labels, light
            // for the two body labels.
            Typeface regularTypeface = FontUtils.getRegularTypeface(itemView.getContext());
            Typeface lightTypeface = FontUtils.getLightTypeface(itemView.getContext());

            syndromeLbl.setTypeface(regularTypeface);
            headerLbl.setTypeface(regularTypeface);
            firstLbl.setTypeface(lightTypeface);
            secondLbl.setTypeface(lightTypeface);
        }

        /**
         * START rows show only the description in firstLbl; the other three labels are hidden.
         */
        public void bindStart(StartCriteria criteria) {
            syndromeLbl.setVisibility(View.GONE);
            headerLbl.setVisibility(View.GONE);

            firstLbl.setText(criteria.getDescription());

            secondLbl.setVisibility(View.GONE);
        }

        public void bindStopp(StoppCriteria criteria) {
            syndromeLbl.setVisibility(View.GONE);
            headerLbl.setVisibility(View.VISIBLE);
            headerLbl.setText(criteria.getSubstance());

            firstLbl.setText(criteria.getDescription());

            secondLbl.setVisibility(View.GONE);
        }

        /**
         * Unlike bindStopp, the description is parsed as HTML, so tags in it render as formatting
         * instead of literal text.
         */
        public void bindStoppFrail(StoppFrail criteria) {
            syndromeLbl.setVisibility(View.GONE);
            headerLbl.setVisibility(View.VISIBLE);
            headerLbl.setText(criteria.getSubstance());

            firstLbl.setText(Html.fromHtml(criteria.getDescription()));

            secondLbl.setVisibility(View.GONE);
        }

        public void bindBeers(BeersCriteria criteria) {
            syndromeLbl.setVisibility(View.GONE);
            // The syndrome label appears only for drug–disease entries, with the disease converted
            // to display text.
            if (criteria.getCategory().equals(BeersType.DRUG_DISEASES)) {
                syndromeLbl.setVisibility(View.VISIBLE);
                syndromeLbl.setText(StringUtils.toDisplayString(criteria.getDisease()));
            }

            headerLbl.setText(criteria.getSubstance());

            switch (criteria.getCategory()) {
                case DRUG_DISEASES:
                    syndromeLbl.setVisibility(View.VISIBLE);
                    syndromeLbl.setText(StringUtils.toDisplayString(criteria.getDisease()));
                    break;
                case DOSAGE_RENAL:
                    // For renal dosage entries the header is the substance, a colon and a space,
                    // then the clearance string resource filled with getClearance. For substance
                    // "X" and clearance 30, the header is "X: " followed by that resource
                    // formatted with 30.
                    headerLbl.setText(criteria.getSubstance() + ": " + itemView.getContext().getString(R.string.beers_dosage_renal_clearance, criteria.getClearance()));
                    break;
            }

            // The header is made visible after the switch, so it ends up visible for every
            // category.
            headerLbl.setVisibility(View.VISIBLE);

            firstLbl.setText(Html.fromHtml(criteria.getRationalInappropriateness()));

            secondLbl.setVisibility(View.VISIBLE);

            // The label, a colon and a space come first, so the bold span below can end at the
            // first colon.
            String preText = itemView.getContext().getString(R.string.criteria_reccomandation) + ": ";
            String fullText = preText + criteria.getRecommendation();
            Typeface boldTypeFace = FontUtils.getBoldTypeface(itemView.getContext());
            TypefaceSpan boldTS = new TypefaceSpan("", boldTypeFace);
            SpannableString boldSpan = new SpannableString(fullText);
            // Only the label before the colon gets the bold typeface
            boldSpan.setSpan(boldTS, 0, fullText.indexOf(":"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            secondLbl.setText(boldSpan);
        }

    }

}
