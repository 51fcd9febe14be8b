package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served here):
 * a plain view that keeps the document it is given and renders nothing.
 */
public class PDFView extends View {

    private Uri uri;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            PDFView.this.uri = uri;
            invalidate();
        }
    }
}
