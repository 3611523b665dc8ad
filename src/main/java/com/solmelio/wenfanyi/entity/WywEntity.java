/*
 * A LitePal-persisted, Serializable record with five strings (title, zuozhe, chaodai, content,
 * yiwen) and plain accessors. The no-arg constructor routes through the mask constructor with mask
 * 31, which sets all five bits, so each field starts as an empty string instead of null.
 */
package com.solmelio.wenfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public final class WywEntity extends LitePalSupport implements Serializable {
    private String title;
    private String zuozhe;
    private String chaodai;
    private String content;
    private String yiwen;

    public WywEntity() {
        this(null, null, null, null, null, 31, null);
    }

    public WywEntity(String title, String zuozhe, String chaodai, String content, String yiwen) {
        super();
        this.title = title;
        this.zuozhe = zuozhe;
        this.chaodai = chaodai;
        this.content = content;
        this.yiwen = yiwen;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 empty title, zuozhe, chaodai, content and yiwen, in that order. For
     * example, mask 24 (16 + 8) empties only content and yiwen. The marker is ignored.
     */
    public WywEntity(String title, String zuozhe, String chaodai, String content, String yiwen, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : zuozhe, (mask & 4) != 0 ? "" : chaodai, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? "" : yiwen);
    }

    public final String getChaodai() {
        return chaodai;
    }

    public final String getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getYiwen() {
        return yiwen;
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

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public final void setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
    }
}
