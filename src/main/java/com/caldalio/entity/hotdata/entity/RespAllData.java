package com.caldalio.entity.hotdata.entity;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The common info synced at start: the anchor's live in progress and the stream qualities to
 * choose from.
 */
public class RespAllData extends BaseBean {
    public Livedata livedata;
    public List<BitrateOptions> bitrateOptionsList = new ArrayList<>();
}
