/*
 * A LitePal-persisted, Serializable record with shici and content strings and plain accessors.
 * ShiciAdapter renders content as HTML. The no-arg constructor goes through the mask constructor,
 * so both fields start empty rather than null.
 */
package com.solmelio.wenfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public final class ShiciEntity extends LitePalSupport implements Serializable {
    private String shici;
    private String content;

    public ShiciEntity() {
        this(null, null, 3, null);
    }

    public ShiciEntity(String shici, String content) {
        super();
        this.shici = shici;
        this.content = content;
    }

    /**
     * Bit 1 empties shici and bit 2 empties content. Mask 3, from the no-arg constructor, empties
     * both, and the marker is ignored.
     */
    public ShiciEntity(String shici, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : shici, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return content;
    }

    public final String getShici() {
        return shici;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setShici(String shici) {
        this.shici = shici;
    }
}
