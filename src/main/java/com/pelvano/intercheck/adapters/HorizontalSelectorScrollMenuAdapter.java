package com.pelvano.intercheck.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import utils.FontUtils;

/**
 * Horizontal menu that highlights exactly one item, the one at selectedPosition, and reports each
 * tapped item to the listener.
 */
public class HorizontalSelectorScrollMenuAdapter extends RecyclerView.Adapter<HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder> {

    //region INTERFACES
    public interface ItemSelectionListener {
        void onItemSelected(HorizontalSelectorScrollLayout.ScrollMenuItem item);
    }
    //endregion


    //region VIEW HOLDER CLASS
    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_hs_menu_lbl)
        TextView menuLbl;
        @BindView(R.id.item_hs_menu_separator)
        View separator;

        HorizontalSelectorScrollLayout.ScrollMenuItem item;
        /**
         * Overwritten by the adapter on every bind, so a recycled holder never keeps the value
         * from an earlier item.
         */
        boolean allCaps = true;

        public MenuItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * In all-caps mode only the typeface follows the selection, while text color, line count
         * and caps stay as the layout defines them. The separator is hidden when super.getAdapterPosition() equals
         * itemsCount, and the adapter passes lastIndex as itemsCount, not the list size.
         */
        public void bindState(boolean selected, int itemsCount) {
            if (!allCaps) {
                menuLbl.setAllCaps(false);
                menuLbl.setMaxLines(2);
                menuLbl.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(itemView.getContext(), R.color.intercheck_text_dark_gray));
                menuLbl.setTypeface(selected ? FontUtils.getBoldTypeface(itemView.getContext()) : FontUtils.getRegularTypeface(itemView.getContext()));
            } else {
                menuLbl.setTypeface(selected ? FontUtils.getBoldTypeface(itemView.getContext()) : FontUtils.getRegularTypeface(itemView.getContext()));
            }
            itemView.setBackgroundColor(selected ? ContextCompat.getColor(itemView.getContext(), R.color.intercheck_light_blue) : Color.TRANSPARENT);
            separator.setVisibility(super.getAdapterPosition() == itemsCount ? View.GONE : View.VISIBLE);
        }

        public void setAllCaps(boolean allCaps) {
            this.allCaps = allCaps;
        }

        public void setItem(HorizontalSelectorScrollLayout.ScrollMenuItem item) {
            this.item = item;
            menuLbl.setText(itemView.getContext().getString(item.getStringResId()));
        }
    }
    //endregion


    //region ATTRIBUTES
    private List<HorizontalSelectorScrollLayout.ScrollMenuItem> items;
    private boolean allCaps = true;
    private HorizontalSelectorScrollMenuAdapter.ItemSelectionListener listener;
    private int selectedPosition = 0;
    /**
     * Starts at 2 and is kept at index + 2 by updateLastIndex, then handed to bindState in place
     * of an item count.
     */
    private int lastIndex = 2;
    //endregion


    //region CONSTRUCTORS
    public HorizontalSelectorScrollMenuAdapter(List<HorizontalSelectorScrollLayout.ScrollMenuItem> items,
                                               boolean allCaps,
                                               ItemSelectionListener listener) {
        this.items = items;
        this.allCaps = allCaps;
        this.listener = listener;
    }
    //endregion


    //region PUBLIC METHODS
    public void setListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<HorizontalSelectorScrollLayout.ScrollMenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Example: index 3 stores lastIndex 5 and calls notifyItemChanged(4) and notifyItemChanged(5).
     */
    public void updateLastIndex(int index) {
        this.lastIndex = index + 2;
        notifyItemChanged(index + 1);
        notifyItemChanged(this.lastIndex);
    }
    //endregion


    //region OVERRIDE METHODS

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        HorizontalSelectorScrollLayout.ScrollMenuItem item = items.get(position);
        holder.setAllCaps(allCaps);
        holder.setItem(item);
        holder.bindState(selectedPosition == position, this.lastIndex);
    }

    @Override
    public HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_selector_menu_item, parent, false);
        final HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder viewHolder = new HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder(itemView);

        // The listener is registered while the item view is attached, so this runs on every layout
        // pass and the width follows the parent's current width.
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            adjustItemWidth(itemView, parent, viewHolder);
        };
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });

        // A click within 500 ms of the last accepted one is dropped, and the stream ends when the
        // parent detaches. The item is read from the holder at click time, so a recycled holder
        // reports the item it currently shows.
        RxView.clicks(viewHolder.itemView)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(o -> getHolderItem(viewHolder, o))
                .subscribe(item -> selectItem(item));

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
    //endregion


    //region PRIVATE METHODS
    private void selectItem(HorizontalSelectorScrollLayout.ScrollMenuItem item) {
        notifyItemChanged(selectedPosition);
        // indexOf returns the first equal element, so duplicates resolve to the first one. An item
        // missing from the list gives -1, and then no row is highlighted.
        selectedPosition = items.indexOf(item);
        notifyItemChanged(selectedPosition);
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    // Sizes each item to a third of the parent width
    private static void adjustItemWidth(View itemView, ViewGroup parent, MenuItemViewHolder viewHolder) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Integer division drops the remainder, and the extra pixel makes three items at least as
        // wide as the parent. Example: a 1000 px parent gives 334 px items, 1002 px in all.
        // Set only when it changes: setting it requests another layout pass, hence another call.
        if (layoutParams.width == (parent.getWidth() / 3) + 1) return;
        layoutParams.width = (parent.getWidth() / 3) + 1;
        itemView.setLayoutParams(layoutParams);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(viewHolder.menuLbl, 10, 16, 2, 2);
    }

    private static HorizontalSelectorScrollLayout.ScrollMenuItem getHolderItem(MenuItemViewHolder viewHolder, Object o) throws Exception {
        return viewHolder.item;
    }
    //endregion
}
