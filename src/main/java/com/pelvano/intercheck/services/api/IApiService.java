/*
 * Declares the app's server calls, each returning an RxJava PublishSubject that callers subscribe
 * to with result and error handlers. A PublishSubject passes on only the items emitted after
 * subscription. A caller must therefore subscribe before the reply arrives, as the
 * vial-compatibility search view model does by subscribing in the same statement. Two static
 * helpers read the endpoint and the API key from system properties.
 */
package com.pelvano.intercheck.services.api;

import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyItem;
import com.pelvano.intercheck.model.data_structures.TherapyNote;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.model.enums.SubstanceType;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;

public interface IApiService {

    /**
     * Server root, ending in "/" (ApiService appends "api/" and the download paths), read from the
     * system property intercheck.api.endpoint.
     */
    static String actualBaseEndpoint() {
        // An unset property yields the empty string rather than null, so callers can concatenate
        // without a null check.
        return System.getProperty("intercheck.api.endpoint", "");
    }

    /**
     * Sent as X-Authorization by the catalogue and registration calls; system property intercheck.api.key.
     */
    static String actualApiKey() {
        // Same fallback as the endpoint: the empty string when the property is absent.
        return System.getProperty("intercheck.api.key", "");
    }

    PublishSubject<List<AcbScoreItem>> acbScore(List<Drug> drugs, SubstanceType type);

    PublishSubject<List<BeersCriteria>> beersCriteria(List<Drug> drugs);

    /**
     * Only the new password is passed; no current password is part of the signature.
     */
    PublishSubject<User> changePassword(String newPassword);

    PublishSubject<EvaluationAdr> deleteEvaluationAdr(String evaluationId);

    PublishSubject<EvaluationDips> deleteEvaluationDips(String evaluationId);

    PublishSubject<EvaluationNaranjo> deleteEvaluationNaranjo(String evaluationId);

    PublishSubject<Patient> deletePatient(String patientId);

    PublishSubject<Therapy> deleteTherapies(List<TherapyItem> items);

    PublishSubject<Therapy> deleteTherapy(String therapyItemId);

    PublishSubject<User> deleteUser();

    /**
     * Emits a File, unlike DownloadFileApi, which emits the raw streamed response.
     */
    PublishSubject<File> downloadFileByUrl(String url);

    /**
     * Takes no filter and emits the whole drug list.
     */
    PublishSubject<List<Drug>> drugs();

    PublishSubject<Patient> editPatient(Patient patient);

    PublishSubject<List<EvaluationAdr>> evaluationsAdr(String patientId);

    PublishSubject<List<EvaluationDips>> evaluationsDips(String patientId);

    PublishSubject<List<EvaluationNaranjo>> evaluationsNaranjo(String patientId);

    PublishSubject<User> getUser();

    PublishSubject<List<Interaction>> interactions(List<Drug> drugs, SubstanceType substanceType);

    /**
     * Overload that also takes a list of substance id strings alongside the drugs and the
     * substance type.
     */
    PublishSubject<List<Interaction>> interactions(List<Drug> drugs, SubstanceType substanceType, List<String> substancesId);

    PublishSubject<User> login(String email, String password);

    PublishSubject<List<NntNnhCriteria>> nntNnhCriteria(List<Drug> drugs);

    PublishSubject<Patient> patient(String patientId);

    PublishSubject<List<Patient>> patients();

    /**
     * Takes the registration form model, a separate type from the User it emits.
     */
    PublishSubject<User> register(UserRegister user);

    PublishSubject<EvaluationAdr> saveEvaluationAdr(EvaluationAdr evaluationAdr);

    PublishSubject<EvaluationDips> saveEvaluationDips(EvaluationDips evaluationDips);

    PublishSubject<EvaluationNaranjo> saveEvaluationNaranjo(EvaluationNaranjo evaluationNaranjo);

    PublishSubject<Patient> savePatient(Patient patient);

    /**
     * Save and update both take a TherapyRequest but emit the resulting Therapy.
     */
    PublishSubject<Therapy> saveTherapy(TherapyRequest therapyRequest);

    PublishSubject<TherapyNote> saveTherapyNote(TherapyNote therapyNote);

    PublishSubject<List<StartCriteria>> startCriteria(List<Drug> drugs);

    PublishSubject<List<StoppCriteria>> stoppCriteria(List<Drug> drugs);

    PublishSubject<List<StoppFrail>> stoppFrailCriteria(List<Drug> drugs);

    PublishSubject<List<Therapy>> therapies(String patientId);

    PublishSubject<EvaluationAdr> updateEvaluationAdr(EvaluationAdr evaluationAdr);

    PublishSubject<EvaluationDips> updateEvaluationDips(EvaluationDips evaluationDips);

    PublishSubject<EvaluationNaranjo> updateEvaluationNaranjo(EvaluationNaranjo evaluationNaranjo);

    PublishSubject<User> updateOperatorType(User user);

    PublishSubject<User> updateProfile(User user);

    PublishSubject<Therapy> updateTherapy(TherapyRequest therapyRequest);

    /**
     * Takes three substance id strings. The search view model passes its three selections here in
     * order, with null for an empty second or third.
     */
    PublishSubject<List<VialCompatibility>> vialCompatibility(String substanceA, String substanceB, String type);
}
