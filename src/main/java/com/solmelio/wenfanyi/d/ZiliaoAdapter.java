/*
 * Lists GushiEntity items in item_ziliao rows, showing only each entity's title in the title text
 * view.
 */
package com.solmelio.wenfanyi.d;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.GushiEntity;

public class ZiliaoAdapter extends BaseQuickAdapter<GushiEntity, BaseViewHolder> {
    public ZiliaoAdapter() {
        super(R.layout.item_ziliao);
    }
    @Override
    protected void convert(BaseViewHolder helper, GushiEntity item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
