/*
 * Holds the two views of the graph fragment layout, a LineChart and a TextView. inflate creates
 * the layout inside a given parent and attaches it only when attachToRoot is true.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import telmelix.net.temperature.R;

/**
 * Binding of layout/fragment_graph.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class FragmentGraphBinding extends ViewDataBinding {
  public final LineChart chart;
  public final TextView tvMaxTemperature;

  /**
   * The arguments match slots 1 and 2 of the mapped view array.
   */
  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TextView tvMaxTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvMaxTemperature = tvMaxTemperature;
  }

  /**
   * Uses the default binding component, so no instance binding adapters take part.
   */
  public static FragmentGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
