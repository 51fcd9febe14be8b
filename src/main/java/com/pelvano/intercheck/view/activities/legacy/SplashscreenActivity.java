/*
 * Splash screen that loads the drug list and then picks the first real screen. Drugs arrive as a
 * stream on the io scheduler, the cached list first and then the server's, and each list is saved
 * to the cache. The first successful list starts a single auto-login attempt: with a JWT and an
 * active network it fetches the user, caches it and navigates after 500 ms; otherwise it navigates
 * at once. The navigationStarted and autoLoginStarted flags, shared by these callbacks, make
 * auto-login start once and stop download errors from showing a dialog after navigation has begun.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.events.InternetConnectionChangeEvent;
import com.pelvano.intercheck.view.activities.DataUpdateActivity;
import com.pelvano.intercheck.view.activities.UserPendingActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import utils.ErrorLogger;
import utils.StringUtils;

public class SplashscreenActivity extends BaseActivity {

  @BindView(R.id.splashscreen_progeress_bar)
  ProgressBar progressBar;
  @BindView(R.id.splashscreen_download_lbl)
  TextView downloadLbl;

  private boolean navigationStarted = false;
  private boolean autoLoginStarted = false;
  private boolean waitingForInternet = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_splashscreen);

    ButterKnife.bind(this);

    this.progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    this.downloadLbl.setTypeface(this.typeface);

    // The download indicator appears only when no drugs have been downloaded before; otherwise the
    // cached list provides the first emission.
    if (!cacheService.isDrugsAlreadyDownload()) {
      this.progressBar.setVisibility(View.VISIBLE);
      this.downloadLbl.setVisibility(View.VISIBLE);
    }
    
    /*
        Vengono emessi prima i farmaci in cache, poi quelli scaricati dal server.
        In caso di errore, se la navigazione non è ancora partita, viene mostrato un messaggio.
     */
    Observable.defer(apiService::drugs)
            .startWith(cacheService.retrieveDrugs())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onDrugsLoaded, this::onDrugsLoadError);
  }

  @Subscribe
  public void onEvent(InternetConnectionChangeEvent p_event) {
    if (this.waitingForInternet && p_event.isConnected()) {
      this.navigateToNextScreen();
    }
  }

  private void tryAutoLogin() {
    boolean networkAvailable = false;
    // Check availability of internet connection
    ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
    // If getSystemService returns null the network counts as unavailable, and navigation goes
    // ahead with cached data.
    if (cm != null) {
      NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
      // isConnectedOrConnecting also counts a connection that is still being set up as available.
      networkAvailable = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    // Check presenza AT
    if (cacheService.getJwt() != null && networkAvailable) {
      // Only a non-null JWT together with a network triggers the user fetch; success and failure
      // both end in navigateToNextScreen.
      apiService.getUser()
              .subscribeOn(Schedulers.io())
              .subscribe(this::onAutoLoginSuccess, this::onAutoLoginError);
    } else {
      // Senza AT o senza connessione si prosegue con i dati in cache
      this.navigateToNextScreen();
    }
  }

  private void openDataUpdate() {
    this.startActivity(new Intent(this, DataUpdateActivity.class));

    this.finish();
  }

  private void openHome() {
    this.startActivity(new Intent(this, HomeActivity.class));

    this.finish();
  }

  private void openLogin() {
    this.startActivity(new Intent(this, LoginRegistrationActivity.class));

    this.finish();
  }

  private void navigateToNextScreen() {
    // app_open is logged on AsyncTask's background executor, off the calling thread.
    AsyncTask.execute(this::logAppOpen);
    // Set before routing so that onDrugsLoaded and onDrugsLoadError ignore later emissions, such
    // as the server list arriving after the cached one.
    this.navigationStarted = true;
    
    // Se ho un token vado alla rotta che dipende dallo stato in cui si trova l'utente
    User user = cacheService.getUser();

    // Routes by precedence. With a non-empty JWT and a cached user, pending wins over data update,
    // which wins over home, so a pending user who also needs a data update goes to
    // UserPendingActivity. Without both, a past successful login or registration leads to login,
    // and otherwise to onboarding.
    if (!StringUtils.isEmpty(cacheService.getJwt()) && user != null) {
      if (user.isPending()) {
        this.openUserPending();
      } else if (user.needDataUpdate()) {
        this.openDataUpdate();
      } else {
        this.openHome();
      }
    } else {
      // Altrimenti se ho già fatto la registrazione una volta in locale vado subito al login
      if (cacheService.hasAlreadyDoneASuccessfulLoginOrRegistration()) {
        this.openLogin();
      } else { // altrimenti vado alle schermate iniziali
        this.openOnboarding();
      }
    }
  }

  private void openOnboarding() {
    this.startActivity(new Intent(this, OnBoardingActivity.class));

    this.finish();
  }

  private void openUserPending() {
    this.startActivity(new Intent(this, UserPendingActivity.class));

    this.finish();
  }

  private void onTimerFinished(Long tick) throws Exception {
    this.navigateToNextScreen();
  }

  private void onAutoLoginSuccess(User p_user) throws Exception {
    cacheService.setUser(p_user);

    // Observable.timer runs on RxJava's computation scheduler, so navigation happens 500 ms later
    // on that thread.
    Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe(this::onTimerFinished);
  }

  private void onAutoLoginError(Throwable p_error) throws Exception {
    // A failed auto-login still navigates, falling back to whatever token and user are cached.
    ErrorLogger.log("Errore durante l'autologin: " + p_error.getLocalizedMessage());

    this.navigateToNextScreen();
  }

  private void logAppOpen() {
    this.firebaseAnalytics.logEvent("app_open", null);
  }


  /* DRUG METHODS */

  private void onDrugsLoaded(List p_drugs) throws Exception {
    // Runs once per emission, the cached list and then the server list, and each list is passed to
    // saveDrugs.
    this.dismissProgressDialog();

    cacheService.saveDrugs(p_drugs);
    // autoLoginStarted limits tryAutoLogin to the first successful list, and navigationStarted
    // stops it once routing has begun.
    if (!this.navigationStarted && !this.autoLoginStarted) {
      this.autoLoginStarted = true;
      this.tryAutoLogin();
    }
  }

  private void onDrugsLoadError(Throwable p_error) throws Exception {
    // Errors after navigation has begun are dropped; before that, the user sees
    // splashscreen_drugs_download_error with an empty title.
    if (!this.navigationStarted) {
      this.dismissProgressDialog();
      this.showErrorDialog("", this.getString(R.string.splashscreen_drugs_download_error));
    }
  }


}
