package com.caldalio.resource.entity;

/**
 * A car (entry effect) and its animation file; mid is the car's id that an entry push names.
 */
public class MotoringMp4ResourceBean extends GiftMP4Resource {
    public String mid;
    public String name;

    @Override
    public String getResourceKey() {
        return mid;
    }
}
