package app.injection;

import com.pelvano.intercheck.view.activities.PdfViewerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into PdfViewerActivity instances.
 */
@Subcomponent
public interface PdfViewerActivityInjector extends AndroidInjector<PdfViewerActivity> {
    /**
     * This factory is used by Dagger to create {@link PdfViewerActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {}
}
