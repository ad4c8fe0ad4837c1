/*
 * Turns layout ids into binding objects for a single layout, activity_camera, and returns the
 * other modules' mappers it depends on. getDataBinder first maps the layout id to a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP and returns null when there is none. Otherwise it requires the
 * root view's tag to match before building ActivityCameraBindingImpl. getLayoutId and
 * convertBrIdToString read two lookup tables held in nested classes, which Java initializes only
 * when first used.
 */
package com.caldalio.lib.take.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.take.photo.databinding.ActivityCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // Only the exact string layout/activity_camera_0 builds a binding. A tag of any other
          // value throws with that value in the message, and a missing tag has already thrown
          // above.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return  null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case, so a known layout whose first view has a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. Testing tmpVal for null avoids unboxing a missing
    // entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 9 are stored, so any other id, for example 10, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the 15 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.bytedance.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isSelect");
      sKeys.put(4, "menuIcon");
      sKeys.put(5, "position");
      sKeys.put(6, "refreshView");
      sKeys.put(7, "refreshViewmodel");
      sKeys.put(8, "text");
      sKeys.put(9, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_camera_0", com.caldalio.lib.take.photo.R.layout.activity_camera);
    }
  }
}
