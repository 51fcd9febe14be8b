/*
 * Asks for a HomeActivity page to be shown, together with a title string and whether the back and
 * help buttons appear.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.view.activities.legacy.HomeActivity;

public class HomeActivitySetFragment {
    /**
     * The fields are package-private, so other classes in this package can read them directly as
     * well as through the getters. Nothing here changes them after construction.
     */
    HomeActivity.Page page;
    String titleString;
    boolean showBackButton;
    boolean showHelpButton;

    public HomeActivitySetFragment(HomeActivity.Page page, String titleString, boolean showBackButton, boolean showHelpButton) {
        this.page = page;
        this.titleString = titleString;
        this.showBackButton = showBackButton;
        this.showHelpButton = showHelpButton;
    }

    public HomeActivity.Page getPage() {
        return page;
    }

    public String getTitleString() {
        return titleString;
    }

    public boolean isShowBackButton() {
        return showBackButton;
    }

    public boolean isShowHelpButton() {
        return showHelpButton;
    }
}
