/*
 * Shows a searchable patient list with select and delete actions. It keeps both the full list and
 * the list currently shown. The Filter rebuilds the shown list from the full one, while
 * setPatients replaces both and drops any active filter. Each holder remembers the patient it last
 * bound. Two click streams per holder, one on the row and one on its delete button, read that
 * patient at tap time and forward it to the listener.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Patient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import utils.TypefaceSpan;
import utils.FontUtils;
import utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class PatientsListAdapter extends RecyclerView.Adapter<PatientsListAdapter.PatientViewHolder> implements Filterable {

    /**
     * Rows currently shown; replaced wholesale by each filter pass.
     */
    private List<Patient> patients;
    /**
     * The full list the filter searches; it changes only through the constructor and setPatients.
     */
    private List<Patient> allPatients;
    private OnPatientActionListener listener;

    public PatientsListAdapter(List<Patient> patients, OnPatientActionListener listener) {
        // Both lists are separate copies. Filtering replaces patients with a new list, which never
        // touches the caller's list or allPatients.
        this.patients = new ArrayList<>(patients);
        this.allPatients = new ArrayList<>(patients);
        this.listener = listener;
    }

    /**
     * Copies the new list into both fields, so any filter in effect is dropped until the filter
     * runs again.
     */
    public void setPatients(List<Patient> patients) {
        this.patients = new ArrayList<>(patients);
        this.allPatients = new ArrayList<>(patients);
        notifyDataSetChanged();
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View patientItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patient, parent, false);
        final PatientViewHolder viewHolder = new PatientViewHolder(patientItemView);

        // Row taps and delete taps use separate streams. Each passes only the first click in a 500
        // ms window and stops when the parent detaches.
        RxView.clicks(viewHolder.itemView)
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(aVoid -> extractPatientForSelect(viewHolder, aVoid))
                .subscribe(this::notifyPatientSelected);

        RxView.clicks(viewHolder.getDeleteButton())
                .takeUntil(RxView.detaches(parent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(aVoid -> extractPatientForDelete(viewHolder, aVoid))
                .subscribe(this::notifyPatientDeleted);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PatientViewHolder holder, int position) {
        holder.bind(patients.get(position));
    }

    @Override
    public int getItemCount() {
        return patients != null ? patients.size() : 0;
    }

    /**
     * Skips holders not yet bound to a patient, and skips everything when there is no listener.
     */
    private void notifyPatientSelected(Patient selected) throws Exception {
        if (selected != null && listener != null) {
            listener.onPatientSelected(selected);
        }
    }

    /**
     * Returns the patient the holder shows at tap time, which is null before any bind.
     */
    private static Patient extractPatientForDelete(PatientViewHolder viewHolder, Object obj) throws Exception {
        return viewHolder.patient;
    }

    private void notifyPatientDeleted(Patient deleted) throws Exception {
        if (deleted != null && listener != null) {
            listener.onPatientDeleted(deleted);
        }
    }

    private static Patient extractPatientForSelect(PatientViewHolder viewHolder, Object obj) throws Exception {
        return viewHolder.patient;
    }

    /**
     * Every call returns a new Filter, and all of them replace the same patients field.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A new list is filled here and returned as results.values; publishResults
                // assigns it to patients on the UI thread and notifies.
                final List<Patient> filtered = new ArrayList<>();
                final FilterResults results = new FilterResults();
                // An empty query restores every patient.
                if (charSequence.length() == 0) {
                    filtered.addAll(allPatients);
                } else {
                    for (final Patient patient : allPatients) {
                        // Matching is a case-insensitive substring test on the full name, or on
                        // the tax code when one is present. For example, query "ab1" keeps a
                        // patient with tax code "XAB12", because "xab12" contains "ab1".
                        if (patient.getFullName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                ||
                                patient.getTaxCode() != null && patient.getTaxCode().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filtered.add(patient);
                        }
                    }

                }

                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the list assigned is the one built in performFiltering.
                patients = (List<Patient>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class PatientViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.patient_gender_image)
        ImageView patientGenderImage;

        @BindView(R.id.patient_name_lbl)
        TextView patientNameLbl;

        @BindView(R.id.patient_adr_risk_lbl)
        TextView patientAdrRiskLbl;

        @BindView(R.id.patient_item_delete_btn)
        ImageButton deleteImageButton;

        private Patient patient;

        public PatientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Typeface regularTypeface = FontUtils.getRegularTypeface(itemView.getContext());
            patientNameLbl.setTypeface(regularTypeface);
            patientAdrRiskLbl.setTypeface(regularTypeface);
        }

        /**
         * Exposed so the adapter can subscribe to delete clicks for this row.
         */
        public ImageButton getDeleteButton() {
            return deleteImageButton;
        }

        public void bind(Patient patient) {
            this.patient = patient;

            String fullNameAndAge = patient.getFullNameAndAge(itemView.getContext());
            Typeface lightTypeface = FontUtils.getLightTypeface(itemView.getContext());
            TypefaceSpan lightTS = new TypefaceSpan("", lightTypeface);
            SpannableString lightSpan =  new SpannableString(fullNameAndAge);
            // The part from the dash to the end gets a different typeface
            lightSpan.setSpan(lightTS, fullNameAndAge.indexOf("-"), fullNameAndAge.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            patientNameLbl.setText(lightSpan);
            // The risk is inserted into the patient_list_adr_risk format; when the risk is empty,
            // the placeholder string is inserted instead.
            patientAdrRiskLbl.setText(itemView.getContext().getString(R.string.patient_list_adr_risk, (StringUtils.isEmpty(patient.getAdrRisk()) ? itemView.getContext().getString(R.string.patient_list_adr_risk_empty) : patient.getAdrRisk())));

            // The color follows the numeric risk. "5" is above 3 and turns red, "3" or lower is
            // green, and an empty risk is light gray.
            if (!StringUtils.isEmpty(patient.getAdrRisk())) {
                if (Integer.parseInt(patient.getAdrRisk()) > 3) {
                    patientAdrRiskLbl.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.intercheck_red));
                } else {
                    patientAdrRiskLbl.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.intercheck_green));
                }
            } else {
                patientAdrRiskLbl.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.intercheck_text_light_gray));
            }

            // A null gender falls back to the male icon.
            if (patient.getGender() != null) {
                switch (patient.getGender()) {
                    case MALE:
                        patientGenderImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_patient_male));
                        break;
                    case FEMALE:
                        patientGenderImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_patient_female));
                        break;
                }
            } else {
                patientGenderImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_patient_male));
            }

        }

    }

    /**
     * Both callbacks receive the patient the tapped row was last bound to.
     */
    public interface OnPatientActionListener {
        void onPatientSelected(Patient patient);
        void onPatientDeleted(Patient patient);
    }

}
