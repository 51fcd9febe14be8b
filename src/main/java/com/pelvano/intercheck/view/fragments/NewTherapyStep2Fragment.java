/*
 * Second step of a new therapy, collecting the visit date and a free-text note for the view model.
 * The date field cannot be typed into; clicking it or giving it focus opens a date picker seeded
 * with the model's current date or today. The chosen date is shown formatted in the field and
 * stored with setVisitDate. Every note edit is pushed to setNote, and stream errors are only
 * logged. showDateRequiredError lets a caller flag the date as missing.
 */
package com.pelvano.intercheck.view.fragments;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.widget.DatePicker;
import android.widget.TextView;

import base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import app.databinding.SearchFieldsBindingBase;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.presenter.VisitViewModel;

import utils.ErrorLogger;
import utils.FontUtils;

public class NewTherapyStep2Fragment extends BaseFragment<SearchFieldsBindingBase, VisitViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_therapy_step2;
    }

    @BindView(R.id.new_therapy_date_lbl)
    TextView dateLbl;

    @BindView(R.id.new_therapy_date_edittext)
    TextInputEditText dateEditText;

    @BindView(R.id.new_therapy_note_lbl)
    TextView noteLbl;

    @BindView(R.id.new_therapy_note_edittext)
    TextInputEditText noteEditText;

    VisitViewModel viewModel;

    @Override
    public void setupViews() {
        super.setupViews();

        Typeface mediumWeightTf = FontUtils.getMediumTypeface(getContext());
        // The label typeface goes on both labels and the medium one on both input fields.
        Typeface heavyWeightTf = FontUtils.getLabelTypeface(getContext());

        dateLbl.setTypeface(heavyWeightTf);
        dateEditText.setTypeface(mediumWeightTf);
        noteLbl.setTypeface(heavyWeightTf);
        noteEditText.setTypeface(mediumWeightTf);

        // With no key listener the keyboard cannot edit the field, so the date can only come from
        // the picker.
        dateEditText.setKeyListener(null);

        // Creo il listener di selezione della data
        DatePickerDialog.OnDateSetListener dateSetListener = (DatePicker view, int year, int month, int dayOfMonth) -> {
            // Mostro la data scelta nel campo e la passo al modello
            Calendar dateCal = Calendar.getInstance();
            // DatePicker months start at 0, as Calendar.MONTH does, so the third month arrives as
            // 2 and is stored unchanged.
            dateCal.set(Calendar.YEAR, year);
            dateCal.set(Calendar.MONTH, month);
            dateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // getDateFormat decides how the field shows the chosen day.
            dateEditText.setText(getDateFormat().format(dateCal.getTime()));
            getViewModel().setVisitDate(buildDate(dayOfMonth, month, year));
        };

        // Listener sul click al campo della data
        RxView.clicks(dateEditText)
                        .compose(bindToLifecycle())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> this.showDatePicker(dateSetListener, o),
                                NewTherapyStep2Fragment::onDatePickerError);

        // Focus changes are throttled separately from clicks, so gaining focus opens the picker
        // even without a click event.
        RxView.focusChanges(dateEditText)
                        .compose(bindToLifecycle())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> onDateFieldClicked(dateSetListener, b),
                                NewTherapyStep2Fragment::onDateFieldError);

        // textChanges emits the current text on subscribe, so setNote runs once at setup with
        // whatever the field holds.
        RxTextView.textChanges(noteEditText)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNoteChanged,
                        NewTherapyStep2Fragment::onNoteError);
    }

    /**
     * Only day, month and year are set; the time of day stays that of the moment the date was
     * picked.
     */
    private Date buildDate(int dayOfMonth, int month, int year) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.YEAR, year);

        return date.getTime();
    }

    /**
     * The click value o is not read.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Object o) throws Exception {
        // Apro il picker sulla data del modello, se presente, altrimenti su oggi
        Calendar c = Calendar.getInstance();
        if ( getViewModel().visitDate.get() != null ) {
            c.setTime(getViewModel().visitDate.get());
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public VisitViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only a fixed message is logged; after onError the click stream has ended, so later clicks no
     * longer open the picker.
     */
    private static void onDatePickerError(Throwable e) throws Exception {
        ErrorLogger.log("Errore durante la visualizzazione del picker");
    }

    /**
     * As with the click stream, an error ends the focus stream after this log.
     */
    private static void onDateFieldError( Throwable e ) throws Exception {
        ErrorLogger.log("Errore durante la visualizzazione del picker");
    }

    private void onNoteChanged(CharSequence note) throws Exception {
        getViewModel().setNote(note.toString());
    }

    /**
     * An error ends the note stream, so later edits no longer reach setNote.
     */
    private static void onNoteError(Throwable e) throws Exception {
        ErrorLogger.log("Errore durante l'impostazione delle note alla terapia");
    }

    /**
     * Focus loss arrives as false and is ignored; only gaining focus opens the dialog.
     */
    private void onDateFieldClicked(DatePickerDialog.OnDateSetListener dateSetListener, Boolean hasFocus) throws Exception {
        if ( hasFocus ) {
            Calendar c = Calendar.getInstance();
            if (getViewModel().visitDate.get() != null) {
                c.setTime(getViewModel().visitDate.get());
            }
            DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }

    /**
     * Shows the required-field error on the date input for a caller that finds the date missing.
     */
    public void showDateRequiredError() {
        dateEditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }
}
