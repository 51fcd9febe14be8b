/*
 * Lists the question-and-answer details for a criteria value in a RecyclerView, one row per item.
 * The items come from criteria.criteriaDetails(context) once, at construction, and the adapter
 * never replaces them, so it makes no notify calls. A null list shows as an empty list. Each row
 * shows the question as plain text and the answer parsed as HTML, both in the medium typeface.
 */
package com.pelvano.intercheck.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.CriteriaDetailItem;
import com.pelvano.intercheck.model.enums.CriteriaDetails;

import java.util.List;

import utils.FontUtils;

public class CriteriaDetailsAdapter extends RecyclerView.Adapter<CriteriaDetailsAdapter.CriteriaDetailViewHolder> {

    private List<CriteriaDetailItem> items;

    public CriteriaDetailsAdapter(Context context, CriteriaDetails criteria) {
        // The context is used only here; the adapter keeps no reference to it.
        this.items = criteria.criteriaDetails(context);
    }

    @Override
    public CriteriaDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_criteria_detail, parent, false);
        return new CriteriaDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CriteriaDetailViewHolder holder, int position) {
        // items is non-null whenever this runs, because a null list gives a count of zero.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class CriteriaDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_criteria_detail_title)
        TextView titleLbl;

        @BindView(R.id.item_criteria_detail_description)
        TextView descriptionLbl;

        public CriteriaDetailViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            Typeface typeface = FontUtils.getMediumTypeface(v.getContext());
            titleLbl.setTypeface(typeface);
            descriptionLbl.setTypeface(typeface);
        }

        public void bind(CriteriaDetailItem criteriaDetailItem) {
            titleLbl.setText(criteriaDetailItem.getQuestion());
            // The answer is parsed as HTML in legacy mode, so tags in it become styling rather
            // than visible text.
            descriptionLbl.setText(Html.fromHtml(criteriaDetailItem.getAnswer(), Html.FROM_HTML_MODE_LEGACY));
        }
    }



}
