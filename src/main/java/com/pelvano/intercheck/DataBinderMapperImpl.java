/*
 * Maps Android layout resource ids to the data binding classes for this app's screens. A static
 * SparseIntArray turns each of 22 layout ids into a local number from 1 to 22. getDataBinder
 * switches on that number, checks the root view's tag against the layout's expected tag and
 * constructs the matching binding. Layouts missing from the table yield null, and
 * collectDependencies gives the data binding library one more mapper to consult. The array
 * overload looks layouts up the same way, but it only checks the first view's tag and then returns
 * null.
 */
package com.pelvano.intercheck;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AddDrugAlgorithmBinding;
import app.databinding.AlgorithmDetailBindingImpl;
import app.databinding.AnalysisResultsBindingImpl;
import app.databinding.CriteriaDetailsBindingImpl;
import app.databinding.DataUpdateBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.NewTherapyBinding;
import app.databinding.NewTherapyBindingImpl;
import app.databinding.NewTherapyStep1Binding;
import app.databinding.PatientDetailBindingImpl;
import app.databinding.PatientEvaluationBindingImpl;
import app.databinding.PatientsListBindingImpl;
import app.databinding.PdfViewerBindingImpl;
import app.databinding.RegistrationStep1BindingImpl;
import app.databinding.RegistrationStep2BindingImpl;
import app.databinding.RegistrationStep3BindingImpl;
import app.databinding.TherapyDetailBinding;
import app.databinding.UserPendingBinding;
import app.databinding.VialCompatibilityBinding;
import app.databinding.VialCompatibilityDetailBindingImpl;
import app.databinding.VialCompatibilityListBinding;
import app.databinding.VialCompatibilitySearchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means a layout this mapper does not know. Each number must be unique and must have a matching
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALGORITHM = 1;

  private static final int LAYOUT_ACTIVITYANALYSISRESULTS = 2;

  private static final int LAYOUT_ACTIVITYCRITERIADETAILS = 3;

  private static final int LAYOUT_ACTIVITYDATAUPDATE = 4;

  private static final int LAYOUT_ACTIVITYNEWPATIENT = 5;

  private static final int LAYOUT_ACTIVITYNEWTHERAPY = 6;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 7;

  private static final int LAYOUT_ACTIVITYUSERPENDING = 8;

  private static final int LAYOUT_ACTIVITYVIALCOMPATIBILITY = 9;

  /**
   * Fragment layouts continue the same numbering after the nine activity layouts, running from 10
   * through 22.
   */
  private static final int LAYOUT_FRAGMENTADDDRUGALGORITHM = 10;

  private static final int LAYOUT_FRAGMENTNEWTHERAPYSTEP1 = 11;

  private static final int LAYOUT_FRAGMENTNEWTHERAPYSTEP2 = 12;

  private static final int LAYOUT_FRAGMENTPATIENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTPATIENTEVALUATIONS = 14;

  private static final int LAYOUT_FRAGMENTPATIENTSLIST = 15;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEP1 = 16;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEP2 = 17;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEP3 = 18;

  private static final int LAYOUT_FRAGMENTTHERAPYDETAIL = 19;

  private static final int LAYOUT_FRAGMENTVIALCOMPATIBILITYDETAIL = 20;

  private static final int LAYOUT_FRAGMENTVIALCOMPATIBILITYLIST = 21;

  private static final int LAYOUT_FRAGMENTVIALCOMPATIBILITYSEARCH = 22;

  /**
   * The capacity of 22 equals the number of entries put in the static block. Keys are R.layout ids
   * and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. A
    // layout added to the app needs its own put here, plus a constant and a switch case, or
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_algorithm, LAYOUT_ACTIVITYALGORITHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_results, LAYOUT_ACTIVITYANALYSISRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_criteria_details, LAYOUT_ACTIVITYCRITERIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_update, LAYOUT_ACTIVITYDATAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_patient, LAYOUT_ACTIVITYNEWPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_therapy, LAYOUT_ACTIVITYNEWTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pending, LAYOUT_ACTIVITYUSERPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vial_compatibility, LAYOUT_ACTIVITYVIALCOMPATIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_drug_algorithm, LAYOUT_FRAGMENTADDDRUGALGORITHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_therapy_step1, LAYOUT_FRAGMENTNEWTHERAPYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_therapy_step2, LAYOUT_FRAGMENTNEWTHERAPYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_detail, LAYOUT_FRAGMENTPATIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_evaluations, LAYOUT_FRAGMENTPATIENTEVALUATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients_list, LAYOUT_FRAGMENTPATIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_step1, LAYOUT_FRAGMENTREGISTRATIONSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_step2, LAYOUT_FRAGMENTREGISTRATIONSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_step3, LAYOUT_FRAGMENTREGISTRATIONSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_therapy_detail, LAYOUT_FRAGMENTTHERAPYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vial_compatibility_detail, LAYOUT_FRAGMENTVIALCOMPATIBILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vial_compatibility_list, LAYOUT_FRAGMENTVIALCOMPATIBILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vial_compatibility_search, LAYOUT_FRAGMENTVIALCOMPATIBILITYSEARCH);
  }

  /**
   * Returns a one-element list holding the library's base adapters mapper, so the data binding
   * framework can consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layout id becomes a local number, the root
   * view's tag is checked, and the class tied to that layout is built with the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, and the method skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an unknown layout returns null even
      // if its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls into the next. The
      // expected tag is the layout name with a _0 suffix; for example, activity_data_update
      // expects layout/activity_data_update_0.
      switch(localizedLayoutId) {
        // The activity_algorithm layout is bound by AlgorithmDetailBindingImpl. In several cases
        // below the class name also differs from the layout name, so search by layout name to find
        // a case.
        case  LAYOUT_ACTIVITYALGORITHM: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A non-String tag fails the check and reaches the throw.
          if ("layout/activity_algorithm_0".equals(tag)) {
            return new AlgorithmDetailBindingImpl(component, view);
          }
          // A view whose tag names another layout ends here instead of returning null, and the
          // message shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_algorithm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSISRESULTS: {
          if ("layout/activity_analysis_results_0".equals(tag)) {
            return new AnalysisResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRITERIADETAILS: {
          if ("layout/activity_criteria_details_0".equals(tag)) {
            return new CriteriaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_criteria_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAUPDATE: {
          if ("layout/activity_data_update_0".equals(tag)) {
            return new DataUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_update is invalid. Received: " + tag);
        }
        // The activity_new_patient layout is bound by EditProfileBinding, so a search by class
        // name will not lead to this layout.
        case  LAYOUT_ACTIVITYNEWPATIENT: {
          if ("layout/activity_new_patient_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTHERAPY: {
          if ("layout/activity_new_therapy_0".equals(tag)) {
            return new NewTherapyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_therapy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPENDING: {
          if ("layout/activity_user_pending_0".equals(tag)) {
            return new UserPendingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIALCOMPATIBILITY: {
          if ("layout/activity_vial_compatibility_0".equals(tag)) {
            return new VialCompatibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vial_compatibility is invalid. Received: " + tag);
        }
        // The fragment_add_drug_algorithm layout is bound by AddDrugAlgorithmBinding, which
        // carries no Impl suffix, unlike most classes here.
        case  LAYOUT_FRAGMENTADDDRUGALGORITHM: {
          if ("layout/fragment_add_drug_algorithm_0".equals(tag)) {
            return new AddDrugAlgorithmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_drug_algorithm is invalid. Received: " + tag);
        }
        // The three new-therapy layouts map to three different classes. activity_new_therapy gives
        // NewTherapyBinding, step1 gives NewTherapyStep1Binding and step2 gives NewTherapyBindingImpl.
        case  LAYOUT_FRAGMENTNEWTHERAPYSTEP1: {
          if ("layout/fragment_new_therapy_step1_0".equals(tag)) {
            return new NewTherapyStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_therapy_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTHERAPYSTEP2: {
          if ("layout/fragment_new_therapy_step2_0".equals(tag)) {
            return new NewTherapyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_therapy_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTDETAIL: {
          if ("layout/fragment_patient_detail_0".equals(tag)) {
            return new PatientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTEVALUATIONS: {
          if ("layout/fragment_patient_evaluations_0".equals(tag)) {
            return new PatientEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_evaluations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTSLIST: {
          if ("layout/fragment_patients_list_0".equals(tag)) {
            return new PatientsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patients_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSTEP1: {
          if ("layout/fragment_registration_step1_0".equals(tag)) {
            return new RegistrationStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSTEP2: {
          if ("layout/fragment_registration_step2_0".equals(tag)) {
            return new RegistrationStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSTEP3: {
          if ("layout/fragment_registration_step3_0".equals(tag)) {
            return new RegistrationStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERAPYDETAIL: {
          if ("layout/fragment_therapy_detail_0".equals(tag)) {
            return new TherapyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_therapy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIALCOMPATIBILITYDETAIL: {
          if ("layout/fragment_vial_compatibility_detail_0".equals(tag)) {
            return new VialCompatibilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vial_compatibility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIALCOMPATIBILITYLIST: {
          if ("layout/fragment_vial_compatibility_list_0".equals(tag)) {
            return new VialCompatibilityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vial_compatibility_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIALCOMPATIBILITYSEARCH: {
          if ("layout/fragment_vial_compatibility_search_0".equals(tag)) {
            return new VialCompatibilitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vial_compatibility_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because the switch covers every
    // value stored there.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It shares the lookup table but never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; without this check, an empty
    // array would throw when indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts. A null tag there throws,
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, for known and unknown layouts alike.
    return null;
  }
}
