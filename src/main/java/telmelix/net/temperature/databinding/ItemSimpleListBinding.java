/*
 * Binds a list item layout whose views have no ids and which has no variables. It therefore
 * exposes only the root and inflate, which passes the parent and the attach flag to the inflater.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

/**
 * Binding of layout/item_simple_list.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class ItemSimpleListBinding extends ViewDataBinding {

  /**
   * There are no view fields to set, so only the base state is passed on.
   */
  protected ItemSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSimpleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSimpleListBinding>inflateInternal(inflater, R.layout.item_simple_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
