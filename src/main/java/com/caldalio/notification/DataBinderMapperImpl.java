/*
 * Maps the seven layouts of this package to their generated binding classes for the data binding
 * framework, and answers reverse lookups from a view tag to a layout id and from a local binding
 * id to a name. getDataBinder turns an R.layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and builds the
 * matching binding. getLayoutId and convertBrIdToString read two nested tables.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too.
 */
package com.caldalio.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.notification.databinding.AppNotificationHeaderBindingImpl;
import com.caldalio.notification.databinding.DialogAppNotificationBindingImpl;
import com.caldalio.notification.databinding.DialogAppNotificationLeaveRoomBindingImpl;
import com.caldalio.notification.databinding.DialogGuideAppNotificationBindingImpl;
import com.caldalio.notification.databinding.DialogRequestWindowPermissionBindingImpl;
import com.caldalio.notification.databinding.LayoutAppNotificationItemBindingImpl;
import com.caldalio.notification.databinding.ViewNotificationBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean a layout this mapper does not own.
     */
    private static final int LAYOUT_APPNOTIFICATIONHEADER = 1;

    private static final int LAYOUT_DIALOGAPPNOTIFICATION = 2;

    private static final int LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM = 3;

    private static final int LAYOUT_DIALOGGUIDEAPPNOTIFICATION = 4;

    private static final int LAYOUT_DIALOGREQUESTWINDOWPERMISSION = 5;

    private static final int LAYOUT_LAYOUTAPPNOTIFICATIONITEM = 6;

    private static final int LAYOUT_VIEWNOTIFICATIONBANNER = 7;

    /**
     * Filled once by the static block when the class initializes; the capacity of 7 matches the
     * seven layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_notification_header, LAYOUT_APPNOTIFICATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_notification, LAYOUT_DIALOGAPPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_notification_leave_room, LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_app_notification, LAYOUT_DIALOGGUIDEAPPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_window_permission, LAYOUT_DIALOGREQUESTWINDOWPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_notification_item, LAYOUT_LAYOUTAPPNOTIFICATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_banner, LAYOUT_VIEWNOTIFICATIONBANNER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_app_notification gives 2, while a layout from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than a miss,
            // so it throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_APPNOTIFICATIONHEADER: {
                    // The tag must match exactly, including the _0 suffix. This case and every
                    // case below throw IllegalArgumentException naming the layout and the tag
                    // received.
                    if ("layout/app_notification_header_0".equals(tag)) {
                        return new AppNotificationHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_notification_header is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGAPPNOTIFICATION: {
                    if ("layout/dialog_app_notification_0".equals(tag)) {
                        return new DialogAppNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_notification is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM: {
                    if ("layout/dialog_app_notification_leave_room_0".equals(tag)) {
                        return new DialogAppNotificationLeaveRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_notification_leave_room is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGUIDEAPPNOTIFICATION: {
                    if ("layout/dialog_guide_app_notification_0".equals(tag)) {
                        return new DialogGuideAppNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guide_app_notification is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGREQUESTWINDOWPERMISSION: {
                    if ("layout/dialog_request_window_permission_0".equals(tag)) {
                        return new DialogRequestWindowPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_request_window_permission is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTAPPNOTIFICATIONITEM: {
                    if ("layout/layout_app_notification_item_0".equals(tag)) {
                        return new LayoutAppNotificationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_app_notification_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNOTIFICATIONBANNER: {
                    if ("layout/view_notification_banner_0".equals(tag)) {
                        return new ViewNotificationBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notification_banner is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup; after that, only views[0] supplies
        // the tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so after the tag check every layout, known or not, ends in
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0, the same value used for "not found"; for example,
        // "layout/view_notification_banner_0" gives R.layout.view_notification_banner.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids missing from InnerBrLookup; for example, 7 gives
        // "isSelect" and 19 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of 16 mapper instances on each call, and the initial capacity equals
        // that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
        result.add(new com.caldalio.center.data.DataBinderMapperImpl());
        result.add(new com.caldalio.grid.view.pager.DataBinderMapperImpl());
        result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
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
        result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds its own id sequence, 0 to 18 in alphabetical name order, and it is the only table
     * convertBrIdToString reads. Because it is a nested class, its static block runs only when the
     * class is first used, which is the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(19);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "avatar");
            sKeys.put(2, "bean");
            sKeys.put(3, "check");
            sKeys.put(4, "content");
            sKeys.put(5, "dialog");
            sKeys.put(6, "doClick");
            sKeys.put(7, "isSelect");
            sKeys.put(8, "menuIcon");
            sKeys.put(9, "name");
            sKeys.put(10, "refreshView");
            sKeys.put(11, "refreshViewmodel");
            sKeys.put(12, "showAvatar");
            sKeys.put(13, "showSlideBar");
            sKeys.put(14, "subTitleText");
            sKeys.put(15, "text");
            sKeys.put(16, "title");
            sKeys.put(17, "titleText");
            sKeys.put(18, "view");
        }
    }

    /**
     * Uses the same nested-class pattern and is filled on the first getLayoutId call with a
     * non-null tag. Each key is a tag string that getDataBinder checks, and each value is the
     * R.layout id, so it reverses INTERNAL_LAYOUT_ID_LOOKUP together with those checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/app_notification_header_0", R.layout.app_notification_header);
            sKeys.put("layout/dialog_app_notification_0", R.layout.dialog_app_notification);
            sKeys.put("layout/dialog_app_notification_leave_room_0", R.layout.dialog_app_notification_leave_room);
            sKeys.put("layout/dialog_guide_app_notification_0", R.layout.dialog_guide_app_notification);
            sKeys.put("layout/dialog_request_window_permission_0", R.layout.dialog_request_window_permission);
            sKeys.put("layout/layout_app_notification_item_0", R.layout.layout_app_notification_item);
            sKeys.put("layout/view_notification_banner_0", R.layout.view_notification_banner);
        }
    }
}
