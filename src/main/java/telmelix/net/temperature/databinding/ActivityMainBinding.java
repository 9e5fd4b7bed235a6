/*
 * Holds the seven views of the main screen layout: an AdView, two image buttons, two text views, a
 * button and a ViewPager2. The layout has no variables, so the class adds nothing beyond the view
 * fields and inflate. inflate uses the default binding component.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdView;
import telmelix.net.temperature.R;

/**
 * Binding of layout/activity_main.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final AdView adViewGogole;
  public final ImageButton alarmBtn;
  public final TextView alarmTxt;
  public final Button infoBtn;
  public final ImageButton recycleBtn;
  public final TextView recycleTxt;
  public final ViewPager2 viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewGogole,
      ImageButton alarmBtn,
      TextView alarmTxt,
      Button infoBtn,
      ImageButton recycleBtn,
      TextView recycleTxt,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGogole = adViewGogole;
    this.alarmBtn = alarmBtn;
    this.alarmTxt = alarmTxt;
    this.infoBtn = infoBtn;
    this.recycleBtn = recycleBtn;
    this.recycleTxt = recycleTxt;
    this.viewPager = viewPager;
  }

  /**
   * With a null parent and attachToRoot false, the root is not attached, and the caller must add
   * getRoot() itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
