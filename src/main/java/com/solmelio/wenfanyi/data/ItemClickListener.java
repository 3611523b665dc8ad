/*
 * Callback for a tapped list item, given its position and view.
 */
package com.solmelio.wenfanyi.data;

import android.view.View;

/**
 * 列表点击事件
 */
public interface ItemClickListener {
    void onItemClick(int position, View view);
}
