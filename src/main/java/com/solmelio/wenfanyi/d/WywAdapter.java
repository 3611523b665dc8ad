/*
 * Binds each WywEntity to an item_tab2 row, filling tvTitle with the title and tvZuozhe with the
 * zuozhe field. The entity's other fields do not appear in the row.
 */
package com.solmelio.wenfanyi.d;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.WywEntity;

public class WywAdapter extends BaseQuickAdapter<WywEntity, BaseViewHolder> {
    public WywAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, WywEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvZuozhe, item.getZuozhe());
    }
}
