// Stand-in for Tiny (com.zxy, not served by any registry here): decodes an image file (sampled down so
// its longer side stays within 1280 px, unless isKeepSampling keeps the full size) and writes it as a JPEG
// of quality 76 to the options' outfile, or to a new file in the cache.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.common.FileResult;
import com.zxy.tiny.core.FileKit;

import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 76;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileSource source(String path) {
        return new FileSource(path);
    }

    public static class FileCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public String outfile;
        public boolean isKeepSampling;
    }

    public static class FileSource {
        private final String path;

        FileSource(String path) {
            this.path = path;
        }

        public FileCompressor asFile() {
            return new FileCompressor(path);
        }
    }

    public static class FileCompressor {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(String path) {
            this.path = path;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public FileResult compressSync() {
            FileResult result = new FileResult();
            result.outfile = options.outfile != null ? options.outfile : FileKit.newCacheFile().getAbsolutePath();
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inPreferredConfig = options.config;
            if (!options.isKeepSampling) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                decode.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
                    decode.inSampleSize *= 2;
                }
            }
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, decode);
            if (bitmap == null) {
                result.throwable = new IOException("cannot decode " + path);
                return result;
            }
            try (FileOutputStream out = new FileOutputStream(result.outfile)) {
                result.success = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } catch (IOException e) {
                result.throwable = e;
            }
            return result;
        }
    }
}
