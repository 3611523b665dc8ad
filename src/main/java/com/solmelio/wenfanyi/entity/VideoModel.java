/*
 * An immutable video entry whose title, path and portrait are all set once by a constructor. The
 * two-argument form supplies an empty string as the portrait.
 */
package com.solmelio.wenfanyi.entity;

public class VideoModel {
    private final String title;
    private final String path;
    // 视频封面图片
    private final String portrait;

    public VideoModel(String title, String path) {
        this(title, path, "");
    }

    public VideoModel(String title, String path, String portrait) {
        this.title = title;
        this.path = path;
        this.portrait = portrait;
    }

    public String getPath() {
        return path;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTitle() {
        return title;
    }
}
