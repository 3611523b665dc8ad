/*
 * A LitePal-persisted, Serializable record with type and content strings and plain accessors. The
 * no-arg constructor goes through the mask constructor, so both fields start empty rather than
 * null.
 */
package com.solmelio.wenfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public final class MingjuEntity extends LitePalSupport implements Serializable {
    private String type;
    private String content;

    public MingjuEntity() {
        this(null, null, 3, null);
    }

    public MingjuEntity(String type, String content) {
        super();
        this.type = type;
        this.content = content;
    }

    /**
     * Bit 1 empties type and bit 2 empties content. Mask 3, which the no-arg constructor passes,
     * sets both bits, and the marker is ignored.
     */
    public MingjuEntity(String type, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return content;
    }

    public final String getType() {
        return type;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
