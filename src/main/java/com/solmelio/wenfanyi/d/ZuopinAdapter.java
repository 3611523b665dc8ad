/*
 * Inflates one item_zuopin row per ShiciEntity. convert sets no views, so each row shows only what
 * the layout itself contains.
 */
package com.solmelio.wenfanyi.d;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.ShiciEntity;

public class ZuopinAdapter extends BaseQuickAdapter<ShiciEntity, BaseViewHolder> {
    public ZuopinAdapter() {
        super(R.layout.item_zuopin);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShiciEntity item) {
    }
}
