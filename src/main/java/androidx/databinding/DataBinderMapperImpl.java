package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It names the app module's mapper,
 * whose collectDependencies brings in the mappers of every library module, and each library module's
 * mapper, so that the modules whose mapper is built bind even while another one is not. Mappers are
 * named, not referenced: MergedDataBinderMapper loads each one the first time a layout is not found
 * in the mappers already loaded, and passes over a name whose class is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.live.fusi.DataBinderMapperImpl");
    addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    addMapper("com.base.lib_check_email.DataBinderMapperImpl");
    addMapper("com.chat.recyclerview.DataBinderMapperImpl");
    addMapper("com.common.lib_web_style.DataBinderMapperImpl");
    addMapper("com.example.biz_qrcode.DataBinderMapperImpl");
    addMapper("com.caldalio.apptheme.DataBinderMapperImpl");
    addMapper("com.caldalio.basic.lib.DataBinderMapperImpl");
    addMapper("com.caldalio.biz_bag.DataBinderMapperImpl");
    addMapper("com.caldalio.center.data.DataBinderMapperImpl");
    addMapper("com.caldalio.danmaku.DataBinderMapperImpl");
    addMapper("com.caldalio.gembox.DataBinderMapperImpl");
    addMapper("com.caldalio.gift.dialog.DataBinderMapperImpl");
    addMapper("com.caldalio.http.connection.DataBinderMapperImpl");
    addMapper("com.caldalio.invitation.DataBinderMapperImpl");
    addMapper("com.caldalio.lib.bytedance.DataBinderMapperImpl");
    addMapper("com.caldalio.lib.oss.DataBinderMapperImpl");
    addMapper("com.caldalio.lib.take.photo.DataBinderMapperImpl");
    addMapper("com.caldalio.lib.ui.DataBinderMapperImpl");
    addMapper("com.caldalio.log.DataBinderMapperImpl");
    addMapper("com.caldalio.main.DataBinderMapperImpl");
    addMapper("com.caldalio.notification.DataBinderMapperImpl");
    addMapper("com.caldalio.permission.DataBinderMapperImpl");
    addMapper("com.caldalio.permission.manager.DataBinderMapperImpl");
    addMapper("com.caldalio.post.DataBinderMapperImpl");
    addMapper("com.caldalio.rank.DataBinderMapperImpl");
    addMapper("com.caldalio.rx.DataBinderMapperImpl");
    addMapper("com.caldalio.share.DataBinderMapperImpl");
    addMapper("com.caldalio.span.DataBinderMapperImpl");
    addMapper("com.caldalio.webview.DataBinderMapperImpl");
    addMapper("com.caldalio.zone.DataBinderMapperImpl");
    addMapper("com.selvanor.biz_rating.DataBinderMapperImpl");
    addMapper("com.selvanor.main.DataBinderMapperImpl");
    addMapper("com.kelin.mvvmlight.DataBinderMapperImpl");
    addMapper("com.live.common.DataBinderMapperImpl");
    addMapper("com.live.fusi.biz_rank_list.DataBinderMapperImpl");
    addMapper("com.live.fusi.lib_event_bus.DataBinderMapperImpl");
    addMapper("com.live.fusi.lib_key_board.DataBinderMapperImpl");
    addMapper("com.live.medal.mvp.DataBinderMapperImpl");
    addMapper("test.seven.com.lib_image_utils.DataBinderMapperImpl");
  }
}
