/*
 * Connects nine layouts to their binding classes for the data binding library, working in both
 * directions. A static SparseIntArray turns each R.layout id into a local code from 1 to 9.
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding class. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns BR ids into names. Both of those read tables held in nested classes
 * that are built on first use, and collectDependencies adds the library's base adapters mapper.
 */
package telmelix.net.temperature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telmelix.net.temperature.databinding.ActivityInfoBindingImpl;
import telmelix.net.temperature.databinding.ActivityMainBindingImpl;
import telmelix.net.temperature.databinding.ActivityQuestionBindingImpl;
import telmelix.net.temperature.databinding.DialogNotifyBindingImpl;
import telmelix.net.temperature.databinding.FragmentCelcBindingImpl;
import telmelix.net.temperature.databinding.FragmentGraphBindingImpl;
import telmelix.net.temperature.databinding.ItemSimpleListBindingImpl;
import telmelix.net.temperature.databinding.ItemsRecyclerviewInfoBindingImpl;
import telmelix.net.temperature.databinding.PopupGeneralViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves
     * 0 free to mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYINFO = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYQUESTION = 3;
    private static final int LAYOUT_DIALOGNOTIFY = 4;
    private static final int LAYOUT_FRAGMENTCELC = 5;
    private static final int LAYOUT_FRAGMENTGRAPH = 6;
    private static final int LAYOUT_ITEMSIMPLELIST = 7;
    private static final int LAYOUT_ITEMSRECYCLERVIEWINFO = 8;
    private static final int LAYOUT_POPUPGENERALVIEW = 9;
    /**
     * The capacity of 9 matches the nine puts in the static block below; the table is filled once
     * when the class initializes and is only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify, LAYOUT_DIALOGNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celc, LAYOUT_FRAGMENTCELC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list, LAYOUT_ITEMSIMPLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_recyclerview_info, LAYOUT_ITEMSRECYCLERVIEWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_general_view, LAYOUT_POPUPGENERALVIEW);
    }

    /**
     * Returns null when layoutId is not one of the nine layouts. For a known layout the view's tag
     * must be the layout name wrapped as "layout/..._0". For example, R.layout.fragment_graph
     * looks up code 6, and a tag of "layout/fragment_graph_0" yields a FragmentGraphBindingImpl,
     * while any other non-null tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown ids come back from the lookup as 0, so this test admits only registered layouts.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails here with a RuntimeException, before any
            // per-layout comparison runs.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYINFO: {
                    // Calling equals on the literal works for a tag of any type; a tag that is not
                    // a String simply fails to match and falls to the throw.
                    if ("layout/activity_info_0".equals(tag)) {
                        return new ActivityInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYQUESTION: {
                    if ("layout/activity_question_0".equals(tag)) {
                        return new ActivityQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNOTIFY: {
                    if ("layout/dialog_notify_0".equals(tag)) {
                        return new DialogNotifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCELC: {
                    if ("layout/fragment_celc_0".equals(tag)) {
                        return new FragmentCelcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_celc is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGRAPH: {
                    if ("layout/fragment_graph_0".equals(tag)) {
                        return new FragmentGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSIMPLELIST: {
                    if ("layout/item_simple_list_0".equals(tag)) {
                        return new ItemSimpleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSRECYCLERVIEWINFO: {
                    if ("layout/items_recyclerview_info_0".equals(tag)) {
                        return new ItemsRecyclerviewInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for items_recyclerview_info is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPGENERALVIEW: {
                    if ("layout/popup_general_view_0".equals(tag)) {
                        return new PopupGeneralViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_general_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from the lookup, since every code stored there has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Overload for layouts with several root views. It returns null for a null or empty array and
     * for every layoutId, and throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check: a tag such as "layout/activity_main_0" maps to
     * R.layout.activity_main. A null or unknown tag gives 0, the same "absent" value the
     * SparseIntArray uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys triggers initialization of InnerLayoutIdLookup, so its map is
        // built on demand rather than together with this class.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a BR id, or null when the id is not one of the three
     * registered below.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a one-element list holding the base adapters mapper, so the library can also consult
     * that mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The SparseArray in this holder class is filled the first time convertBrIdToString reads
     * sKeys. It is keyed by the BR constants 0, 1 and 2.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.appInfo, "appInfo");
            sKeys.put(BR.myAppInfo, "myAppInfo");
        }
    }

    /**
     * The keys of this map are the same tag strings that getDataBinder compares against. A tag
     * added in one place must also be added in the other for getLayoutId and getDataBinder to
     * agree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_info_0", R.layout.activity_info);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_question_0", R.layout.activity_question);
            sKeys.put("layout/dialog_notify_0", R.layout.dialog_notify);
            sKeys.put("layout/fragment_celc_0", R.layout.fragment_celc);
            sKeys.put("layout/fragment_graph_0", R.layout.fragment_graph);
            sKeys.put("layout/item_simple_list_0", R.layout.item_simple_list);
            sKeys.put("layout/items_recyclerview_info_0", R.layout.items_recyclerview_info);
            sKeys.put("layout/popup_general_view_0", R.layout.popup_general_view);
        }
    }
}
