package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It names the app module's mapper,
 * whose collectDependencies brings in the mappers of every library module, and each library module's
 * mapper, so that the modules whose mapper is built bind even while another one is not. Mappers are
 * named by their module's package, not referenced: MergedDataBinderMapper loads <package>.DataBinderMapperImpl
 * the first time a layout is not found in the mappers already loaded, and passes over one that is not in
 * the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.live.fusi");
    addMapper("androidx.databinding.library.baseAdapters");
    addMapper("com.base.lib_check_email");
    addMapper("com.chat.recyclerview");
    addMapper("com.common.lib_web_style");
    addMapper("com.example.biz_qrcode");
    addMapper("com.caldalio.apptheme");
    addMapper("com.caldalio.basic.lib");
    addMapper("com.caldalio.biz_bag");
    addMapper("com.caldalio.center.data");
    addMapper("com.caldalio.danmaku");
    addMapper("com.caldalio.gembox");
    addMapper("com.caldalio.gift.dialog");
    addMapper("com.caldalio.http.connection");
    addMapper("com.caldalio.invitation");
    addMapper("com.caldalio.lib.bytedance");
    addMapper("com.caldalio.lib.oss");
    addMapper("com.caldalio.lib.take.photo");
    addMapper("com.caldalio.lib.ui");
    addMapper("com.caldalio.log");
    addMapper("com.caldalio.main");
    addMapper("com.caldalio.notification");
    addMapper("com.caldalio.permission");
    addMapper("com.caldalio.permission.manager");
    addMapper("com.caldalio.post");
    addMapper("com.caldalio.rank");
    addMapper("com.caldalio.rx");
    addMapper("com.caldalio.share");
    addMapper("com.caldalio.span");
    addMapper("com.caldalio.webview");
    addMapper("com.caldalio.zone");
    addMapper("com.selvanor.biz_rating");
    addMapper("com.selvanor.main");
    addMapper("com.kelin.mvvmlight");
    addMapper("com.live.common");
    addMapper("com.live.fusi.biz_rank_list");
    addMapper("com.live.fusi.lib_event_bus");
    addMapper("com.live.fusi.lib_key_board");
    addMapper("com.live.medal.mvp");
    addMapper("test.seven.com.lib_image_utils");
  }
}
