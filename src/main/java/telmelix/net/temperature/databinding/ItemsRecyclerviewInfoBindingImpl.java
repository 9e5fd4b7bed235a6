/*
 * Binds one row of the app-info list. setAppInfo stores the item and asks for a rebind, and the
 * next executeBindings pass writes the item's name into the app_name text view. A dirty mask,
 * guarded by the instance lock, records what changed between passes. The app_img view is mapped,
 * but this class sets no image on it.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.BR;
import telmelix.net.temperature.R;
import telmelix.net.temperature.adapter.AppInfoListAdapter;

public class ItemsRecyclerviewInfoBindingImpl extends ItemsRecyclerviewInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots of the bindings array: the root takes slot 0, app_img slot 1 and
    // app_name slot 2, which is why mapBindings is asked for 3 views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_img, 1);
    sViewsWithIds.put(R.id.app_name, 2);
  }

  private final LinearLayout mboundView0;
  /**
   * Bit 0x1 marks a new appInfo and bit 0x2 a full rebind; the constructor's invalidateAll
   * replaces this all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemsRecyclerviewInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemsRecyclerviewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.appInfo == variableId) {
      setAppInfo((AppInfoListAdapter.ItemAppInfo) variable);
      return true;
    }
    return false;
  }

  public void setAppInfo(AppInfoListAdapter.ItemAppInfo appInfo) {
    this.mAppInfo = appInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The mask is copied and zeroed in one locked step, so a setAppInfo that arrives mid-pass
      // sets a fresh bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppInfoListAdapter.ItemAppInfo appInfo = mAppInfo;
    // The 0x3 test fires on either bit. With a null item nothing is written, so after
    // setAppInfo(null) the row keeps the name it showed before.
    if ((dirtyFlags & 0x3L) != 0 && appInfo != null) {
      appName.setText(appInfo.getAppName());
    }
  }
}
