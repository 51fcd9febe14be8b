/*
 * Shows a horizontal menu in a RecyclerView with left and right arrow buttons that step it one
 * item at a time. setup reads a custom attribute to choose between the tools list and the
 * analytics list, builds the adapter over it and wires throttled clicks on both arrows.
 * scrollPosition is the index of the leftmost item. The arrow handlers move it, scroll the layout
 * manager to it and report it to the adapter through updateLastIndex. setAvailableMenuItems swaps
 * the list for both this class and the adapter, and setDelegate hands the selection listener to
 * the adapter built in setup.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.HorizontalSelectorScrollMenuAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("unchecked")
public class HorizontalSelectorScrollLayout extends LinearLayout {

    @BindView(R.id.hs_left_arrow_layout) LinearLayout leftArrowLayout;
    @BindView(R.id.hs_left_arrow_img) ImageView leftArrowImageView;

    @BindView(R.id.hs_right_arrow_layout) LinearLayout rightArrowLayout;
    @BindView(R.id.hs_right_arrow_img) ImageView rightArrowImageView;

    /**
     * Holds the menu items; arrow clicks position it through the ScrollLockedLayoutManager created
     * in setup.
     */
    @BindView(R.id.hs_recycler_view) RecyclerView menuRecyclerView;

    private HorizontalSelectorScrollMenuAdapter adapter;
    /**
     * Shared with the adapter, and its size bounds how far the right arrow can move; it stays null
     * when the custom attribute is not set.
     */
    private List<ScrollMenuItem> menuItems;
    /**
     * Index of the leftmost item the arrows have scrolled to, kept between 0 and menuItems.size()
     * - 3.
     */
    private int scrollPosition = 0;

    /* Constructor */

    @SuppressWarnings("ConstantConditions")
    public HorizontalSelectorScrollLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        setup(context, attrs);
    }

    /* Layout setup */

    private void setup(Context context, AttributeSet attrs) {

        // XML
        inflate(getContext(), R.layout.layout_horizontal_scroll_selector, this);
        ButterKnife.bind(this);

        // Custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSelectorScrollLayout, 0, 0);

        boolean isToolsNavigationBar = false;

        // Index 0 is the first attribute of the HorizontalSelectorScrollLayout styleable; without
        // it, menuItems keeps its null default.
        if (typedArray.hasValue(0)) {

            int optionType = typedArray.getInt(0, 0);
            // Value 1 selects the tools list and a dark grey arrow tint; any other value selects
            // the analytics list.
            if (optionType == 1) {

                isToolsNavigationBar = true;
                rightArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.intercheck_text_dark_gray));
                leftArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.intercheck_text_dark_gray));
                menuItems = ScrollMenuItem.getToolsItems();
            } else {

                menuItems = ScrollMenuItem.getAllAnalyticsItems();
            }
        }

        // Every value needed has been read by this point, so the TypedArray can go back to the
        // pool.
        typedArray.recycle();

        // Selector
        ScrollLockedLayoutManager slm = new ScrollLockedLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        menuRecyclerView.setLayoutManager(slm);

        // !isToolsNavigationBar passes true for the analytics list and false for the tools list.
        adapter = new HorizontalSelectorScrollMenuAdapter(menuItems, !isToolsNavigationBar, null);
        menuRecyclerView.setAdapter(adapter);
        // Turning nested scrolling off stops this RecyclerView from passing its scrolls to a
        // scrolling parent.
        menuRecyclerView.setNestedScrollingEnabled(false);
        menuRecyclerView.scrollToPosition(0);

        // Events
        RxView.clicks(rightArrowLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(view -> this.onRightClick(slm, view));

        // Both arrows accept one click per 300 ms and use the same slm instance, so scrollPosition
        // matches what that manager shows.
        RxView.clicks(leftArrowLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(view -> this.onLeftClick(slm, view));
    }

    /* Action methods */

    private void onRightClick(ScrollLockedLayoutManager slm, Object view) throws Exception {

        // Moves only while scrollPosition is below size - 3. With the 7 analytics items, positions
        // 0 to 4 can be reached, and at 4 the right arrow does nothing.
        if (scrollPosition < menuItems.size() - 3) {
            // The pre-increment scrolls to the new index with offset 0, which puts that item flush
            // with the left edge.
            slm.scrollToPositionWithOffset(++scrollPosition, 0);
            adapter.updateLastIndex(scrollPosition);
        }
    }

    private void onLeftClick(ScrollLockedLayoutManager slm, Object view) throws Exception {

        // Stops at 0. The adapter is told of every step right, but on the way back only of the
        // final return to 0.
        if (scrollPosition > 0) {
            slm.scrollToPositionWithOffset(--scrollPosition, 0);
            if (scrollPosition == 0) {
                adapter.updateLastIndex(scrollPosition);
            }
        }
    }

    /* Public methods */

    public void setAvailableMenuItems(List<ScrollMenuItem> menuItems) {

        // The new list sets the bound used by onRightClick; scrollPosition keeps its current
        // value.
        this.menuItems = menuItems;
        adapter.setItems(menuItems);
    }

    /**
     * Stored only on the adapter, and this class keeps no reference of its own to the listener.
     */
    public void setDelegate(HorizontalSelectorScrollMenuAdapter.ItemSelectionListener listener) {

        this.adapter.setListener(listener);
    }

    /* Horizontal scroll menu item */

    public enum ScrollMenuItem {

        /**
         * Each constant carries the string resource used as its menu label.
         */
        INTERACTIONS(R.string.analysis_results_menu_interactions),
        ACB(R.string.analysis_results_menu_acb),
        BEERS(R.string.analysis_results_menu_beers),
        START(R.string.analysis_results_menu_start),
        STOPP(R.string.analysis_results_menu_stopp),
        STOPP_FRAIL(R.string.analysis_results_menu_stopp_frail),
        NNT_NNH(R.string.analysis_results_menu_nnt_nnh),

        ADR(R.string.algorithms_adr_title),
        NARANJO(R.string.algorithms_naranjo_title),
        DIPS(R.string.algorithms_dips_title),
        VIAL_COMPATIBILITY(R.string.tool_vial_compatibility);

        public static List<ScrollMenuItem> getAllAnalyticsItems() {

            // Double-brace initialisation builds an anonymous ArrayList subclass filled in this
            // order, and each call returns a new modifiable list.
            return new ArrayList<ScrollMenuItem>() {{

                add(INTERACTIONS);
                add(ACB);
                add(BEERS);
                add(START);
                add(STOPP);
                add(STOPP_FRAIL);
                add(NNT_NNH);
            }};
        }

        /**
         * The four tool entries in display order. With four items the right arrow moves only once,
         * from position 0 to 1.
         */
        public static List<ScrollMenuItem> getToolsItems() {

            return new ArrayList<ScrollMenuItem>() {{

                add(ADR);
                add(NARANJO);
                add(DIPS);
                add(VIAL_COMPATIBILITY);
            }};
        }

        private int stringResId;

        ScrollMenuItem(int stringResId) {
            this.stringResId = stringResId;
        }

        public int getStringResId() {
            return stringResId;
        }
    }

    /* Scroll Locked Linear Layout Manager */

    private class ScrollLockedLayoutManager extends LinearLayoutManager {

        /**
         * Read by both canScroll overrides; when it is false, they report that no scrolling is
         * possible.
         */
        private boolean scrollEnabled = true;

        public ScrollLockedLayoutManager(Context context, int orientation, boolean reverseLayout) {

            super(context, orientation, reverseLayout);
        }

        /**
         * Returns false while scrollEnabled is false; otherwise it returns super.canScrollVertically().
         */
        @Override
        public boolean canScrollHorizontally() {

            return scrollEnabled && super.canScrollVertically();
        }

        @Override
        public boolean canScrollVertically() {

            return scrollEnabled && super.canScrollVertically();
        }
    }
}
