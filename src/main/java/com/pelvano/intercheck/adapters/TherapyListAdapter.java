/*
 * Lists Therapy entries under a single header row in a RecyclerView. rebuildItems flattens the
 * therapy list into header and detail items. Each item's ViewType ordinal serves as the
 * RecyclerView view type, which onCreateViewHolder maps back to pick a layout and a holder. Click
 * streams are built with RxView when each holder is created. The row and action streams read the
 * Therapy that the holder last bound, and all three streams forward to the TherapyListener. The
 * constructor and setTherapies both go through rebuildItems, because counts and binding read only
 * the flattened items.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Therapy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.DateFormatUtils;
import utils.FontUtils;

public class TherapyListAdapter extends RecyclerView.Adapter<TherapyListAdapter.TherapyViewHolder> {
  private List<Therapy> therapies;
  /**
   * Flattened rows: empty when therapies is null, otherwise one header followed by one detail item
   * per therapy, in order.
   */
  private List<ListItem> items = new ArrayList<>();

  private enum ViewType {
    HEADER,
    DETAIL
  }

  /**
   * May be null; every dispatch method checks it before calling.
   */
  private TherapyListener listener;

  public TherapyListAdapter(List<Therapy> therapies, TherapyListener listener) {
    this.therapies = therapies;
    this.listener = listener;

    rebuildItems();
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull TherapyViewHolder holder, int position) {
    // Positions outside the flattened list are ignored, so a bind with a stale position does
    // nothing.
    if (items == null || position < 0 || position >= items.size()) { return; }

    ListItem item = items.get(position);
    switch (item.getViewType()) {
      case HEADER: {
        HeaderItem headerItem = (HeaderItem) item;
        // The cast holds because getItemViewType reported HEADER for this position, so
        // onCreateViewHolder built a HeaderViewHolder for it.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.bind(headerItem.empty);
        break;
      }
      case DETAIL: {
        DetailItem detailItem = (DetailItem) item;
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        detailViewHolder.bind(detailItem.therapy);
        break;
      }
    }
  }

  @NonNull
  @Override
  public TherapyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TherapyViewHolder holder = null;
    // viewType is the ordinal returned by getItemViewType, 0 for HEADER and 1 for DETAIL, so
    // values() maps it back to the enum.
    switch (ViewType.values()[viewType]) {
      case HEADER: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_therapy_header, parent, false);
        HeaderViewHolder vh = new HeaderViewHolder(view);
        holder = vh;

        // Header should trigger the new item action
        RxView.clicks(view)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchHeaderClick);

        break;
      }
      case DETAIL: {
        // throttleFirst passes only the first event in each 500 ms window, so a burst of clicks
        // fires one action. Each stream ends when RxView.detaches(parent) emits.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_therapy, parent, false);
        DetailViewHolder vh = new DetailViewHolder(view);
        holder = vh;

        // Row click listener
        RxView.clicks(view)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(a -> extractTherapy(vh, a))
                .subscribe(this::dispatchRowClick);

        // Action button click listener
        RxView.clicks(vh.actionBtn)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(a -> extractActionTherapy(vh, a))
                .subscribe(this::dispatchActionClick);


        break;
      }
    }
    return holder;
  }

  /**
   * The click value is ignored; the click only signals that a new therapy was requested.
   */
  private void dispatchHeaderClick(Object o) throws Exception {
    if (listener != null) {
      listener.onAddTherapyClicked();
    }
  }

  /**
   * therapy is null for a holder that has not been bound yet, or that was bound to a null Therapy;
   * such clicks are dropped.
   */
  private void dispatchRowClick(Therapy therapy) throws Exception {
    if (therapy != null && listener != null) {
      listener.onTherapyClicked(therapy);
    }
  }

  private void dispatchActionClick(Therapy therapy) throws Exception {
    if (therapy != null && listener != null) {
      listener.onTherapyActionClicked(therapy);
    }
  }

  public void setTherapies(List<Therapy> therapies) {
    this.therapies = therapies;
    rebuildItems();
  }

  private void rebuildItems() {
    // A fresh list replaces the old one, then notifyDataSetChanged redraws every row. For example,
    // two therapies give three rows, with the header first.
    items = new ArrayList<>();

    if (therapies != null) {
      // Header item
      items.add(new HeaderItem(therapies.isEmpty()));

      // List items
      for (Therapy t : therapies) {
        items.add(new DetailItem(t));
      }
    }

    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Positions outside the list fall back to 0, which is HEADER.
    return items != null && position >= 0 && position < items.size() ? items.get(position).getViewType().ordinal() : 0;
  }

  /**
   * The click value is ignored. The therapy is read at click time, so it reflects whatever entry
   * the recycled holder is bound to now.
   */
  private static Therapy extractTherapy(DetailViewHolder vh, Object o) throws Exception {
    return vh.therapy;
  }

  private static Therapy extractActionTherapy(DetailViewHolder vh, Object o) throws Exception {
    return vh.therapy;
  }

  static class DetailViewHolder extends TherapyViewHolder {
    Therapy therapy;

    public DetailViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(Therapy therapy) {
      this.therapy = therapy;

      // A null therapy leaves the labels showing their previous text.
      if (therapy != null) {
        titleLbl.setText(DateFormatUtils.formatDate(therapy.getDate()));

        int count = therapy.getTherapyItems().size();
        // Any count above one selects the multiple string and zero or one selects the single one.
        // The count is the format argument.
        subtitleLbl.setText(itemView.getContext().getString(count > 1 ? R.string.patient_detail_therapy_list_drug_multiple : R.string.patient_detail_therapy_list_drug_single, count));

      }

    }
  }

  static class HeaderViewHolder extends TherapyViewHolder {
    boolean empty;

    public HeaderViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(boolean empty) {
      this.empty = empty;

      titleLbl.setText(itemView.getContext().getString(empty ? R.string.patient_detail_therapy_list_empty : R.string.patient_detail_therapy_list_new));
    }
  }

  private abstract static class ListItem {
    abstract ViewType getViewType();
  }

  private static class HeaderItem extends ListItem {
    boolean empty;

    HeaderItem(boolean empty) {
      this.empty = empty;
    }

    ViewType getViewType() {
      return ViewType.HEADER;
    }
  }

  private static class DetailItem extends ListItem {
    Therapy therapy;

    DetailItem(Therapy therapy) {
      this.therapy = therapy;
    }

    ViewType getViewType() {
      return ViewType.DETAIL;
    }
  }

  /**
   * Base holder for both row kinds: it binds the shared title, subtitle and action views and
   * applies the medium and light typefaces.
   */
  static class TherapyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.therapy_item_title_lbl)
    TextView titleLbl;

    @BindView(R.id.therapy_item_subtitle_lbl)
    TextView subtitleLbl;

    @BindView(R.id.therapy_item_action_btn)
    ImageView actionBtn;

    public TherapyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      Typeface titleTypeface = FontUtils.getMediumTypeface(itemView.getContext());
      Typeface subtitleTypeface = FontUtils.getLightTypeface(itemView.getContext());

      titleLbl.setTypeface(titleTypeface);
      subtitleLbl.setTypeface(subtitleTypeface);
    }

  }

  /**
   * Receives the clicks; each Therapy passed is the one bound to the clicked row.
   */
  public interface TherapyListener {
    void onAddTherapyClicked();
    void onTherapyClicked(Therapy therapy);
    void onTherapyActionClicked(Therapy therapy);
  }
}
