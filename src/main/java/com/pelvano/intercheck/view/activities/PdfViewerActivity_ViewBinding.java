/*
 * Fills PdfViewerActivity's title, PDF view and exit button fields with views looked up by id
 * under a source view, checking each one's type, and clears the three fields again on unbind.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class PdfViewerActivity_ViewBinding implements Unbinder {
  private PdfViewerActivity target;

  public PdfViewerActivity_ViewBinding(PdfViewerActivity target, View source) {
    this.target = target;

    target.pdfViewTitle = Utils.findRequiredViewAsType(source, R.id.pdf_viewer_title_lbl, "field 'pdfViewTitle'", TextView.class);
    target.pdfViewLayout = Utils.findRequiredViewAsType(source, R.id.pdf_viewer_layout, "field 'pdfViewLayout'", PDFView.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.pdf_viewer_exit_btn, "field 'exitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PdfViewerActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfViewTitle = null;
    target.pdfViewLayout = null;
    target.exitBtn = null;
  }
}
