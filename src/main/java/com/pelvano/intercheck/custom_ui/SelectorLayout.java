/*
 * Presents two radio options whose labels come from XML attributes and tells a delegate which side
 * is checked. setup inflates the layout into this RadioGroup, binds the inner group and its
 * buttons, and sets the labels. It then subscribes to checked-id changes on the inner group.
 * onOptionSelected maps each id to Side.LEFT or Side.RIGHT.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectorLayout extends RadioGroup {

    /**
     * Inner group inflated from the layout; its check changes, not this outer group's, feed
     * onOptionSelected.
     */
    @BindView(R.id.radioOptions) RadioGroup radioOptions;
    @BindView(R.id.leftOption) RadioButton leftOption;
    @BindView(R.id.rightOption) RadioButton rightOption;

    SelectorDelegate delegate;

    /* Constructor */

    @SuppressWarnings("ConstantConditions")
    public SelectorLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        setup(context, attrs);
    }

    /* Layout Setup */

    private void setup(Context context, AttributeSet attrs) {

        // XML
        inflate(getContext(), R.layout.layout_selector, this);
        ButterKnife.bind(this);

        // Custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorLayout, 0, 0);
        // Indexes 0 and 1 are the first two styleable attributes; a missing one returns null,
        // which leaves that button's text empty.
        leftOption.setText(typedArray.getString(0));
        rightOption.setText(typedArray.getString(1));
        typedArray.recycle();

        // Events
        RxRadioGroup.checkedChanges(radioOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(integer -> this.onOptionSelected(integer));
    }

    /* Action methods */

    private void onOptionSelected(Integer checkedId) throws Exception {

        // With no delegate set, changes are dropped, not queued. throttleFirst lets one change
        // through per 500 ms, so a second pick inside that window is not reported.
        if (delegate != null) {

            // checkedId is unboxed for the comparison, and an id that matches neither button, such
            // as -1 for nothing checked, is ignored.
            if (checkedId == leftOption.getId()) delegate.onSelected(Side.LEFT);
            else if (checkedId == rightOption.getId()) delegate.onSelected(Side.RIGHT);
        }
    }

    /* Public methods */

    public void setDelegate(SelectorDelegate delegate) {

        this.delegate = delegate;
    }

    /* Enums */

    public enum Side { LEFT, RIGHT }

    /* Delegates */

    public interface SelectorDelegate {

        /**
         * Receives the side whose button is now checked.
         */
        void onSelected(Side selectedSide);
    }
}
