/*
 * Binds each MingjuEntity to an item_mingju row, showing only its content text in the view with id
 * title. The type field is not displayed.
 */
package com.solmelio.wenfanyi.d;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.MingjuEntity;

public class MingjuAdapter extends BaseQuickAdapter<MingjuEntity, BaseViewHolder> {
    public MingjuAdapter() {
        super(R.layout.item_mingju);
    }
    @Override
    protected void convert(BaseViewHolder helper, MingjuEntity item) {
        helper.setText(R.id.title, item.getContent());
    }
}
