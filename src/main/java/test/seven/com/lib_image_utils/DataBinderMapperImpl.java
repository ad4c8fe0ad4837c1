/*
 * Answers data binding lookups for this module: a layout id to a binding object, a layout tag to a
 * layout id, and a variable id to its name. It also hands back four other modules' mappers as its
 * dependencies. Both layout tables are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for every input. convertBrIdToString resolves only id 0.
 */
package test.seven.com.lib_image_utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled. SparseIntArray.get returns 0 for a missing key, so
   * the "> 0" test below fails for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the table empty, this branch is never entered, and the method reaches the null return
    // without checking the view's tag.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)  {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            // The switch has no case labels, so even a tagged view would fall through to the null
            // return.
            switch(layoutId) {
    }
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // These checks return null before view[0] is read, so a null or empty array cannot cause an
    // index error.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the rest of the array is not inspected.
    if (view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(layoutId) {
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the value that means "no layout", and so does any tag missing from the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from unboxing null into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Id 0 gives "_all", but 1 gives null even
    // though BR.account is 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its single entry. BR ids 1 to 199 have no name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for any non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
