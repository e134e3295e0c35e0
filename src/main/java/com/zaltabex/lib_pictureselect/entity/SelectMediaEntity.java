package com.zaltabex.lib_pictureselect.entity;

/**
 * One chosen file, as a path the caller can read.
 */
public class SelectMediaEntity {
    private final String targetPath;

    public SelectMediaEntity(String targetPath) {
        this.targetPath = targetPath;
    }

    /**
     * The private copy when the pick copies, else the file's own path (a copy too when the picker
     * gives no path).
     */
    public String getTargetPath() {
        return targetPath;
    }
}
