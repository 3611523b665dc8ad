/*
 * A LitePal-persisted, Serializable gushi record with eight string fields and plain accessors. The
 * full constructor stores its arguments. The mask constructor swaps chosen arguments for empty
 * strings before delegating to it. The no-arg constructor routes through the mask constructor.
 */
package com.solmelio.wenfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public final class GushiEntity extends LitePalSupport implements Serializable {
    private String title;
    private String zuozhe;
    private String chaodai;
    private String content;
    private String yiwen;
    private String zhushi;
    private String image;
    private String type;

    public GushiEntity() {
        // Mask 255 sets all eight bits, so every field starts as an empty string rather than null,
        // and the null arguments are discarded.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public GushiEntity(String title, String zuozhe, String chaodai, String content, String yiwen, String zhushi, String image, String type) {
        super();
        this.title = title;
        this.zuozhe = zuozhe;
        this.chaodai = chaodai;
        this.content = content;
        this.yiwen = yiwen;
        this.zhushi = zhushi;
        this.image = image;
        this.type = type;

    }

    /**
     * Each bit picks one argument in order: 1 title, 2 zuozhe, 4 chaodai, 8 content, 16 yiwen, 32
     * zhushi, 64 image, 128 type. For example, mask 5 empties title and chaodai and keeps the
     * other six arguments. The marker argument is not used.
     */
    public GushiEntity(String title, String zuozhe, String chaodai, String content, String yiwen, String zhushi, String image, String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : zuozhe, (mask & 4) != 0 ? "" : chaodai, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? "" : yiwen, (mask & 32) != 0 ? "" : zhushi, (mask & 64) != 0 ? "" : image, (mask & 128) != 0 ? "" : type);
    }

    public final String getChaodai() {
        return chaodai;
    }

    public final String getContent() {
        return content;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getYiwen() {
        return yiwen;
    }

    public final String getZhushi() {
        return zhushi;
    }

    public final String getZuozhe() {
        return zuozhe;
    }

    public final void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public final void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public final void setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
    }
}
