// Stand-in for SiliCompressor (com.iceteck, not served by any registry here; video transcoding is beyond a
// stand-in): compressVideo reports that no compressed copy was made by handing back the source path, so
// the caller uploads the original file.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.net.URISyntaxException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        return videoFilePath;
    }
}
