package com.caldalio.span.gif;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * An animated GIF shown inside text, decoded from a file.
 */
public class YzGifDrawable extends GifDrawable {
    public YzGifDrawable(String path) throws IOException {
        super(path);
    }
}
