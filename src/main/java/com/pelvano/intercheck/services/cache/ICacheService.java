/*
 * Contract for the app's cache layer. It offers getters and setters for session state (user,
 * token, current patient and therapy, therapy request, analysis data), lists kept per patient and
 * addressed by fiscal code, the drug catalogue, and two persisted flags. Most reads return values
 * directly, while two drug reads return a PublishSubject that delivers its list later.
 */
package com.pelvano.intercheck.services.cache;

import com.pelvano.intercheck.model.data_structures.AnalysisData;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.data_structures.User;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

public interface ICacheService {

    /**
     * Empties the stored cache. The implementation writes the drug catalogue back afterwards.
     */
    void clearCache();

    Patient getCurrentPatient();

    Therapy getCurrentTherapy();

    AnalysisData getDataForAnalysis();

    /**
     * The fiscal code selects the per-patient entry, so the same code must be passed to the
     * matching save method.
     */
    List<EvaluationAdr> getEvaluationsAdr(String patientFiscalCode);

    List<EvaluationNaranjo> getEvaluationsNaranjo(String patientFiscalCode);

    List<EvaluationDips> getEvaluationsDips(String patientFiscalCode);

    String getJwt();

    List<Drug> getDrugs();

    List<Patient> getPatients();

    StoppFrail.StoppFrailGenerics getStoppFrailGenerics();

    List<Therapy> getTherapies(String patientFiscalCode);

    TherapyRequest getTherapyRequest();

    User getUser();

    /**
     * Emits the filtered list once and completes, or emits an error.
     */
    PublishSubject<List<Drug>> getOnlyPharmaSpecialityDrugs();

    boolean hasAlreadyDoneASuccessfulLoginOrRegistration();

    boolean isDrugsAlreadyDownload();

    /**
     * Emits an empty list when nothing is stored.
     */
    PublishSubject<List<Drug>> retrieveDrugs();

    void saveDrugs(List<Drug> drugs);

    void saveEvaluationsAdr(List<EvaluationAdr> elements, String patientFiscalCode);

    void saveEvaluationsNaranjo(List<EvaluationNaranjo> elements, String patientFiscalCode);

    void saveEvaluationsDips(List<EvaluationDips> elements, String patientFiscalCode);

    void savePatients(List<Patient> patients);

    void saveTherapies(List<Therapy> therapies, String patientFiscalCode);

    /**
     * Writes the user to disk without changing the in-memory user.
     */
    void saveUserOnDisk(User user);

    void setCurrentPatient(Patient currentPatient);

    void setCurrentTherapy(Therapy therapy);

    void setDataForAnalysis(AnalysisData analysisData);

    void setDrugs(List<Drug> drugs);

    void setHasAlreadyDoneASuccessfulLoginOrRegistration(boolean alreadyDone);

    void setJwt(String jwt);

    void setStoppFrailGenerics(StoppFrail.StoppFrailGenerics generics);

    void setTherapyRequest(TherapyRequest therapyRequest);

    void setUser(User user);
}
