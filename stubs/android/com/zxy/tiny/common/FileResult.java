// Stand-in for Tiny (com.zxy, not served by any registry here): the outcome of compressing to a file.
package com.zxy.tiny.common;

public class FileResult {
    public boolean success;
    public String outfile;
    public Throwable throwable;
}
