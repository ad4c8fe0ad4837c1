package com.caldalio.resource.entity;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the bag and their version (dataMd5).
 */
public class BagTypeList extends BaseBean {
    public List<BagTypeBean> dataList = new ArrayList<>();
    public String dataMd5;
}
