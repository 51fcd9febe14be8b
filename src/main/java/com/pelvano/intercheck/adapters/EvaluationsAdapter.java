/*
 * Shows evaluations as a list that starts with an add-new header row followed by one detail row
 * per evaluation, and routes taps to an EvaluationListener. buildItems turns the evaluations into
 * Item objects. Each item's ItemType ordinal doubles as the RecyclerView view type, which
 * getItemViewType reports and onCreateViewHolder maps back to a layout and holder. Header taps
 * request a new evaluation for the adapter's algorithm, and detail-row taps open or act on an
 * evaluation. What a detail row shows depends on the evaluation's concrete class.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.enums.Algorithm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.TypefaceSpan;
import utils.DateFormatUtils;
import utils.FontUtils;

public class EvaluationsAdapter<T extends EvaluationBase> extends RecyclerView.Adapter<EvaluationsAdapter.EvaluationViewHolder> {

    private List<T>    evaluations;
    private List<Item> items;
    private EvaluationListener listener;
    private Algorithm algorithm;

    public EvaluationsAdapter(List<T> evaluations, Algorithm algorithm, EvaluationListener listener) {

        // The list is copied, so later changes to the caller's list do not reach the rows;
        // buildItems runs only here, so items are never rebuilt afterwards.
        this.evaluations = new ArrayList<>(evaluations);
        this.algorithm = algorithm;
        this.listener = listener;

        buildItems();
    }

    /**
     * With 3 evaluations this yields 4 items, with the header at position 0 and the evaluations at
     * positions 1 to 3, so evaluation k sits at position k+1; an empty list gives a lone header.
     */
    private void buildItems() {

        items = new ArrayList<>();

        if (null != evaluations) {

            // add a header item at index 0
            items.add(new HeaderItem());

            // add a detail item for each evaluation
            for (T eval : evaluations) {

                items.add(new DetailItem(eval));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        EvaluationViewHolder holder = null;

        // create the holder according to the viewtype
        switch (ItemType.values()[viewType]) {

            case HEADER: {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_therapy_header, parent, false);

                // The header's text is fixed when it is created. Header taps are throttled to one
                // per 500 ms, delivered on the main thread and ignored once the RecyclerView
                // detaches.
                final EvaluationHeaderViewHolder headerHolder = new EvaluationHeaderViewHolder(view);

                // add a click listener to the entire row
                com.jakewharton.rxbinding2.view.RxView.clicks(view)
                        .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(action -> onHeaderClicked(action));

                holder = headerHolder;

                break;
            }
            case DETAIL: {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_therapy, parent, false);

                // These are two separate streams: the action button and the whole row each
                // throttle to one tap per 500 ms and stop when the RecyclerView detaches, and both
                // read the holder's current evaluation at tap time.
                final EvaluationDetailViewHolder<T> detailHolder = new EvaluationDetailViewHolder(view);

                // add a click listener to the action button
                com.jakewharton.rxbinding2.view.RxView.clicks(detailHolder.actionBtn)
                        .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .map(v -> extractEvaluation(detailHolder, v))
                        .subscribe(evaluation -> notifyEvaluationAction(evaluation));

                // add a click listener to the entire row
                com.jakewharton.rxbinding2.view.RxView.clicks(detailHolder.itemView)
                        .takeUntil(com.jakewharton.rxbinding2.view.RxView.detaches(parent))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .map(v -> extractOpenedEvaluation(detailHolder, v))
                        .subscribe(evaluation -> notifyEvaluationOpened(evaluation));

                holder = detailHolder;

                break;
            }
            default: {

                break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(EvaluationViewHolder holder, int position) {

        // Out-of-range positions are ignored. Header rows need no binding because their text is
        // set when created, and detail rows get the evaluation stored in their item.
        if (null != items && position >= 0 && position < items.size()) {

            Item item = items.get(position);

            switch (item.getType()) {

                case HEADER: {

                    break;
                }
                case DETAIL: {

                    DetailItem<T> detailItem = (DetailItem) item;
                    ((EvaluationDetailViewHolder<T>) holder).bind(detailItem.evaluation);

                    break;
                }
                default: {

                    break;
                }
            }
        }
    }

    /**
     * The click event is ignored, and every header tap asks for a new evaluation of the adapter's
     * algorithm.
     */
    private void onHeaderClicked(Object action) throws Exception {

        if (null != listener) {

            // add new evaluation
            listener.onNewEvaluation(algorithm);
        }
    }

    /**
     * This method and extractOpenedEvaluation both return the holder's current evaluation, which
     * is null until the first bind; the notify methods drop null.
     */
    private static EvaluationBase extractEvaluation(EvaluationDetailViewHolder holder, Object event) throws Exception {

        return holder.evaluation;
    }

    private void notifyEvaluationAction(EvaluationBase eval) throws Exception {

        if (null != eval && null != listener) {

            listener.onEvaluationAction(eval);
        }
    }

    private static EvaluationBase extractOpenedEvaluation(EvaluationDetailViewHolder holder, Object event) throws Exception {

        return holder.evaluation;
    }

    private void notifyEvaluationOpened(EvaluationBase eval) throws Exception {

        if (null != eval && null != listener) {

            listener.onEvaluationOpened(eval);
        }
    }

    @Override
    public int getItemCount() {

        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Returns the ordinal of the item's type, HEADER at position 0 and DETAIL after it;
        // out-of-range positions fall back to 0, the HEADER ordinal.
        return (null != items && position >= 0 && position < items.size()) ? items.get(position).getType().ordinal() : 0;
    }

    /**
     * The adapter holds this listener as a raw type, so each callback receives whatever
     * EvaluationBase subclass the row was bound to.
     */
    public interface EvaluationListener<T extends EvaluationBase> {

        void onNewEvaluation(Algorithm algorithm);
        void onEvaluationOpened(T evaluation);
        void onEvaluationAction(T evaluation);
    }

    private enum ItemType {

        HEADER,
        DETAIL
    }

    /**
     * This is the base holder for both kinds of row: it binds the title, subtitle and action
     * views, with the title in bold and the subtitle in the regular typeface.
     */
    static class EvaluationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.therapy_item_title_lbl)    TextView     titleLbl;
        @BindView(R.id.therapy_item_subtitle_lbl) TextView     subtitleLbl;
        @BindView(R.id.therapy_item_action_btn)   ImageView actionBtn;

        public EvaluationViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            Typeface boldType = FontUtils.getBoldTypeface(view.getContext());
            Typeface regularType = FontUtils.getRegularTypeface(view.getContext());
            titleLbl.setTypeface(boldType);
            subtitleLbl.setTypeface(regularType);
        }
    }

    static class EvaluationHeaderViewHolder extends EvaluationViewHolder {

        public EvaluationHeaderViewHolder(View view) {
            super(view);

            titleLbl.setText(view.getContext().getString(R.string.patient_evaluation_add_new_evaluation));

            subtitleLbl.setVisibility(View.GONE);
        }
    }

    /**
     * Detail rows add the colour band and keep the bound evaluation so the tap streams can read
     * it.
     */
    public static class EvaluationDetailViewHolder<T extends EvaluationBase> extends EvaluationViewHolder {

        @BindView(R.id.therapy_item_color_band) View colorBand;
        private T evaluation;

        public EvaluationDetailViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            Typeface type = FontUtils.getRegularTypeface(view.getContext());
            subtitleLbl.setTypeface(type);
            subtitleLbl.setVisibility(View.VISIBLE);
        }

        public void bind(T eval) {

            this.evaluation = eval;

            // The score string comes from a resource format with the sum as its argument. It is
            // the subtitle for evaluations other than Naranjo and Dips, and the title suffix for
            // all evaluations except ADR.
            String sum = itemView.getContext().getString(R.string.algorithm_score, String.valueOf(eval.getSum()));
            String substance = "";
            if (eval instanceof EvaluationNaranjo) {

                substance = ((EvaluationNaranjo)eval).getPharmaSpeciality();
            } else
            if (eval instanceof EvaluationDips) {

                substance = ((EvaluationDips)eval).getPharmaSpeciality();
            } else {

                substance = sum;
            }

            String date = DateFormatUtils.formatDate(eval.getVisitDate());

            // ADR evaluations show only the formatted visit date as their title; every other kind
            // shows the date, a dash and the score.
            if (eval instanceof EvaluationAdr) {

                titleLbl.setText(date);
            } else {

                String desc = date + " - " + sum;
                Typeface bold = FontUtils.getRegularTypeface(itemView.getContext());

                TypefaceSpan typefaceSpan = new TypefaceSpan("", bold);
                SpannableString spanString = new SpannableString(desc);
                // The span runs from the first '-' to the end of the text. For a 20-character text
                // whose dash is at index 11, characters 11 to 19 get the regular typeface, and the
                // date keeps the title's bold one.
                spanString.setSpan(typefaceSpan, desc.indexOf("-"), desc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                titleLbl.setText(spanString);
            }

            subtitleLbl.setText(substance);

            // The band colour comes from the evaluation itself, resolved against the row's
            // context.
            int evalColor = eval.getColor(itemView.getContext());
            colorBand.setBackgroundColor(evalColor);
        }
    }

    /**
     * Items are the adapter's row model; each one reports its ItemType, which drives both the view
     * type and the binding.
     */
    private abstract static class Item {

        abstract ItemType getType();
    }

    private static class HeaderItem extends Item {

        public HeaderItem() {

        }
        @Override
        ItemType getType() {

            return ItemType.HEADER;
        }
    }

    private static class DetailItem<T extends EvaluationBase> extends Item {

        T evaluation;

        public DetailItem(T eval) {

            this.evaluation = eval;
        }
        @Override
        ItemType getType() {

            return ItemType.DETAIL;
        }
    }
}
