/*
 * Application subclass that starts Firebase with Crashlytics collection, builds the Dagger
 * component and loads two semicolon-separated asset files into in-memory lists of specializations
 * and cities. onCreate sets the static instance before it builds and injects the component, and it
 * reads the CSV files only after that. Specializations can then be looked up by id, or filtered by
 * operator type and sorted by description. An Activity reference can be stored and read back
 * through a plain field.
 */
package com.pelvano.intercheck;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.common.collect.Collections2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvano.intercheck.model.data_structures.City;
import com.pelvano.intercheck.model.data_structures.Specialization;
import com.pelvano.intercheck.model.data_structures.Substance;
import com.pelvano.intercheck.model.enums.OperatorType;
import credentials.CredentialsManager;
import com.pelvano.intercheck.model.preferences.PreferencesManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;

import javax.inject.Inject;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import app.injectorhost.ActivityInjectorHost;

/**
 * L'applicazione
 */
public class IntercheckApp extends Application implements ActivityInjectorHost {
    /** android injector per l'app */
    @Inject
    DispatchingAndroidInjector<Activity> androidInjector;

    /** tag per i log */
    private final static String TAG = IntercheckApp.class.getSimpleName();

    /**
     * Set in initAppComponent during onCreate and null before that.
     */
    AppComponent appComponent;

    /** gestore delle preferenze per l'app */
    private PreferencesManager preferencesManager = null;

    /** Credenziali Utente */
    private CredentialsManager credentialsManager = null;

    /**
     * Filled once from assets in onCreate. The loaders only append, so calling them again would
     * duplicate entries.
     */
    private ArrayList<Specialization> specializations = new ArrayList<>();
    private ArrayList<Substance> substances = new ArrayList<>();
    private ArrayList<City> cities = new ArrayList<>();

    /** oggetto statico che consente di accedere dai vari punti al costesto dell'applicazione */
    private static IntercheckApp instance;

    /**
     * Changes only through setCurrentActivity and holds whatever reference was last passed in,
     * including null.
     */
    private Activity currentActivity = null;

    /**
     * Returns null until onCreate assigns instance.
     */
    public static IntercheckApp getInstance() {
        return instance;
    }

    /**
     * Carica la lista delle città italiane
     */
    private void loadCities()  {
        try {
            // Unlike specializzazione.csv, this file has no header skip, so its first line also
            // becomes a City.
            BufferedReader specializationCsv = new BufferedReader(new InputStreamReader(getAssets().open("elenco_province_italiane.csv")));
            String line;
            while((line = specializationCsv.readLine()) != null) {
                String[] elementsOfLine;
                elementsOfLine = line.split(";");

                // A line of only semicolons splits to an empty array and is skipped. A blank line
                // splits to one empty string and yields a City with three empty fields, and a line
                // such as A;B gets an empty third field.
                if(elementsOfLine != null && elementsOfLine.length > 0) {
                    City city = new City(elementsOfLine[0],
                            elementsOfLine.length > 1 ? elementsOfLine[1] : "",
                            elementsOfLine.length > 2 ? elementsOfLine[2] : "");

                    this.cities.add(city);
                }
            }
            specializationCsv.close();
        }
        catch (IOException e) {
            // Cities read before the failure stay in the list, so the app continues with a partial
            // or empty list.
            Log.e(TAG,"Errore durante l'importazione delle città" ,e);
            return;
        }
    }

    /**
     * Carica la lista delle specializzazioni
     */
    private void loadSpecializations()   {
        try {
            BufferedReader specializationCsv = new BufferedReader(new InputStreamReader(getAssets().open("specializzazione.csv")));
            String line;
            // The first line of specializzazione.csv is treated as a header and discarded.
            boolean skipHeader = true;
            while((line = specializationCsv.readLine()) != null) {
                if(skipHeader) {
                    skipHeader = false;
                    continue;
                }

                String[] elementsOfLine;
                elementsOfLine = line.split(";");

                if(elementsOfLine != null && elementsOfLine.length > 0) {
                    // Double quotes are stripped only from the second column. A missing second or
                    // third column becomes an empty string.
                    Specialization specialization = new Specialization(elementsOfLine[0],
                            elementsOfLine.length > 1 ? elementsOfLine[1].replace("\"","") : "",
                            elementsOfLine.length > 2 ? elementsOfLine[2] : "");

                    specializations.add(specialization);

                }
            }
            specializationCsv.close();
        }
        catch (IOException e) {
            Log.e(TAG,"Errore durante l'importazione delle specializzazioni: ",e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase is initialized before the Crashlytics instance is used, and collection is
        // switched on at every start.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // instance is assigned before the component is built, so objects created during injection
        // can already reach getInstance.
        instance = this;
        initAppComponent();
        // Both lists are loaded synchronously on the thread that runs onCreate, with
        // specializations loaded before cities.
        loadSpecializations();
        loadCities();
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        if (appComponent != null) {
            // inject fills the @Inject field androidInjector, which getActivityInjector then
            // returns. Before this call the field is null.
            appComponent.inject(this);
        }
    }

    @Override
    public AndroidInjector<Activity> getActivityInjector() {
        return androidInjector;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * A linear scan that returns the first specialization with the given id, or null when none
     * matches or the list is empty.
     */
    public Specialization findSpecializationById(int id) {
        if(specializations != null) {
            for(Specialization specialization : specializations) {
                if(specialization.getId() == id) {
                    return specialization;
                }
            }
        }
        return null;
    }

    private static boolean isOfOperatorType(OperatorType targetOperatorType, Specialization spec) {
        return spec.getOperatorType() == targetOperatorType;
    }

    public ArrayList<Specialization> getSpecializationsByOperatorType(OperatorType targetOperatorType) {

        // Collections2.filter gives a filtered view, and Lists.newArrayList copies it into a new
        // list. Sorting that copy leaves specializations in file order.
        Iterable<Specialization> filteredCollection = Collections2.filter(specializations, spec -> isOfOperatorType(targetOperatorType, spec));
        ArrayList<Specialization> result = Lists.newArrayList(filteredCollection);
        // Sorts by description in natural String order, so uppercase sorts before lowercase ("Z"
        // comes before "b"). A null description would make the comparator throw.
        result.sort(Comparator.comparing(Specialization::getDescription));
        return result;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
