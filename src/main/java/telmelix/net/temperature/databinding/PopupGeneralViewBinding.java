package telmelix.net.temperature.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/popup_general_view.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class PopupGeneralViewBinding extends ViewDataBinding {

  protected PopupGeneralViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
