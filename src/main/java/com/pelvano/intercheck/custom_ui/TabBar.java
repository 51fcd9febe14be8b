/*
 * Shows four tabs, each a tappable layout with an icon and a label, and reports tabs the user
 * picks to one optional delegate. Construction inflates the tab layout into this view, binds the
 * child views, gives all four labels one typeface and subscribes to clicks on each tab layout. A
 * click runs the matching select method. That method calls the delegate only if that tab was not
 * already active, then stores it through setActiveTab. setActiveTab redraws every icon and label
 * from the stored tab.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.FontUtils;

public class TabBar extends LinearLayout {

    /**
     * Names the four tabs; activeTab holds one of these and refreshTabIcons compares it against
     * each tab when choosing drawables and colors.
     */
    public enum Tab {
        INTERACTIONS,
        PATIENTS,
        ALGORITHMS,
        PROFILE
    }

    /**
     * ButterKnife.bind in initViews fills these fields and TabBar_ViewBinding.unbind sets them
     * back to null, so the views are only usable between those two calls.
     */
    @BindView(R.id.tabbar_interactions_icon_img) ImageView interactionsIconImg;
    @BindView(R.id.tabbar_patients_icon_img) ImageView patientsIconImg;
    @BindView(R.id.tabbar_algorithms_icon_img) ImageView algorithmsIconImg;
    @BindView(R.id.tabbar_profile_icon_img) ImageView profileIconImg;

    @BindView(R.id.tabbar_interactions_lbl) TextView interactionsLbl;
    @BindView(R.id.tabbar_patients_lbl) TextView patientsLbl;
    @BindView(R.id.tabbar_algorithms_lbl) TextView algorithmsLbl;
    @BindView(R.id.tabbar_profile_lbl) TextView profileLbl;

    @BindView(R.id.tabbar_content_layout) LinearLayout contentLayout;
    @BindView(R.id.tabbar_interactions_layout) RelativeLayout interactionsLayout;
    @BindView(R.id.tabbar_patients_layout) RelativeLayout patientsLayout;
    @BindView(R.id.tabbar_algorithms_layout) RelativeLayout algorithmsLayout;
    @BindView(R.id.tabbar_profile_layout) RelativeLayout profileLayout;

    /**
     * Starts as PATIENTS, but nothing redraws the views during construction. Until setActiveTab is
     * first called, the highlighted tab on screen is whatever the inflated layout defines.
     */
    private Tab activeTab = Tab.PATIENTS;

    public interface TabSelectionDelegate {
        void onTabSelected(Tab tab);
    }

    /**
     * May stay null; every select method checks it before calling onTabSelected.
     */
    private TabSelectionDelegate delegate;

    /**
     * This is the only constructor, and it takes an AttributeSet, which is the form used when the
     * view is inflated from XML.
     */
    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    private void initViews() {
        // Inflating with this as root attaches the layout's views as children, and they must exist
        // before bind searches for them by id.
        View.inflate(getContext(), R.layout.layout_tabbar, this);
        ButterKnife.bind(this);

        Typeface fontT = FontUtils.getTypeface(getContext());
        interactionsLbl.setTypeface(fontT);
        patientsLbl.setTypeface(fontT);
        algorithmsLbl.setTypeface(fontT);
        profileLbl.setTypeface(fontT);

        // The select methods take Object and declare throws Exception so their method references
        // fit the Consumer that subscribe expects; the emitted click object itself is ignored.
        RxView.clicks(interactionsLayout).observeOn(AndroidSchedulers.mainThread()).subscribe(this::selectInteractions);
        RxView.clicks(patientsLayout).observeOn(AndroidSchedulers.mainThread()).subscribe(this::selectPatients);
        RxView.clicks(algorithmsLayout).observeOn(AndroidSchedulers.mainThread()).subscribe(this::selectAlgorithms);
        RxView.clicks(profileLayout).observeOn(AndroidSchedulers.mainThread()).subscribe(this::selectProfile);
    }

    /**
     * The delegate is notified before activeTab changes, so inside onTabSelected the bar still
     * holds the old tab. Tapping the tab that is already active skips the delegate but still
     * redraws.
     */
    private void selectInteractions(Object target) throws Exception {
        if (activeTab != Tab.INTERACTIONS && delegate != null) {
            delegate.onTabSelected(Tab.INTERACTIONS);
        }
        setActiveTab(Tab.INTERACTIONS);
    }

    private void selectPatients(Object target) throws Exception {
        if (activeTab != Tab.PATIENTS && delegate != null) {
            delegate.onTabSelected(Tab.PATIENTS);
        }
        setActiveTab(Tab.PATIENTS);
    }

    private void selectAlgorithms(Object target) throws Exception {
        if (activeTab != Tab.ALGORITHMS && delegate != null) {
            delegate.onTabSelected(Tab.ALGORITHMS);
        }
        setActiveTab(Tab.ALGORITHMS);
    }

    private void selectProfile(Object target) throws Exception {
        if (activeTab != Tab.PROFILE && delegate != null) {
            delegate.onTabSelected(Tab.PROFILE);
        }
        setActiveTab(Tab.PROFILE);
    }

    /**
     * Rebuilds all four icon and label states from activeTab alone. The matching tab gets its
     * selected drawable and light blue text; the other three get their unselected drawable and
     * gray text. For example, with PROFILE active only profileIconImg shows
     * profile_tab_selected_icon.
     */
    private void refreshTabIcons() {
        int textDefaultColor = ContextCompat.getColor(getContext(), R.color.intercheck_background_gray);
        int textSelectedColor = ContextCompat.getColor(getContext(), R.color.intercheck_light_blue);

        interactionsIconImg.setImageDrawable(ContextCompat.getDrawable(getContext(), activeTab == Tab.INTERACTIONS ? R.drawable.interactions_tab_selected_icon : R.drawable.interactions_tab_unselected_icon));
        interactionsLbl.setTextColor(activeTab == Tab.INTERACTIONS ? textSelectedColor : textDefaultColor);

        patientsIconImg.setImageDrawable(ContextCompat.getDrawable(getContext(), activeTab == Tab.PATIENTS ? R.drawable.patients_tab_selected_icon : R.drawable.patients_tab_unselected_icon));
        patientsLbl.setTextColor(activeTab == Tab.PATIENTS ? textSelectedColor : textDefaultColor);

        algorithmsIconImg.setImageDrawable(ContextCompat.getDrawable(getContext(), activeTab == Tab.ALGORITHMS ? R.drawable.algorithms_tab_selected_icon : R.drawable.algorithms_tab_unselected_icon));
        algorithmsLbl.setTextColor(activeTab == Tab.ALGORITHMS ? textSelectedColor : textDefaultColor);

        profileIconImg.setImageDrawable(ContextCompat.getDrawable(getContext(), activeTab == Tab.PROFILE ? R.drawable.profile_tab_selected_icon : R.drawable.profile_tab_unselected_icon));
        profileLbl.setTextColor(activeTab == Tab.PROFILE ? textSelectedColor : textDefaultColor);
    }

    /**
     * Changing the tab from code goes through here and never calls the delegate; only taps notify
     * it.
     */
    public void setActiveTab(Tab activeTab) {
        this.activeTab = activeTab;
        refreshTabIcons();
    }

    /**
     * Replaces any earlier delegate; passing null stops notifications.
     */
    public void setDelegate(TabSelectionDelegate delegate) {
        this.delegate = delegate;
    }

}
