/*
 * Copies layout view ids into plain int constants. Code such as the tests can then find the tab
 * lists, the home theme buttons and the settings buttons through one class.
 */
package com.solmelio.wenfanyi;

/**
 * 各页面查找的控件 id
 */
public final class AppConstants {
    public static final int topbar = R.id.topbar;
    public static final int list = R.id.list;
    public static final int flower = R.id.flower;
    public static final int bird = R.id.bird;
    public static final int wind = R.id.wind;
    public static final int inspire = R.id.inspire;
    public static final int feedback = R.id.feedback;
    public static final int about = R.id.about;
    public static final int privacy = R.id.privacy;
    public static final int agreement = R.id.agreement;
}
