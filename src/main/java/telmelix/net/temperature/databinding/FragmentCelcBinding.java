/*
 * Holds the eleven views of the celc fragment layout: a button, two linear layouts, seven text
 * views and a seek bar. Unlike the activity bindings, inflate takes a parent and an attach flag
 * and passes both to the inflater. This lets a fragment inflate against its container without
 * attaching to it.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

/**
 * Binding of layout/fragment_celc.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class FragmentCelcBinding extends ViewDataBinding {
  public final Button btnSwipe;
  public final LinearLayout celcAveLayout;
  public final TextView celcAveMark;
  public final TextView celcAveTxt;
  public final LinearLayout celcLayout;
  public final TextView celcMark;
  public final TextView celcSmallTxt;
  public final TextView celcTxt;
  public final TextView dot;
  public final SeekBar seekBar;
  public final TextView seekBarText;

  /**
   * The eleven view arguments come in field order, which matches slots 1 to 11 of the mapped
   * array.
   */
  protected FragmentCelcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSwipe,
      LinearLayout celcAveLayout,
      TextView celcAveMark,
      TextView celcAveTxt,
      LinearLayout celcLayout,
      TextView celcMark,
      TextView celcSmallTxt,
      TextView celcTxt,
      TextView dot,
      SeekBar seekBar,
      TextView seekBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwipe = btnSwipe;
    this.celcAveLayout = celcAveLayout;
    this.celcAveMark = celcAveMark;
    this.celcAveTxt = celcAveTxt;
    this.celcLayout = celcLayout;
    this.celcMark = celcMark;
    this.celcSmallTxt = celcSmallTxt;
    this.celcTxt = celcTxt;
    this.dot = dot;
    this.seekBar = seekBar;
    this.seekBarText = seekBarText;
  }

  /**
   * With attachToRoot false, root supplies only the new view's layout parameters, and the caller
   * adds the view itself.
   */
  public static FragmentCelcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCelcBinding>inflateInternal(inflater, R.layout.fragment_celc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
