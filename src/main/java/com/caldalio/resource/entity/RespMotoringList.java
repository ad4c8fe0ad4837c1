package com.caldalio.resource.entity;

/**
 * The cars whose entry effects the rooms play.
 */
public class RespMotoringList extends BaseResourceList2<MotoringMp4ResourceBean> {
    public MotoringMp4ResourceBean findMotoringByMid(String mid) {
        return findResourceByKey(mid);
    }
}
