/*
 * Base screen for the app's legacy activities. It gets its services injected before creation,
 * records itself as the application's current activity in onCreate and onResume, and clears that
 * record on pause or destroy only if the record still holds this instance. Between onResume and
 * onPause it listens on the default EventBus. It also styles the system bars and gives subclasses
 * shared helpers: fragment replacement, alert and progress dialogs posted through
 * ThreadUtils.runOnUiThread, mapping errors to user messages, and launching other activities.
 * Dialog text uses the typefaces loaded in onCreate, so the font helpers expect onCreate to have
 * run.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonSyntaxException;
import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import fragmentinjection.HasFragmentInjector;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import supportinjection.ActivityInjection;

import utils.FontUtils;
import utils.ThreadUtils;

public class BaseActivity extends FragmentActivity
        implements IActivityNavigator, HasFragmentInjector {

  private static final String TAG = "k";

  /**
   * Public so BaseActivityInjector can assign them from outside; subclasses such as
   * SplashscreenActivity read cacheService and apiService right after super.onCreate.
   */
  public CacheService cacheService;
  public ApiService apiService;
  public FirebaseAnalytics firebaseAnalytics;
  public FragmentNavigator fragmentNavigator;

  /**
   * Package-private so BaseActivityInjector, in the same package, can set it; fragmentInjector()
   * returns it as is.
   */
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  /**
   * One progress dialog per activity, reused by showProgressDialog; hideProgressDialog keeps the
   * instance, dismissProgressDialog drops it.
   */
  private ProgressDialog progressDialog = null;

  /**
   * Loaded in onCreate from FontUtils; applyDialogFonts uses typeface for the message and buttons
   * and titleTypeface for the title.
   */
  protected Typeface typeface = null;
  protected Typeface titleTypeface = null;
  protected Typeface secondaryTypeface = null;

  /* UTILS METHODS */


  private void unregisterCurrentActivity() {
    // Clears the slot only while it still points at this activity, so a newer activity that
    // registered itself in its own onCreate before this one's onDestroy runs keeps its
    // registration.
    if (this.equals(((IntercheckApp) this.getApplicationContext()).getCurrentActivity())) {
      ((IntercheckApp) this.getApplicationContext()).setCurrentActivity(null);
    }
  }

  private void applyDialogFonts(AlertDialog p_dialog) {
    // Must run after the dialog is shown, since show() is what creates the window's message and
    // button views; both callers run it inside a try block that logs anything it throws.
    TextView txtMessage = (TextView) p_dialog.getWindow().findViewById(android.R.id.message);
    Button button1 = (Button) p_dialog.getWindow().findViewById(android.R.id.button1);
    Button button2 = (Button) p_dialog.getWindow().findViewById(android.R.id.button2);

    txtMessage.setTypeface(this.typeface);
    button1.setTypeface(this.typeface);
    button2.setTypeface(this.typeface);

    // The platform title view has no public id constant, so it is looked up by name; getIdentifier
    // returns 0 when no such id exists, which skips the title.
    int textViewId = this.getResources().getIdentifier("alertTitle", "id", "android");

    if (textViewId > 0) {
      TextView titleText = p_dialog.findViewById(textViewId);

      if (titleText != null) {
        titleText.setTypeface(this.titleTypeface);
      }

    }
  }

  private void launchActivity(Class p_activityClass, boolean p_finish, Bundle p_data) {
    Intent intent = new Intent(this, p_activityClass);

    if (p_data != null) {
      intent.putExtras(p_data);
    }

    // With CLEAR_TOP and SINGLE_TOP, if the target activity is already in the task, the activities
    // above it are closed and that existing instance receives the intent through onNewIntent
    // instead of a new instance being created.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);

    this.startActivity(intent);

    // Finishing after startActivity takes this screen off the back stack, so Back from the new
    // screen does not return here.
    if (p_finish) {
      this.finish();
    }
  }

  /*
    Stili default della finestra: status bar e barra di navigazione colorate.
   */
  private void applyDefaultWindowStyle() {
    // Passing 0 selects the default status bar colour in applyWindowColors.
    this.applyWindowColors(0);
  }

  protected void replaceFragment(int p_id, Fragment p_fragment) {
    this.replaceFragmentWithTag(p_id, p_fragment, null);
  }

  protected void replaceFragmentWithTag(int p_id, Fragment p_fragment, String p_tag) {
    this.replaceFragmentWithAnimation(p_id, p_fragment, p_tag, false);
  }

  protected void replaceFragmentWithAnimation(int p_id,
                                              Fragment p_fragment,
                                              String p_tag,
                                              boolean p_animated) {
    // No transaction is started while finishing or when getSupportFragmentManager() returns null.
    if (this.isFinishing() || this.getSupportFragmentManager() == null) {
      return;
    }

    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

    if (p_animated) {
      transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
    }

    if (p_tag == null) {
      transaction.replace(p_id, p_fragment);
    } else {
      transaction.replace(p_id, p_fragment, p_tag);
    }

    // commitAllowingStateLoss lets the replace go through even after onSaveInstanceState, where
    // commit would throw; the change can then be lost if the activity is restored from saved
    // state.
    transaction.commitAllowingStateLoss();
  }

  protected void addFragment(int p_id, Fragment p_fragment) {
    if (this.isFinishing() || this.getSupportFragmentManager() == null) {
      return;
    }

    // Same guard and state-loss commit as replaceFragmentWithAnimation, but add puts the fragment
    // over any already in the container instead of removing them.
    this.getSupportFragmentManager().beginTransaction().add(p_id, p_fragment).commitAllowingStateLoss();
  }


  /* POLYMORPHIC METHODS */

  @Override
  public AndroidInjector<Fragment> fragmentInjector() {
    return fragmentInjector;
  }

  public void injectDependencies() {
    ActivityInjection.inject(this);
  }

  public void showErrorDialog(String p_title, String p_message) {
    // Shows a single OK button whose null listener just lets the dialog close when tapped.
    this.showDialogWithButton(p_title, p_message, null, null);
  }

  public void showDialogWithButton(String p_title,
                                   String p_message,
                                   String p_okBtnText,
                                   DialogInterface.OnClickListener p_listener) {
    // The caller's button becomes the right, positive one. With a non-null p_okBtnText the dialog
    // shows the default OK on the left plus this button; with null it shows only OK.
    this.showAlertDialog(p_title, p_message, null, null, p_okBtnText, p_listener);
  }

  public void showAlertDialog(final String p_title,
                              final String p_message,
                              final String p_leftBtnText,
                              final DialogInterface.OnClickListener p_leftBtnListener,
                              final String p_rightBtnText,
                              final DialogInterface.OnClickListener p_rightBtnListener) {
    // The work is posted to the UI thread, so callers on background threads, such as Rx callbacks,
    // can use it. Any exception while building or showing the dialog is logged and swallowed.
    ThreadUtils.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                try {
                  // Create the Builder
                  AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);

                  // Set the details
                  builder
                          .setMessage(p_message);

                  // Create the AlertDialog
                  AlertDialog dialog = builder.create();

                  // Set the title
                  if (p_title != null) {
                    dialog.setTitle(p_title);
                  }

                  // Add left button
                  if (p_leftBtnText != null) {
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p_leftBtnText, p_leftBtnListener);
                  } else {
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, BaseActivity.this.getString(R.string.generic_ok), p_leftBtnListener);
                  }

                  // Add right button
                  if (p_rightBtnText != null) {
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, p_rightBtnText, p_rightBtnListener);
                  }

                  // By this point the negative button is always present, labelled generic_ok when
                  // no text was given, and the positive one exists only if p_rightBtnText was
                  // given. Fonts are applied after show because the button views only exist from
                  // then on.
                  dialog.show();

                  BaseActivity.this.applyDialogFonts(dialog);
                } catch (Exception e) {
                  Log.w(BaseActivity.TAG, "Errore durante la visualizzaione del dialog", e);
                }
              }
            });
  }

  public void showProgressDialog(final String p_title, final String p_msg) {
    ThreadUtils.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                try {
                  // The instance is created once and then reused. Title and message are set only
                  // when non-null, so a reused dialog keeps the earlier text:
                  // showProgressDialog("A", "x") followed by showProgressDialog(null, "y") still
                  // shows title A.
                  if (BaseActivity.this.progressDialog == null) {
                    BaseActivity.this.progressDialog = new ProgressDialog(BaseActivity.this);
                  }

                  if (p_title != null) {
                    BaseActivity.this.progressDialog.setTitle(p_title);
                  }

                  if (p_msg != null)
                    BaseActivity.this.progressDialog.setMessage(p_msg);

                  BaseActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                  BaseActivity.this.progressDialog.setIndeterminate(true);
                  // Not cancelable, so Back cannot close it; only hideProgressDialog or
                  // dismissProgressDialog remove it.
                  BaseActivity.this.progressDialog.setCancelable(false);
                  BaseActivity.this.progressDialog.show();

                  BaseActivity.this.applyDialogFonts(BaseActivity.this.progressDialog);
                } catch (Exception e) {
                  Log.w(BaseActivity.TAG, "Errore durante la visualizzazione del progress dialog", e);
                }
              }
            });
  }

  public void hideProgressDialog() {
    ThreadUtils.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                // Dismisses without clearing the field, so the next showProgressDialog reuses this
                // instance along with its old title and message.
                if (BaseActivity.this.progressDialog != null && BaseActivity.this.progressDialog.isShowing()) {
                  BaseActivity.this.progressDialog.dismiss();
                }
              }
            });
  }

  public void dismissProgressDialog() {
    ThreadUtils
            .runOnUiThread(new Runnable() {
              @Override
              public void run() {
                try {
                  if (BaseActivity.this.progressDialog != null) {
                    BaseActivity.this.progressDialog.dismiss();
                    // Dropping the reference makes the next showProgressDialog build a fresh
                    // dialog with no leftover title or message.
                    BaseActivity.this.progressDialog = null;
                  }
                } catch (Exception e) {
                  Log.w(BaseActivity.TAG, "Errore durante il nascondimento del progress dialog", e);
                }
              }
            });
  }

  protected boolean handleError(Throwable p_error) {
    return this.handleErrorOptionally(p_error, false);
  }

  /**
   * Returns true when the error is not recognised: null, an ApiError subtype not listed below, or
   * any Throwable outside the network and JSON cases. For example, a SocketTimeoutException shows
   * the network message and returns false; an unlisted ApiError shows nothing and returns true; an
   * IllegalStateException prints its trace, shows the generic message and returns true. p_ignoreUI
   * suppresses every dialog without changing the result.
   */
  protected boolean handleErrorOptionally(Throwable p_error, boolean p_ignoreUI) {
    boolean isErrorUnknown = false;

    if (p_error != null) {
      if (p_error instanceof ApiError) {
        if ((p_error instanceof ApiError.UnauthorizedError) || (p_error instanceof ApiError.TokenCreationError)) { // wrong auth data
          if (!p_ignoreUI) {
            this.showErrorDialog(
                    this.getString(R.string.generic_error_title),
                    this.getString(R.string.generic_authentication_error));
          }
        } else if ((p_error instanceof ApiError.NoValidParametersError) || (p_error instanceof ApiError.InvalidParametersError)) { // invalid data
          if (!p_ignoreUI) {
            this.showErrorDialog(
                    this.getString(R.string.generic_error_title),
                    this.getString(R.string.generic_data_error_message));
          }
        } else {
          isErrorUnknown = true;
        }

      } else if (p_error instanceof UnknownHostException ||
              p_error instanceof SocketTimeoutException) {

        if (!p_ignoreUI) {
          this.showErrorDialog(this.getString(R.string.generic_error_title), this.getString(R.string.network_unavailable_error));
        }
      } else if (p_error instanceof JsonSyntaxException || p_error instanceof ConnectException) {

        if (!p_ignoreUI) {
          this.showErrorDialog(this.getString(R.string.generic_error_title), this.getString(R.string.generic_error_whithout_message));
        }
      } else {
        p_error.printStackTrace();
        isErrorUnknown = true;

        if (!p_ignoreUI) {
          this.showErrorDialog(this.getString(R.string.generic_error_title), this.getString(R.string.generic_error_whithout_message));
        }

      }
    } else {
      isErrorUnknown = true;
    }
    return isErrorUnknown;
  }

  public void applyWindowColors(int color) {
    Window window = this.getWindow();
    // Translucent status must be cleared and system bar backgrounds enabled, or the colours set
    // below have no visible effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // 0 means no colour was chosen and maps to intercheck_light_blue, so a fully transparent value
    // cannot be requested; any other value is used as given, and the navigation bar turns dark
    // grey either way.
    window.setStatusBarColor(color == 0 ? ContextCompat.getColor(this, R.color.intercheck_light_blue) : color);
    window.setNavigationBarColor(Color.DKGRAY);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate because that call may recreate fragments, which ask
    // for injection through fragmentInjector().
    this.injectDependencies();

    super.onCreate(savedInstanceState);

    // Typefaces are ready by the time a subclass's onCreate continues after super.onCreate, so
    // subclasses can style views straight away, as SplashscreenActivity does.
    this.titleTypeface = FontUtils.getTitleTypeface(this);
    this.typeface = FontUtils.getRegularTypeface(this);
    this.secondaryTypeface = FontUtils.getSecondaryTypeface(this);

    this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    ((IntercheckApp) this.getApplicationContext()).setCurrentActivity(this);

    this.applyDefaultWindowStyle();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onDestroy() {
    // Hides any progress dialog still showing so it is not left on the destroyed window.
    this.hideProgressDialog();
    this.unregisterCurrentActivity();

    super.onDestroy();
  }

  @Override
  protected void onPause() {
    // Pairs with the registration in onResume, so events reach the activity only while it is in
    // the foreground.
    EventBus.getDefault().unregister(this);

    this.unregisterCurrentActivity();

    super.onPause();
  }

  @Subscribe
  public void onEvent(Object p_event) {
    /*
        Stub method, just override it
     */
  }

  @Override
  protected void onSaveInstanceState(Bundle p_bundle) {
        /*
            WORKAROUND per il bug 19917 (non rimuovere)
         */
    p_bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    super.onSaveInstanceState(p_bundle);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Each onResume/onPause pair registers and unregisters once, so the activity is never
    // registered twice, which EventBus would reject.
    EventBus.getDefault().register(this);

    ((IntercheckApp) this.getApplicationContext()).setCurrentActivity(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  public DateFormat getDateFormat() {
    // Builds a new SimpleDateFormat on each call, since instances are not safe to share across
    // threads; it formats as two-digit day, two-digit month and four-digit year separated by " -
    // ".
    return new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault());
  }

  public void hideKeyboard() {
    // The content root's window token is enough to close the keyboard whichever view has focus; a
    // flags value of 0 hides it without the implicit-only condition.
    View view = this.findViewById(android.R.id.content);

    if (view != null) {
      InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

    }
  }


  /* OPEN ACTIVITY POLYMORPHISM */

  @Override
  public void openActivity(Class p_cls) {
    // The overloads without a boolean always finish this activity; the boolean overloads let the
    // caller keep it.
    this.launchActivity(p_cls, true, null);
  }

  @Override
  public void openActivity(Class p_cls, boolean p_finish) {
    this.launchActivity(p_cls, p_finish, null);
  }

  @Override
  public void openActivity(Class p_cls, Bundle p_data) {
    this.launchActivity(p_cls, true, p_data);
  }

  @Override
  public void openActivity(Class p_cls, boolean p_finish, Bundle p_data) {
    this.launchActivity(p_cls, p_finish, p_data);
  }

  @Override
  public void openActivity(Class p_cls, boolean p_finish, Bundle p_data, Uri p_uri, String p_action) {

  }
}
