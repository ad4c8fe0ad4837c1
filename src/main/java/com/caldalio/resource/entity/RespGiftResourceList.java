package com.caldalio.resource.entity;

/**
 * The animation resources of the gifts (their downloadable files), listed apart from the gift
 * lists so that every room plays the same files.
 */
public class RespGiftResourceList extends BaseResourceList2<GiftMP4Resource> {
}
