/*
 * Caches the app's session and clinical data in three stores: DiskCache entries under keys built
 * from APP_KEY_ROOT, two boolean flags in SharedPreferences, and the token in CredentialsManager.
 * Current therapy, therapy request and analysis data live only in fields and are lost with the
 * instance. Getters for the user, the patients and the per-patient lists read DiskCache on the
 * caller's thread and fall back to the field or an empty list. Most writes are queued with
 * AsyncTask.execute and serialized by cacheLock, so a read right after a save can still return the
 * older stored value. The constructor prepares both stores, so it must finish before any other
 * call.
 */
package com.pelvano.intercheck.services.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;
import com.pelvano.intercheck.model.data_structures.AnalysisData;
import com.pelvano.intercheck.model.data_structures.BaseModel;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.DrugType;

import credentials.CredentialsManager;

import logging.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import com.securepreferences.SecurePreferences;

import diskcache.CompletionCallback;
import diskcache.DiskCache;
import diskcache.ResultCallback;

import utils.ErrorLogger;
import utils.StringUtils;

public class CacheService implements ICacheService {

    private static final String APP_KEY_ROOT = "com.pelvano.intercheck";

    /**
     * Only the user key carries the extra ".cache" segment; the other keys sit directly under
     * APP_KEY_ROOT.
     */
    private static final String CACHE_USER_KEY = APP_KEY_ROOT + ".cache.user";

    /**
     * Holds the single selected patient. It is kept apart from the patient list stored under
     * CACHE_PATIENTS_KEY.
     */
    private static final String CACHE_PATIENT_KEY = APP_KEY_ROOT + ".patient";

    private static final String CACHE_PATIENTS_KEY = APP_KEY_ROOT + ".patients";

    /**
     * Per-patient keys are used as prefixes with the fiscal code appended directly. For example,
     * "com.pelvano.intercheck.therapies" + "X1" gives "com.pelvano.intercheck.therapiesX1". A null
     * code appends the text "null".
     */
    private static final String CACHE_THERAPIES_KEY = APP_KEY_ROOT + ".therapies";

    /**
     * Used as a prefix with the fiscal code appended, like the therapies key. The DIPS and Naranjo
     * keys below work the same way.
     */
    private static final String CACHE_EVALUATIONS_ADR_KEY = APP_KEY_ROOT + ".evaluations_adr";

    private static final String CACHE_EVALUATIONS_NARANJO_KEY =
            APP_KEY_ROOT + ".evaluations_naranjo";

    /**
     * Written by setStoppFrailGenerics as a single object, not as a list.
     */
    private static final String CACHE_STOPP_FRAIL_GENERICS_KEY =
            APP_KEY_ROOT + ".stopp_frail_generics";

    private static final String CACHE_DRUGS_KEY = APP_KEY_ROOT + ".drugs";

    private static final String CACHE_EVALUATIONS_DIPS_KEY = APP_KEY_ROOT + ".evaluations_dips";

    /**
     * Names the plain preferences file. It is used only when building SecurePreferences throws.
     */
    private static final String SHARED_PREFERENCES_FILE_NAME =
            APP_KEY_ROOT + ".sharedpreferences";

    /**
     * Read with a default of false, so a fresh install reports that no login or registration has
     * been done yet.
     */
    private static final String SUCCESSFUL_LOGIN_OR_REGISTRATION_ALREADY_DONE =
            APP_KEY_ROOT + ".loginregistration_alreadydone";

    /**
     * Set to true only after the drug list has been written to disk without an IOException.
     */
    private static final String SUCCESSFUL_DRUGS_DOWNLOAD =
            APP_KEY_ROOT + ".drugs_alreadydone";

    /**
     * Holds the last user read from disk or passed to setUser. getUser returns it when the disk
     * has no entry or the read fails.
     */
    private User user;

    /**
     * getCurrentPatient overwrites this from disk whenever the entry exists. setCurrentPatient
     * writes both this field and the disk.
     */
    private Patient currentPatient;

    /**
     * Kept only in memory and never persisted. It starts as an empty Therapy rather than null.
     */
    private Therapy currentTherapy;

    /**
     * Replaced by a fresh empty list at the start of every getTherapies call, so it only reflects
     * the most recent fiscal code asked for.
     */
    private List<Therapy> therapies;

    /**
     * In-memory drug catalogue. saveDrugs keeps it in step with the disk copy, while setDrugs
     * replaces it without touching the disk.
     */
    private List<Drug> drugs;

    private List<Patient> patients;

    private List<EvaluationAdr> evaluationsAdr;

    private List<EvaluationNaranjo> evaluationsNaranjo;

    private List<EvaluationDips> evaluationsDips;

    /**
     * In-memory copy of the token. getJwt fills it lazily from CredentialsManager while it is
     * empty.
     */
    private String jwt;

    private CredentialsManager credentialsManager;

    /**
     * Every reader and writer checks this for null and falls back to false or a no-op.
     */
    private SharedPreferences sharedPreferences = null;

    private AnalysisData analysisData;

    private TherapyRequest therapyRequest;

    private StoppFrail.StoppFrailGenerics stoppFrailGenerics;

    /**
     * Taken by every background DiskCache.put, so two queued writes never run at the same time.
     * Synchronous reads and setCurrentPatient do not take it.
     */
    private final Object cacheLock = new Object();

    public CacheService(Context ctx) {
        super();

        // Tries the encrypted preferences first. Any exception from its construction falls through
        // to a plain private preferences file, so either store ends up behind the same field.
        try {
            sharedPreferences = new SecurePreferences(ctx);
        } catch (IllegalStateException e) {
            sharedPreferences = ctx.getSharedPreferences(
                    SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        } catch (RuntimeException re) {
            sharedPreferences = ctx.getSharedPreferences(
                    SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e){
            sharedPreferences = ctx.getSharedPreferences(
                    SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        }

        // Non-null defaults, so the memory-only getters return empty objects before anything has
        // been set.
        this.currentTherapy = new Therapy();
        this.credentialsManager = new CredentialsManager(ctx);
        this.drugs = new ArrayList<>();
        this.patients = new ArrayList<>();
        this.therapies = new ArrayList<>();
        this.evaluationsAdr = new ArrayList<>();
        this.evaluationsNaranjo = new ArrayList<>();
        this.evaluationsDips = new ArrayList<>();
        this.therapyRequest = new TherapyRequest();
        this.analysisData = new AnalysisData();

        // Inizializza la cache del disco
        try {
            // Size argument is 1024 * 1024 * 100 = 104,857,600 bytes. If init fails the error is
            // only logged, and the constructor still returns normally.
            DiskCache.init(ctx, 1024 * 1024 * 100);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.warn(CacheService.class.getSimpleName(),
                    "Errore durante l'inizializzazione della cache");
        }
    }

    /**
     * Wraps DiskCache.getAsync in a PublishSubject. On success it emits the list once and
     * completes; on failure it emits the error. PublishSubject does not replay, so only observers
     * subscribed when the callback fires receive the result.
     */
    private <T extends BaseModel> PublishSubject<List<T>> retrieveElementsList(String key) {
        PublishSubject<List<T>> publishSubject = PublishSubject.create();

        Type type = new TypeToken<List<T>>() {}.getType();

        DiskCache.getAsync(key, type, new ResultCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> results) {
                publishSubject.onNext(results);
                publishSubject.onComplete();
            }

            @Override
            public void onFailure(Exception e) {
                publishSubject.onError(e);
            }
        });

        return publishSubject;
    }

    /**
     * Ignores a null list. Otherwise the put runs later on AsyncTask's executor under cacheLock,
     * and an IOException is only logged, so the caller is never told of a failed write. The list
     * is captured by reference, so whatever it holds when the task runs is what gets stored.
     */
    private <T> void saveElementsList(List<T> elements, String key) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(key, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.warn(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio delle categorie in cache");
                    }
                }
            });
        }
    }

    @Override
    public void clearCache() {
        // Snapshot of the in-memory catalogue, which clearing the disk does not touch. It is the
        // same object as this.drugs, which is why saveDrugs copies its argument before clearing.
        final List<Drug> cacheDrugs = getDrugs();

        // I medicinali vengono salvati di nuovo dopo la pulizia della cache
        DiskCache.clear(new CompletionCallback() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onSuccess() {
                try {
                    saveDrugs(cacheDrugs);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Refreshes the field from disk when the entry exists. With no entry it returns the field,
     * which is null until a patient is set. Any exception returns null and leaves the field
     * unchanged.
     */
    @Override
    public Patient getCurrentPatient() {
        try {
            if (DiskCache.contains(CACHE_PATIENT_KEY)) {
                currentPatient = DiskCache.get(CACHE_PATIENT_KEY, Patient.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero del paziente corrente");
            return null;
        }
        return currentPatient;
    }

    @Override
    public Therapy getCurrentTherapy() {
        return currentTherapy;
    }

    @Override
    public AnalysisData getDataForAnalysis() {
        return analysisData;
    }

    /**
     * Reads memory only; use retrieveDrugs to load the disk copy. A null left by setDrugs(null) is
     * replaced with an empty list. The live list is returned, so changes made by the caller change
     * the cache.
     */
    @Override
    public List<Drug> getDrugs() {

        if (drugs == null) {
            this.drugs = new ArrayList<>();
        }

        return drugs;
    }

    @Override
    public List<EvaluationAdr> getEvaluationsAdr(String patientFiscalCode) {
        // The reset means a missing key yields an empty list, not the previous patient's data. For
        // example, code "X1" reads "com.pelvano.intercheck.evaluations_adrX1". Only IOException is
        // caught; other exceptions reach the caller.
        this.evaluationsAdr = new ArrayList<>();
        Type type = new TypeToken<List<EvaluationAdr>>() {}.getType();

        try {
            if (DiskCache.contains(CACHE_EVALUATIONS_ADR_KEY + patientFiscalCode)) {
                evaluationsAdr = DiskCache.get(CACHE_EVALUATIONS_ADR_KEY + patientFiscalCode, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero delle valutazioni ADR");
        }
        return evaluationsAdr;
    }

    @Override
    public List<EvaluationDips> getEvaluationsDips(String patientFiscalCode) {
        this.evaluationsDips = new ArrayList<>();
        Type type = new TypeToken<List<EvaluationDips>>() {}.getType();

        try {
            if (DiskCache.contains(CACHE_EVALUATIONS_DIPS_KEY + patientFiscalCode)) {
                evaluationsDips = DiskCache.get(
                        CACHE_EVALUATIONS_DIPS_KEY + patientFiscalCode, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero delle valutazioni DIPS");
        }

        return evaluationsDips;
    }

    @Override
    public List<EvaluationNaranjo> getEvaluationsNaranjo(String patientFiscalCode) {
        this.evaluationsNaranjo = new ArrayList<>();
        Type type = new TypeToken<List<EvaluationNaranjo>>() {}.getType();

        try {
            if (DiskCache.contains(CACHE_EVALUATIONS_NARANJO_KEY + patientFiscalCode)) {
                evaluationsNaranjo = DiskCache.get(
                        CACHE_EVALUATIONS_NARANJO_KEY + patientFiscalCode, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero delle valutazioni Naranjo");
        }
        return evaluationsNaranjo;
    }

    @Override
    public String getJwt() {
        if (StringUtils.isEmpty(jwt)) {
            jwt = this.credentialsManager.getToken();
        }
        return jwt;
    }

    @Override
    public PublishSubject<List<Drug>> getOnlyPharmaSpecialityDrugs() {
        PublishSubject<List<Drug>> publishSubject = PublishSubject.create();
        Type type = new TypeToken<List<Drug>>() {}.getType();

        DiskCache.getAsync(CACHE_DRUGS_KEY, type, new ResultCallback<List<Drug>>() {
            @Override
            public void onSuccess(List<Drug> results) {
                Collection<Drug> drugCollection = Collections2.filter(
                        results,
                        (Drug drug) -> drug.getType().equals(DrugType.F));

                publishSubject.onNext(Lists.newArrayList(drugCollection));
                publishSubject.onComplete();
            }

            @Override
            public void onFailure(Exception e) {
                publishSubject.onError(e);
            }
        });

        return publishSubject;
    }


    @Override
    public List<Patient> getPatients() {
        Type type = new TypeToken<List<Patient>>(){}.getType();
        try {
            if (DiskCache.contains(CACHE_PATIENTS_KEY)) {
                patients = DiskCache.get(CACHE_PATIENTS_KEY, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero dei pazienti");
        }
        return patients;
    }

    @Override
    public StoppFrail.StoppFrailGenerics getStoppFrailGenerics() {
        return this.stoppFrailGenerics;
    }

    @Override
    public List<Therapy> getTherapies(String patientFiscalCode) {

        this.therapies = new ArrayList<>();
        Type type = new TypeToken<List<Therapy>>() {}.getType();

        try {
            if (DiskCache.contains(CACHE_THERAPIES_KEY + patientFiscalCode)) {
                therapies = DiskCache.get(
                        CACHE_THERAPIES_KEY + patientFiscalCode, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il recupero delle terapie");
        }

        return therapies;
    }

    @Override
    public TherapyRequest getTherapyRequest() {
        if (this.therapyRequest == null) {
            this.therapyRequest = new TherapyRequest();
        }
        return this.therapyRequest;
    }

    @Override
    public User getUser() {
        try {
            if (DiskCache.contains(CACHE_USER_KEY)) {
                user = DiskCache.get(CACHE_USER_KEY, User.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return user;
    }

    @Override
    public boolean hasAlreadyDoneASuccessfulLoginOrRegistration() {
        return sharedPreferences != null
                ? sharedPreferences.getBoolean(SUCCESSFUL_LOGIN_OR_REGISTRATION_ALREADY_DONE, false)
                : false;
    }

    @Override
    public boolean isDrugsAlreadyDownload() {
        return sharedPreferences != null
                ? sharedPreferences.getBoolean(SUCCESSFUL_DRUGS_DOWNLOAD, false)
                : false;
    }

    @Override
    public PublishSubject<List<Drug>> retrieveDrugs() {
        PublishSubject<List<Drug>> publishSubject = PublishSubject.create();
        Type type = new TypeToken<List<Drug>>() {}.getType();

        try {
            if (DiskCache.contains(CACHE_DRUGS_KEY)) {
                DiskCache.getAsync(CACHE_DRUGS_KEY, type, new ResultCallback<List<Drug>>() {
                    @Override
                    public void onSuccess(List<Drug> results) {
                        publishSubject.onNext(results);
                        publishSubject.onComplete();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        publishSubject.onError(e);
                    }
                });
            } else {
                publishSubject.onNext(new ArrayList<>());
                publishSubject.onComplete();
            }
        } catch (IOException e) {
            publishSubject.onNext(new ArrayList<>());
            publishSubject.onComplete();
        }

        return publishSubject;
    }

    @Override
    public void saveDrugs(List<Drug> elements) {
        if (elements != null) {
            // The copy is needed because elements may be this.drugs itself, as it is in
            // clearCache. Without it, clear() would empty the list before addAll.
            List<Drug> copy = new ArrayList<>(elements);
            getDrugs().clear();
            this.drugs.addAll(copy);

            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_DRUGS_KEY, elements);
                        // Reached only if put returned without an IOException, so a failed write
                        // leaves the download flag unchanged.
                        if(sharedPreferences != null) {
                            sharedPreferences.edit().putBoolean(SUCCESSFUL_DRUGS_DOWNLOAD, true).apply();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio dei drugs");
                    }

                }
            });
        }
    }

    @Override
    public void saveEvaluationsAdr(List<EvaluationAdr> elements, String patientFiscalCode) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_EVALUATIONS_ADR_KEY + patientFiscalCode, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio delle valutazioni ADR");
                    }
                }
            });
        }
    }

    @Override
    public void saveEvaluationsDips(List<EvaluationDips> elements, String patientFiscalCode) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_EVALUATIONS_DIPS_KEY + patientFiscalCode, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio delle valutazioni DIPS");
                    }
                }
            });
        }
    }

    @Override
    public void saveEvaluationsNaranjo(List<EvaluationNaranjo> elements, String patientFiscalCode) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_EVALUATIONS_NARANJO_KEY + patientFiscalCode, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio delle valutazioni Naranjo");
                    }
                }
            });
        }
    }

    @Override
    public void savePatients(List<Patient> elements) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_PATIENTS_KEY, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio dei pazienti");
                    }
                }
            });
        }
    }

    @Override
    public void saveTherapies(List<Therapy> elements, String patientFiscalCode) {
        if (elements != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    try {
                        DiskCache.put(CACHE_THERAPIES_KEY + patientFiscalCode, elements);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorLogger.log(CacheService.class.getSimpleName(),
                                "Errore durante il salvataggio delle terapie");
                    }
                }
            });
        }
    }

    @Override
    public void saveUserOnDisk(User user) {
        if (user != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    if (user != null) {
                        try {
                            DiskCache.put(CACHE_USER_KEY, user);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e(CacheService.class.getSimpleName(),
                                    "Errore durante il salvataggio dell'utente in cache");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setCurrentPatient(Patient currentPatient) {
        this.currentPatient = currentPatient;
        try {
            DiskCache.put(CACHE_PATIENT_KEY, currentPatient);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(CacheService.class.getSimpleName(),
                    "Errore durante il salvataggio del paziente corrente");
        }
    }

    @Override
    public void setCurrentTherapy(Therapy therapy) {
        this.currentTherapy = therapy;
    }

    @Override
    public void setDataForAnalysis(AnalysisData analysisData) {
        if (analysisData != null) {
            this.analysisData = analysisData;
        }
    }

    @Override
    public void setDrugs(List<Drug> drugs) {
        this.drugs = drugs;
    }

    @Override
    public void setHasAlreadyDoneASuccessfulLoginOrRegistration(boolean alreadyDone) {
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs != null) {
            // apply() commits the change in the background. Without preferences the call does
            // nothing.
            prefs.edit().putBoolean(SUCCESSFUL_LOGIN_OR_REGISTRATION_ALREADY_DONE, alreadyDone).apply();
        }
    }

    @Override
    public void setJwt(String jwt) {
        this.jwt = jwt;
        if (!StringUtils.isEmpty(jwt)) {
            this.credentialsManager.saveToken(jwt);
        } else {
            this.credentialsManager.clearToken();
        }
    }

    @Override
    public void setStoppFrailGenerics(StoppFrail.StoppFrailGenerics stoppFrailGenerics) {
        this.stoppFrailGenerics = stoppFrailGenerics;
        if (stoppFrailGenerics != null) {
            AsyncTask.execute(() -> {
                synchronized (cacheLock) {
                    if (stoppFrailGenerics != null) {
                        try {
                            DiskCache.put(CACHE_STOPP_FRAIL_GENERICS_KEY, stoppFrailGenerics);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e(CacheService.class.getSimpleName(),
                                    "Errore durante il salvataggio degli stopp frail generici");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setTherapyRequest(TherapyRequest request) {
        this.therapyRequest = request;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        saveUserOnDisk(user);
    }
}
