/*
 * Opens an activity class. The overloads add a finish flag, a Bundle of extras, and a file Uri
 * with an extra name.
 */
package com.pelvano.intercheck.services.activitynavigator;

import android.net.Uri;
import android.os.Bundle;

public interface IActivityNavigator {
    void openActivity(Class c);

    void openActivity(Class c, boolean finish);

    void openActivity(Class c, Bundle b);

    void openActivity(Class c, boolean finish, Bundle b);

    void openActivity(Class c, boolean finish, Bundle b, Uri targetFileUri, String extraFile);
}
