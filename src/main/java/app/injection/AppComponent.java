package app.injection;

import com.pelvano.intercheck.IntercheckApp;

/**
 * The application component; DaggerAppComponent implements it by hand (no annotation processing).
 */
public interface AppComponent {
    void inject(IntercheckApp app);

    interface Builder {
        Builder application(IntercheckApp app);

        AppComponent build();
    }
}
