/*
 * Drives a three-field drug search: the user picks a side on a horizontal selector, focuses a
 * field and types, and one shared result list shows the matches under that field, filtered first
 * by the drug type for the side and then by the typed text. Typing is debounced, passed to the
 * adapter's filter, and 300 ms later updateResults shows or hides the list from the adapter's item
 * count, or resets the field when its text is empty. Tapping a result writes its name into the
 * field that last had focus, tracked in focusedFieldIndex, and sends the drug to the matching view
 * model subject. Picking a drug unlocks the second and third fields and the check button; emptying
 * the first field or switching sides clears and locks them again.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsResultListAdapter;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;

import app.vialcompatibility.VialCompatibilitySearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding.VialCompatibilitySearchBindingBase;

import utils.FontUtils;

/**
 * Implements DrugClickListener so the results adapter calls onDrugClicked when a row is tapped.
 */
public class VialCompatibilitySearchFragment
        extends base.BaseFragment<VialCompatibilitySearchBindingBase,
            VialCompatibilitySearchViewModel>
        implements DrugsResultListAdapter.DrugClickListener
{
    /**
     * Package-private so the injector can assign it; getViewModel returns it and the handlers push
     * selections into its subjects.
     */
    VialCompatibilitySearchViewModel viewModel;
    @BindView(R.id.vial_compatibility_search_layout) LinearLayout mainLayout;
    @BindView(R.id.vial_compatibility_search_horizontal_selector) HorizontalSelectorLayout selectorLayout;
    @BindView(R.id.vial_compatibility_search_first_edittext) TextInputEditText firstEt;
    @BindView(R.id.vial_compatibility_search_second_edittext) TextInputEditText secondEt;
    @BindView(R.id.vial_compatibility_search_third_edittext) TextInputEditText thirdEt;
    @BindView(R.id.vial_compatibility_search_check_btn) Button checkBtn;
    @BindView(R.id.vial_compatibility_search_drugs_recyclerview) RecyclerView drugsRecyclerView;
    /**
     * Created in setupViews; the text handlers check it for null before filtering.
     */
    private DrugsResultListAdapter drugsAdapter;
    /**
     * Full list last emitted by the view model; side switches and reloads hand filtered copies to
     * the adapter, so this list itself is never narrowed.
     */
    List<Drug> drugs = new ArrayList<>();

    @Override
    public int getLayoutId() { return R.layout.fragment_vial_compatibility_search; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // View positions are only known after layout, so the list offset is set from a layout
        // listener.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                // Removing the listener first makes this run once, after the first layout pass,
                // rather than on every relayout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Offset the drugs list by the vertical position of the first text field
                float y = firstEt.getY();
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) drugsRecyclerView.getLayoutParams();
                // E.g. a first field at y = 120 px gives the list a 120 px top margin; the cast
                // requires the list's parent to be a RelativeLayout.
                params.setMargins(0, (int) y, 0, 0);
                drugsRecyclerView.setLayoutParams(params);
            }
        });

        // Runs once the view tree exists so every non-text view can get the keyboard-dismissing
        // touch handler.
        attachTouchListeners(view);
    }

    @Override
    public void bindViewModel()
    {
        super.bindViewModel();
        // Each emitted drug list replaces the master list; the subscription ends with the fragment
        // lifecycle.
        viewModel.drugs
                .compose(bindToLifecycle())
                .subscribe(this::onDrugsLoaded);
    }

    @Override
    public void setupViews()
    {
        super.setupViews();
        Typeface font = FontUtils.getTypeface(getContext());
        firstEt.setTypeface(font);
        secondEt.setTypeface(font);
        thirdEt.setTypeface(font);
        checkBtn.setTypeface(font);
        // Starting state: only the first field is usable until a drug is picked and enableInputs
        // unlocks the rest.
        checkBtn.setEnabled(false);
        secondEt.setEnabled(false);
        thirdEt.setEnabled(false);
        // Starts empty; rows arrive through applyDrugFilter once the view model emits drugs.
        drugsAdapter = new DrugsResultListAdapter(new ArrayList<>(), true, this);
        drugsRecyclerView.setHasFixedSize(true);
        drugsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        drugsRecyclerView.setAdapter(drugsAdapter);
        selectorLayout.setMenuType(HorizontalSelectorLayout.MenuType.VIAL_COMPATIBILITY);
        // LEFT is the side onDrugsLoaded filters for, so the first list and the selector agree.
        selectorLayout.setSelectedMenuItem(HorizontalSelectorLayout.MenuItem.LEFT);
        selectorLayout.setDelegate(this::onSideChanged);
        firstEt.setOnFocusChangeListener(this::onFirstFocusChanged);
        secondEt.setOnFocusChangeListener(this::onSecondFocusChanged);
        thirdEt.setOnFocusChangeListener(this::onThirdFocusChanged);
        // Each field's text stream waits for 200 ms without changes, then handles the latest text
        // on the main thread, where the handlers create their Handler.
        RxTextView.textChangeEvents(firstEt)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onFirstTextChanged);
        RxTextView.textChangeEvents(secondEt)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onSecondTextChanged);
        RxTextView.textChangeEvents(thirdEt)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onThirdTextChanged);
        // throttleFirst passes the first click and drops any further clicks in the next 500 ms.
        RxView.clicks(checkBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(this::onCheckClicked);
    }

    /**
     * The drug goes to the field that was focused last. Focus is cleared before setText so the
     * resulting text event fails the hasFocus check and does not re-filter or collapse. When
     * focusedFieldIndex is 0 no field is filled, yet the inputs are still unlocked. A null drug
     * makes Optional.of throw.
     */
    @Override public void onDrugClicked(Drug drug)
    {
        Optional<Drug> optionalDrug =  Optional.of(drug);
        switch (focusedFieldIndex) {
            case 1:
                firstEt.clearFocus();
                firstEt.setText(drug.getName());
                viewModel.firstSelectedDrug.onNext(optionalDrug);
                break;
            case 2:
                secondEt.clearFocus();
                secondEt.setText(drug.getName());
                viewModel.secondSelectedDrug.onNext(optionalDrug);
                break;
            case 3:
                thirdEt.clearFocus();
                thirdEt.setText(drug.getName());
                viewModel.thirdSelectedDrug.onNext(optionalDrug);
                break;
        }
        enableInputs();
        // false keeps the chosen text and selection; only focus, list visibility, translation and
        // keyboard are reset.
        collapseSearch(false);
    }

    @Override
    public VialCompatibilitySearchViewModel getViewModel() { return viewModel; }
    @Override public int getBindingVariable() { return 1; }

    /**
     * Always filters for LEFT, whatever side the selector currently shows.
     */
    private void onDrugsLoaded(List<Drug> drugsList) throws Exception
    {
        drugs.clear();
        drugs.addAll(drugsList);
        applyDrugFilter(HorizontalSelectorLayout.MenuItem.LEFT);
    }

    /**
     * Called through the selector's delegate. Every selection is dropped because the list is about
     * to hold the other drug type, then the list is refiltered and the hints swapped for the new
     * side.
     */
    private void onSideChanged(HorizontalSelectorLayout.MenuItem side)
    {
        firstEt.setText("");
        // Optional.ofNullable(null) is an empty Optional, which clears the first selection.
        viewModel.firstSelectedDrug.onNext(Optional.ofNullable(null));
        clearDependentFields();
        applyDrugFilter(side);
        switch (side) {
            case LEFT:
                firstEt.setHint(getString(R.string.vial_compatibility_first_ai_placeholder));
                secondEt.setHint(getString(R.string.vial_compatibility_second_ai_placeholder));
                thirdEt.setHint(getString(R.string.vial_compatibility_third_ai_placeholder));
                break;
            case RIGHT:
                firstEt.setHint(getString(R.string.vial_compatibility_first_ps_placeholder));
                secondEt.setHint(getString(R.string.vial_compatibility_second_ps_placeholder));
                thirdEt.setHint(getString(R.string.vial_compatibility_third_ps_placeholder));
                break;
        }
    }

    /**
     * Focusing moves the whole layout up by the field's own y, e.g. a field at y = 300 shifts it
     * by -300, bringing the field to the top above the list. Losing focus animates back to 0. The
     * index is stored so a later result tap knows which field to fill.
     */
    private void onFirstFocusChanged(View v, boolean focused)
    {
        if (focused) {
            focusedFieldIndex = 1;
            mainLayout.animate().translationYBy(-firstEt.getY()).setDuration(250);
        } else {
            mainLayout.animate().translationY(0);
        }
    }

    /**
     * Same as the first field, recording index 2 and using the second field's y.
     */
    private void onSecondFocusChanged(View v, boolean focused)
    {
        if (focused) {
            focusedFieldIndex = 2;
            mainLayout.animate().translationYBy(-secondEt.getY()).setDuration(250);
        } else {
            mainLayout.animate().translationY(0);
        }
    }

    /**
     * Same as the first field, recording index 3 and using the third field's y.
     */
    private void onThirdFocusChanged(View v, boolean focused)
    {
        if (focused) {
            focusedFieldIndex = 3;
            mainLayout.animate().translationYBy(-thirdEt.getY()).setDuration(250);
        } else {
            mainLayout.animate().translationY(0);
        }
    }

    /**
     * While the list is hidden, a tap clears focus from all fields, which the focus listeners turn
     * into a return to translation 0; the keyboard is hidden either way. Returning false leaves
     * the event unconsumed, so normal click handling still runs.
     */
    private boolean onRootTouch(View v, MotionEvent event)
    {
        if (drugsRecyclerView.getVisibility() != View.VISIBLE) {
            firstEt.clearFocus();
            secondEt.clearFocus();
            thirdEt.clearFocus();
        }
        hideKeyboard();
        return false;
    }

    /**
     * Acts only while the field has focus, so setText calls made after clearFocus are ignored. The
     * text goes to the adapter's filter, and updateResults reads the item count 300 ms after
     * filtering was started.
     */
    private void onFirstTextChanged(TextViewTextChangeEvent event) throws Exception
    {
        if (event.view().hasFocus()) {
            String text = event.text().toString();
            if (drugsAdapter != null) {
                drugsAdapter.getFilter().filter(text);
            }
            new Handler().postDelayed(this::refreshFirstResults, 300);
        }
    }

    /**
     * Same flow as the first field, but an empty second field clears only itself.
     */
    private void onSecondTextChanged(TextViewTextChangeEvent event) throws Exception
    {
        if (event.view().hasFocus()) {
            String text = event.text().toString();
            if (drugsAdapter != null) {
                drugsAdapter.getFilter().filter(text);
            }
            new Handler().postDelayed(this::refreshSecondResults, 300);
        }
    }

    /**
     * Same flow as the first field, but an empty third field clears only itself.
     */
    private void onThirdTextChanged(TextViewTextChangeEvent event) throws Exception
    {
        if (event.view().hasFocus()) {
            String text = event.text().toString();
            if (drugsAdapter != null) {
                drugsAdapter.getFilter().filter(text);
            }
            new Handler().postDelayed(this::refreshThirdResults, 300);
        }
    }

    private void onCheckClicked(Object v) throws Exception
    {
        viewModel.checkCompatibility();
    }

    /**
     * Hides the list and undoes focus, translation and keyboard. With reset true it also empties
     * the last focused field and sends an empty selection for it; for the first field it also
     * clears and locks the other two through clearDependentFields.
     */
    private void collapseSearch(boolean reset)
    {
        firstEt.clearFocus();
        secondEt.clearFocus();
        thirdEt.clearFocus();
        if (reset) {
            switch (focusedFieldIndex) {
                case 1:
                    firstEt.setText("");
                    viewModel.firstSelectedDrug.onNext(Optional.ofNullable(null));
                    clearDependentFields();
                    break;
                case 2:
                    secondEt.setText("");
                    viewModel.secondSelectedDrug.onNext(Optional.ofNullable(null));
                    break;
                case 3:
                    thirdEt.setText("");
                    viewModel.thirdSelectedDrug.onNext(Optional.ofNullable(null));
                    break;
            }
        }
        drugsRecyclerView.setVisibility(View.GONE);
        mainLayout.animate().translationY(0);
        hideKeyboard();
    }

    /**
     * Returns the second and third fields and the check button to their starting, disabled state
     * and sends empty selections for both fields.
     */
    private void clearDependentFields()
    {
        checkBtn.setEnabled(false);
        secondEt.setText("");
        secondEt.setEnabled(false);
        viewModel.secondSelectedDrug.onNext(Optional.ofNullable(null));
        thirdEt.setText("");
        thirdEt.setEnabled(false);
        viewModel.thirdSelectedDrug.onNext(Optional.ofNullable(null));
    }

    private void enableInputs()
    {
        checkBtn.setEnabled(true);
        secondEt.setEnabled(true);
        thirdEt.setEnabled(true);
    }

    /**
     * Keeps the drugs whose type equals the given one, in their loaded order; no matches leaves
     * the adapter with no rows.
     */
    private List<Drug> filterDrugsByType(DrugType type)
    {
        List<Drug> dugFiltered = new ArrayList<>();
        for (Drug d: drugs) {
            if (d.getType() == type) { dugFiltered.add(d); }
        }
        return dugFiltered;
    }

    /**
     * LEFT maps to DrugType.P and RIGHT to DrugType.F; any other menu item throws
     * IllegalStateException.
     */
    private void applyDrugFilter(HorizontalSelectorLayout.MenuItem side)
    {
        DrugType type;
        switch(side) {
            case LEFT:
                type = DrugType.P;
                break;
            case RIGHT:
                type = DrugType.F;
                break;
            default:
                throw new IllegalStateException(
                        "Unexpected value: " + selectorLayout.getSelectedMenuItem());
        }
        drugsAdapter.setDrugs(filterDrugsByType(type));
    }

    /**
     * Walks the view tree depth-first from the fragment root. EditTexts are skipped so a tap on a
     * field does not run onRootTouch, which would hide the keyboard; every other view, containers
     * included, gets it.
     */
    private void attachTouchListeners(View view)
    {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((view1, motionEvent) ->
                    onRootTouch(view1, motionEvent));
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(innerView);
            }
        }
    }

    /**
     * Non-empty text shows the list only if the adapter holds at least one row. Empty text hides
     * the list and resets the field through collapseSearch(true). Any IllegalStateException thrown
     * here is caught and ignored.
     */
    private void updateResults(TextInputEditText et, boolean clearDependents)
    {
        try {
            if (!TextUtils.isEmpty(et.getText().toString())) {
                drugsRecyclerView.setVisibility(drugsAdapter.getItemCount() == 0 ?
                        View.GONE : View.VISIBLE);
            }
            else {
                drugsRecyclerView.setVisibility(View.GONE);
                collapseSearch(true);
                // collapseSearch(true) clears the dependents only when focusedFieldIndex is 1;
                // this call clears them for the first field even when the index points elsewhere.
                if (clearDependents) { clearDependentFields(); }
            }
        } catch (IllegalStateException error) { }
    }

    /**
     * Posted by the text handlers; only the first field passes true, so only emptying it clears
     * and locks the other two.
     */
    private void refreshFirstResults() { updateResults(firstEt, true); }
    private void refreshSecondResults() { updateResults(secondEt, false); }
    private void refreshThirdResults() { updateResults(thirdEt, false); }

    /**
     * Index (1-3) of the last focused text field, 0 when none has been focused yet.
     */
    private int focusedFieldIndex = 0;
}
