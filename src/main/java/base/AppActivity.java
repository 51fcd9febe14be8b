package base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * AppCompat activity whose bindToLifecycle() transformer ends Rx streams with the activity's
 * lifecycle.
 */
public abstract class AppActivity extends RxAppCompatActivity {
}
