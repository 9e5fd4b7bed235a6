/*
 * Fills ActivityInfoBinding from the inflated root and copies MyAppInfo's version and creation
 * date into two text views. Two dirty bits drive it: setMyAppInfo sets 0x1 and invalidateAll sets
 * 0x2, and each call requests a rebind. executeBindings takes and clears the bits under the lock,
 * then writes the texts if either bit was set.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import telmelix.net.temperature.BR;
import telmelix.net.temperature.R;
import telmelix.net.temperature.activity.InfoActivity;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for five slots.
    sViewsWithIds.put(R.id.appInfoListView, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.tvCreatedDate, 3);
    sViewsWithIds.put(R.id.tvVersion, 4);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (Button) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag and attaches this binding to the root, then invalidateAll schedules
    // the first pass.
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
    if (BR.myAppInfo == variableId) {
      setMyAppInfo((InfoActivity.MyAppInfo) variable);
      return true;
    }
    return false;
  }

  public void setMyAppInfo(InfoActivity.MyAppInfo myAppInfo) {
    this.mMyAppInfo = myAppInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.myAppInfo);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoActivity.MyAppInfo myAppInfo = mMyAppInfo;
    // The texts are skipped when myAppInfo is null, so the views keep their old text. For example,
    // after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the texts are
    // written only if a value was already set.
    if ((dirtyFlags & 0x3L) != 0 && myAppInfo != null) {
      tvVersion.setText(myAppInfo.getVesrion());
      tvCreatedDate.setText(myAppInfo.getCreateDate());
    }
  }
}
