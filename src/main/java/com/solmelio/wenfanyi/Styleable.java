/*
 * Exposes the ClockView attribute array from R under a fixed name.
 */
package com.solmelio.wenfanyi;

/**
 * 自定义控件的属性数组
 */
public final class Styleable {
    public static final int[] ClockView = R.styleable.ClockView;
}
