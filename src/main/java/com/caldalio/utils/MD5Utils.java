/*
 * Computes MD5 digests of strings (as UTF-8) and of file contents, rendered by hex as two
 * lower-case hex characters per byte, plus a 16-character form cut from the middle of the
 * 32-character one.
 */
package com.caldalio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Utils {

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is among the digests every Java platform must provide, so this is not expected
            // in practice.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats a negative byte as its unsigned value, so -1 gives ff and 10 gives 0a.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String getMD5Str32byte(String s) {
        // String.valueOf turns a null s into the text null, which is then hashed.
        return hex(md5().digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The middle 16 characters of the 32-character digest.
     */
    public static String getMD5Str16byte(String s) {
        // Keeps characters 8 through 23 of the 32.
        return getMD5Str32byte(s).substring(8, 24);
    }

    /**
     * Digest of the file's bytes, or null when it can't be read.
     */
    public static String getFileMD5String(File file) {
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (IOException e) {
            return null;
        }
    }
}
