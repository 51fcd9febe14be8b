/*
 * Shows a row of up to three tappable cells (left, center, right) and restyles them so that one
 * looks selected. setup inflates the layout, binds the views, loads two typefaces and wires
 * throttled click streams. Each click first notifies the delegate and then calls updateSelection,
 * which resets all three cells and highlights the chosen one. styleLabel and updateSelection both
 * read the shared menuType field, which setMenuType changes. setMenuType does not restyle the
 * current selection, so it should run before a selection is applied. In VIAL_COMPATIBILITY mode
 * the center cell and its divider are hidden, which leaves two options.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import utils.FontUtils;

@SuppressWarnings("unchecked")
public class HorizontalSelectorLayout extends LinearLayout {

    /**
     * Outer container whose background setMenuType swaps between the two menu types.
     */
    @BindView(R.id.hs_root_layout) LinearLayout rootLayout;

    /**
     * The three tappable cells; each one's clicks feed one of the on...Click handlers, and their
     * backgrounds carry the selection highlight.
     */
    @BindView(R.id.hs_left_layout) LinearLayout leftLayout;
    @BindView(R.id.hs_center_layout) LinearLayout centerLayout;
    @BindView(R.id.hs_right_layout) LinearLayout rightLayout;

    /**
     * setMenuType recolours the left divider and hides the center divider for VIAL_COMPATIBILITY.
     */
    @BindView(R.id.hs_left_divider) View leftDividerView;
    @BindView(R.id.hs_center_divider) View centerDividerView;

    @BindView(R.id.hs_left_lbl) TextView leftLbl;
    @BindView(R.id.hs_center_lbl) TextView centerLbl;
    @BindView(R.id.hs_right_lbl) TextView rightLbl;

    /**
     * Optional listener; it may be null, because each click handler checks it before calling.
     */
    HorizontalSelectorDelegate delegate;
    /**
     * The last item passed to updateSelection; it stays null until the first click or
     * setSelectedMenuItem call.
     */
    MenuItem selectedItem;

    /**
     * Both typefaces are loaded once in setup and reused on every restyle.
     */
    Typeface selectedTypeface;
    Typeface normalTypeface;
    /**
     * Defaults to ALGORITHMS, so the grey scheme applies until setMenuType is called.
     */
    MenuType menuType = MenuType.ALGORITHMS;

    public HorizontalSelectorLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        setup();
    }

    private void setup() {

        // Inflating with this as root adds the layout's views as children of this LinearLayout,
        // and ButterKnife.bind needs them in place to look up the bound ids.
        inflate(getContext(), R.layout.layout_horizontal_selector, this);
        ButterKnife.bind(this);

        selectedTypeface = FontUtils.getSelectedTypeface(getContext());
        normalTypeface = FontUtils.getNormalTypeface(getContext());

        // All labels start in the normal typeface, and no cell is highlighted until a selection is
        // made.
        leftLbl.setTypeface(normalTypeface);
        centerLbl.setTypeface(normalTypeface);
        rightLbl.setTypeface(normalTypeface);

        // throttleFirst passes the first click and drops further clicks on the same cell for 500
        // ms, so a quick double tap reaches the delegate once.
        RxView.clicks(leftLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(view -> this.onLeftClick(view));

        RxView.clicks(centerLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(view -> this.onCenterClick(view));

        RxView.clicks(rightLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(view -> this.onRightClick(view));

    }

    /* Action Methods */

    private void onLeftClick(Object view) throws Exception {

        // The delegate is told before the view restyles, so getSelectedMenuItem still returns the
        // previous item inside onItemSelected.
        if (delegate != null) delegate.onItemSelected(MenuItem.LEFT);
        updateSelection(MenuItem.LEFT);
    }

    private void onCenterClick(Object view) throws Exception {

        if (delegate != null) delegate.onItemSelected(MenuItem.CENTER);
        updateSelection(MenuItem.CENTER);
    }

    private void onRightClick(Object view) throws Exception {

        if (delegate != null) delegate.onItemSelected(MenuItem.RIGHT);
        updateSelection(MenuItem.RIGHT);
    }

    /**
     * Returns one cell to the unselected look: a transparent background, the normal typeface, and
     * light grey text for ALGORITHMS or white text for the other type.
     */
    private void styleLabel(View v, TextView tv) {

        v.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        tv.setTypeface(normalTypeface);
        tv.setTextColor(ContextCompat.getColor(getContext(), menuType == MenuType.ALGORITHMS ? R.color.intercheck_text_light_gray : android.R.color.white));
    }

    /**
     * Resets all three cells before highlighting the new one, so any earlier highlight is cleared
     * without tracking which cell had it.
     */
    private void updateSelection(MenuItem newSelectedItem) {

        selectedItem = newSelectedItem;

        styleLabel(leftLayout, leftLbl);
        styleLabel(centerLayout, centerLbl);
        styleLabel(rightLayout, rightLbl);

        // A null item throws NullPointerException here, because a switch on an enum dereferences
        // it.
        switch (selectedItem) {

            case LEFT:
                // The outer cells use drawables rounded on their outer edge: grey for ALGORITHMS,
                // light blue otherwise.
                leftLayout.setBackground(ContextCompat.getDrawable(getContext(), menuType == MenuType.ALGORITHMS ? R.drawable.bg_rectangle_rounded_grey_left : R.drawable.bg_rectangle_rounded_light_blue_left));
                leftLbl.setTextColor(ContextCompat.getColor(getContext(), menuType == MenuType.ALGORITHMS ? R.color.intercheck_text_dark_gray : android.R.color.white));
                leftLbl.setTypeface(selectedTypeface);
                break;

            case CENTER:
                // The center cell gets a flat grey colour and dark grey text whatever the
                // menuType.
                centerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey));
                centerLbl.setTextColor(ContextCompat.getColor(getContext(), R.color.intercheck_text_dark_gray));
                centerLbl.setTypeface(selectedTypeface);
                break;

            case RIGHT:
                rightLayout.setBackground(ContextCompat.getDrawable(getContext(), menuType == MenuType.ALGORITHMS ? R.drawable.bg_rectangle_rounded_grey_right : R.drawable.bg_rectangle_rounded_light_blue_right));
                rightLbl.setTextColor(ContextCompat.getColor(getContext(), menuType == MenuType.ALGORITHMS ? R.color.intercheck_text_dark_gray : android.R.color.white));
                rightLbl.setTypeface(selectedTypeface);
                break;

            default:
                break;
        }
    }

    /* Public methods */

    public MenuItem getSelectedMenuItem() {

        return selectedItem;
    }

    public void setDelegate(HorizontalSelectorDelegate delegate) {

        this.delegate = delegate;
    }

    /**
     * Sets labels, backgrounds and which cells are visible for the given type; highlight colours
     * follow the new type only on the next updateSelection.
     */
    public void setMenuType(MenuType menuType) {

        this.menuType = menuType;

        switch (menuType) {

            case ALGORITHMS:
                rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.editfield_search_background));
                leftDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey));
                centerLayout.setVisibility(VISIBLE);
                centerDividerView.setVisibility(VISIBLE);
                leftLbl.setText(getContext().getString(R.string.algorithms_adr_title));
                centerLbl.setText(getContext().getString(R.string.algorithms_naranjo_title));
                rightLbl.setText(getContext().getString(R.string.algorithms_dips_title));
                break;

            case VIAL_COMPATIBILITY:
                rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.light_blue_rounded_background));
                leftDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.intercheck_light_blue));
                // GONE removes the center cell and its divider from layout, so the left and right
                // cells share the row; the center label's text is left as it was.
                centerLayout.setVisibility(GONE);
                centerDividerView.setVisibility(GONE);
                leftLbl.setLines(2);
                leftLbl.setMaxLines(2);
                leftLbl.setText(getContext().getString(R.string.vial_compatibility_search_active_ingredient));
                rightLbl.setLines(2);
                rightLbl.setMaxLines(2);
                rightLbl.setText(getContext().getString(R.string.vial_compatibility_search_pharmaceutical_specialty));
                break;
        }
    }

    /**
     * Restyles the view for the item without calling the delegate, unlike a click.
     */
    public void setSelectedMenuItem(MenuItem item) {

        updateSelection(item);
    }

    /* Enums */

    public enum MenuItem { LEFT, CENTER, RIGHT }

    /**
     * ALGORITHMS shows three cells with their labels; VIAL_COMPATIBILITY shows only the left and
     * right cells, each set to two lines.
     */
    public enum MenuType { ALGORITHMS, VIAL_COMPATIBILITY }

    /* Interfaces */

    public interface HorizontalSelectorDelegate {

        /**
         * Called on each click that passes the throttle, even if that cell was already selected.
         */
        void onItemSelected(MenuItem selectedItem);
    }
}
