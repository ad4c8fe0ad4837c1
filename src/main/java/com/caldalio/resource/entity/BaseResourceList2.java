package com.caldalio.resource.entity;

import com.caldalio.base.BaseBean;
import com.caldalio.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A resource list as the server sends it: the resources and the list's version (md5). A request
 * that carries the md5 of the list the app holds is answered with newest = 1 and no list when
 * that list is still current.
 */
public class BaseResourceList2<B extends IResource> extends BaseBean {
    public List<B> list = new ArrayList<>();
    public String md5;
    public int newest;

    public String getListMd5() {
        return md5;
    }

    public boolean isNewestResourceList() {
        return newest == 1;
    }

    public B findResourceByKey(String key) {
        if (list == null || key == null) return null;
        for (B resource : list) {
            if (key.equals(resource.getResourceKey())) return resource;
        }
        return null;
    }

    public String getJson() {
        return JsonUtils.formatToJson(this);
    }
}
