/*
 * Fills FragmentGraphBinding from a three-slot view array: the LinearLayout root at 0, the chart
 * at 1 and the text view at 2. It tracks one dirty bit. invalidateAll sets the bit and requests a
 * rebind, and executeBindings clears it and writes nothing, since the layout binds no values.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import telmelix.net.temperature.R;

public class FragmentGraphBindingImpl extends FragmentGraphBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chart, 1);
    sViewsWithIds.put(R.id.tvMaxTemperature, 2);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LineChart) bindings[1],
        (TextView) bindings[2]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no change in an observed object schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work in a pass is clearing the bit that hasPendingBindings reads.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
