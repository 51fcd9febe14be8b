/*
 * Abstract holder for the PDF viewer layout's exit button, PDFView and title label, stored once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ActivityFinishViewModel;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
  public final Button exitButton;

  public final PDFView pdfViewer;

  public final TextView titleLbl;

  /**
   * Holds an ActivityFinishViewModel; a subclass assigns it.
   */
  protected ActivityFinishViewModel mViewModel;

  protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitButton, PDFView pdfViewer, TextView titleLbl) {
    // _localFieldCount goes unchanged to ViewDataBinding; PdfViewerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.pdfViewer = pdfViewer;
    this.titleLbl = titleLbl;
  }
}
