/*
 * Holds the four views of the info screen layout and the MyAppInfo value shown in them. inflate
 * creates the layout with no parent and the default binding component. The concrete subclass fills
 * the view fields from the mapped view array and implements setMyAppInfo.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import telmelix.net.temperature.R;
import telmelix.net.temperature.activity.InfoActivity;

/**
 * Binding of layout/activity_info.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  public final RecyclerView appInfoListView;
  public final Button btnBack;
  public final TextView tvCreatedDate;
  public final TextView tvVersion;

  /**
   * Bindable, so notifyPropertyChanged with BR.myAppInfo reaches property listeners. The
   * subclass's setMyAppInfo writes it and marks it dirty.
   */
  @Bindable
  protected InfoActivity.MyAppInfo mMyAppInfo;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appInfoListView,
      Button btnBack,
      TextView tvCreatedDate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoListView = appInfoListView;
    this.btnBack = btnBack;
    this.tvCreatedDate = tvCreatedDate;
    this.tvVersion = tvVersion;
  }

  public abstract void setMyAppInfo(InfoActivity.MyAppInfo myAppInfo);

  /**
   * Returns the last value given to setMyAppInfo, or null before any value is given.
   */
  public InfoActivity.MyAppInfo getMyAppInfo() {
    return mMyAppInfo;
  }

  /**
   * With a null parent and attachToRoot false, the caller must attach getRoot() itself.
   */
  public static ActivityInfoBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
