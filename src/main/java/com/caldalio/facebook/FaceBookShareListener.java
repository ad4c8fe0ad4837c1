package com.caldalio.facebook;

/**
 * The result of a Facebook share (FaceBookShareHelper): success, or fail with the text to show.
 */
public interface FaceBookShareListener {
    void success();

    void fail(String msg);
}
