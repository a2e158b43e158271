/*
 * Builds the binding class for each of the app's binding layouts. A layout resource id is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against that layout's expected tag before the matching BindingImpl is created.
 * InnerLayoutIdLookup runs the other way, from a root tag back to the resource id, and
 * InnerBrLookup turns binding variable ids into names. All tables are filled once in static blocks
 * and only read after that.
 */
package com.app.instechpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.instechpro.databinding.ActivityStoryHighlightBindingImpl;
import com.app.instechpro.databinding.ActivityUserInformationBindingImpl;
import com.app.instechpro.databinding.DialogLayoutExitAppBindingImpl;
import com.app.instechpro.databinding.FragmentFollowUserBindingImpl;
import com.app.instechpro.databinding.FragmentStoryBindingImpl;
import com.app.instechpro.databinding.ItemImgCheckBindingImpl;
import com.app.instechpro.databinding.ItemMainStoryBindingImpl;
import com.app.instechpro.databinding.ItemPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layout-to-binding mapper, as the data binding compiler would generate it: each binding
 * layout's id and root tag lead to its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get answers 0 for a missing key,
     * and getDataBinder treats 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYSTORYHIGHLIGHT = 1;
    private static final int LAYOUT_ACTIVITYUSERINFORMATION = 2;
    private static final int LAYOUT_DIALOGLAYOUTEXITAPP = 3;
    private static final int LAYOUT_FRAGMENTFOLLOWUSER = 4;
    private static final int LAYOUT_FRAGMENTSTORY = 5;
    private static final int LAYOUT_ITEMIMGCHECK = 6;
    private static final int LAYOUT_ITEMMAINSTORY = 7;
    private static final int LAYOUT_ITEMPREVIEW = 8;

    /**
     * Resource id to internal number, sized for the eight layouts put below; a layout added to the
     * switch also needs its entry here, or it is never reached.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_highlight, LAYOUT_ACTIVITYSTORYHIGHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_exit_app, LAYOUT_DIALOGLAYOUTEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_user, LAYOUT_FRAGMENTFOLLOWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_check, LAYOUT_ITEMIMGCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_story, LAYOUT_ITEMMAINSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table yields 0, which skips the switch and falls to the
        // null return, so an unknown layout gives null rather than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag is the layout path plus an index suffix, for example
            // layout/item_preview_0, and it tells which layout the view was actually inflated
            // from.
            final Object tag = view.getTag();
            if (tag == null) {
                // A tagless root cannot be matched to any layout, so this fails loudly instead of
                // binding the wrong views.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSTORYHIGHLIGHT: {
                    // A tag that names another layout reaches the throw below, so a view is never
                    // wrapped in the binding class of a different layout.
                    if ("layout/activity_story_highlight_0".equals(tag)) {
                        return new ActivityStoryHighlightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_story_highlight is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUSERINFORMATION: {
                    if ("layout/activity_user_information_0".equals(tag)) {
                        return new ActivityUserInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLAYOUTEXITAPP: {
                    if ("layout/dialog_layout_exit_app_0".equals(tag)) {
                        return new DialogLayoutExitAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_exit_app is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFOLLOWUSER: {
                    if ("layout/fragment_follow_user_0".equals(tag)) {
                        return new FragmentFollowUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_follow_user is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTORY: {
                    if ("layout/fragment_story_0".equals(tag)) {
                        return new FragmentStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMIMGCHECK: {
                    if ("layout/item_img_check_0".equals(tag)) {
                        return new ItemImgCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img_check is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMAINSTORY: {
                    if ("layout/item_main_story_0".equals(tag)) {
                        return new ItemMainStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_story is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPREVIEW: {
                    if ("layout/item_preview_0".equals(tag)) {
                        return new ItemPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every path returns null, whether the array is null, empty or full, so binding from
        // several root views yields no binding for any layout here.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same no-layout value that getDataBinder's table
        // uses.
        if (tag == null) {
            return 0;
        }
        // For example, layout/fragment_story_0 gives R.layout.fragment_story, while a tag with
        // another suffix such as _1 finds nothing and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; any other id returns null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other module's mapper is chained, so lookups end with this class.
        return new ArrayList<DataBinderMapper>(0);
    }

    /**
     * The tables sit in nested classes, so each is built only when its class is first accessed,
     * not when the mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of the tags checked in getDataBinder; a tag added there needs its entry here too, or
     * getLayoutId returns 0 for it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_story_highlight_0", R.layout.activity_story_highlight);
            sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
            sKeys.put("layout/dialog_layout_exit_app_0", R.layout.dialog_layout_exit_app);
            sKeys.put("layout/fragment_follow_user_0", R.layout.fragment_follow_user);
            sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
            sKeys.put("layout/item_img_check_0", R.layout.item_img_check);
            sKeys.put("layout/item_main_story_0", R.layout.item_main_story);
            sKeys.put("layout/item_preview_0", R.layout.item_preview);
        }
    }
}
