// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): one video frame held in a GL texture.
package com.ss.avframework.live;

public class VeLiveVideoFrame {
    private final int width;
    private final int height;
    private final int textureId;

    public VeLiveVideoFrame(int width, int height, int textureId) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }
}
