/*
 * Holds the image and name views of an app info list item and the ItemAppInfo bound to them.
 * inflate creates the item inside a given parent. setAppInfo is abstract, so a subclass must
 * supply it.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;
import telmelix.net.temperature.adapter.AppInfoListAdapter;

/**
 * Binding of layout/items_recyclerview_info.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class ItemsRecyclerviewInfoBinding extends ViewDataBinding {
  public final ImageView appImg;
  public final TextView appName;

  /**
   * Bindable, so a change can be announced under its BR id. getAppInfo reads it back and returns
   * null until a value is set.
   */
  @Bindable
  protected AppInfoListAdapter.ItemAppInfo mAppInfo;

  protected ItemsRecyclerviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appImg,
      TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImg = appImg;
    this.appName = appName;
  }

  public abstract void setAppInfo(AppInfoListAdapter.ItemAppInfo appInfo);

  public AppInfoListAdapter.ItemAppInfo getAppInfo() {
    return mAppInfo;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters and the view is not added
   * to it.
   */
  public static ItemsRecyclerviewInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemsRecyclerviewInfoBinding>inflateInternal(inflater, R.layout.items_recyclerview_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
