/*
 * Turns a layout id and its inflated root view into the matching binding object for this library
 * layer's layouts, and turns a root tag back into a layout id. getDataBinder maps the resource id
 * to a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag string, and
 * then builds the Impl class. InnerLayoutIdLookup is the reverse table, from tag to resource id.
 * An unknown layout gives null or 0, so a merged mapper can ask the next mapper in its chain.
 * collectDependencies adds the base-adapters mapper to that chain.
 */
package com.misaren.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.databinding.ActivityInputBindingImpl;
import com.misaren.base.databinding.ItemToolbarBindingImpl;
import com.misaren.base.databinding.LayoutEmptyViewBindingImpl;
import com.misaren.base.databinding.PageViewBindingImpl;
import com.misaren.base.databinding.ToolbarInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of the library layer to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYINPUT = 1;

  private static final int LAYOUT_ITEMTOOLBAR = 2;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 3;

  private static final int LAYOUT_PAGEVIEW = 4;

  private static final int LAYOUT_TOOLBARINPUT = 5;

  /**
   * Maps a resource id to a local code, sized for the five layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_view, LAYOUT_PAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_input, LAYOUT_TOOLBARINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.page_view gives 4, the tag must then equal layout/page_view_0, and a
    // PageViewBindingImpl comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Data binding writes the root's tag at build time as layout/<name>_0, so a root without a
      // tag was not inflated from a data-binding layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            return new ActivityInputBindingImpl(component, view);
          }
          // A known layout id with the wrong tag throws here, so no binding is built over the
          // wrong view tree.
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTOOLBAR: {
          if ("layout/item_toolbar_0".equals(tag)) {
            return new ItemToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case LAYOUT_PAGEVIEW: {
          if ("layout/page_view_0".equals(tag)) {
            return new PageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_view is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARINPUT: {
          if ("layout/toolbar_input_0".equals(tag)) {
            return new ToolbarInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_input is invalid. Received: " + tag);
        }
      }
    }
    // null tells the merged mapper that this module has no binding for the id, and it goes on to
    // ask the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so this mapper binds none of its layouts across several root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as a tag it does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as _all, and any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper joins the merged chain, so its binding adapters can be reached
    // alongside these layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder classes build their tables only on first use, when the JVM initializes the nested
   * class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_input_0", R.layout.activity_input);
      sKeys.put("layout/item_toolbar_0", R.layout.item_toolbar);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/page_view_0", R.layout.page_view);
      sKeys.put("layout/toolbar_input_0", R.layout.toolbar_input);
    }
  }
}
