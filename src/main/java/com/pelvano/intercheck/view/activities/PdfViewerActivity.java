/*
 * Shows a PDF given as the intent's data URI in a PDFView, with an optional title from an intent
 * extra and an exit button that asks the ActivityFinishViewModel to close the screen.
 */
package com.pelvano.intercheck.view.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.PdfViewerBinding;
import app.presenter.ActivityFinishViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvano.intercheck.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class PdfViewerActivity extends BaseActivity<PdfViewerBinding, ActivityFinishViewModel> {
    ActivityFinishViewModel presenter;

    @BindView(R.id.pdf_viewer_title_lbl)
    TextView pdfViewTitle;

    @BindView(R.id.pdf_viewer_layout)
    PDFView pdfViewLayout;

    @BindView(R.id.pdf_viewer_exit_btn)
    Button exitBtn;

    public static String TITLE_EXTRA = "com.pelvano.intercheck.pdfviewactivity_title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public ActivityFinishViewModel getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding right after super.onCreate lets the typeface and content calls below reach the
        // views.
        ButterKnife.bind(this);

        pdfViewTitle.setTypeface(typefaceRegular);
        exitBtn.setTypeface(typefaceRegular);

        Uri uri = getIntent().getData();

        // Without a data URI nothing is loaded and the viewer stays empty.
        if (uri != null) {
            pdfViewLayout
                    .fromUri(uri)
                    .load();
        }

        // The title is set only when the intent has extras: extras without TITLE_EXTRA give an
        // empty title, while no extras at all leave the layout's own text.
        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString(TITLE_EXTRA, "");
            pdfViewTitle.setText(title);
        }

        // throttleFirst passes only the first tap in each 500 ms window, so a double tap asks to
        // close once.
        RxView.clicks(exitBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExitClicked);
    }

    private void onExitClicked(Object o) throws Exception {
        if (getViewModel() != null)
            getViewModel().closeScreen();
    }
}
