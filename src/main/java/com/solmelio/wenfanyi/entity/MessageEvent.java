/*
 * Event object carrying a single int position, held in a public, mutable field.
 */
package com.solmelio.wenfanyi.entity;

public class MessageEvent {
    public int position;

    public MessageEvent(int position) {
        this.position = position;
    }
}
