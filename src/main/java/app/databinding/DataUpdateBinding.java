/*
 * Abstract binding that exposes one FrameLayout, the content frame, as a public final field fixed
 * at construction and holds no view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DataUpdateBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  protected DataUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }
}
