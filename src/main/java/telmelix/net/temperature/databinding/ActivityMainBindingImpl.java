/*
 * Fills ActivityMainBinding from the inflated root slot by slot and keeps one dirty bit that has
 * nothing to bind. sViewsWithIds gives the seven view ids slots 1 to 7, and the root takes slot 0,
 * which is why mapBindings is asked for eight slots. invalidateAll sets the bit and requests a
 * rebind. executeBindings only clears the bit, so hasPendingBindings becomes false after the first
 * pass.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdView;
import telmelix.net.temperature.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adViewGogole, 1);
    sViewsWithIds.put(R.id.alarmBtn, 2);
    sViewsWithIds.put(R.id.alarmTxt, 3);
    sViewsWithIds.put(R.id.infoBtn, 4);
    sViewsWithIds.put(R.id.recycleBtn, 5);
    sViewsWithIds.put(R.id.recycleTxt, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }

  private final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AdView) bindings[1],
        (ImageButton) bindings[2],
        (TextView) bindings[3],
        (Button) bindings[4],
        (ImageButton) bindings[5],
        (TextView) bindings[6],
        (ViewPager2) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variable id is known here, so every call stores nothing and reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a change never requests a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
