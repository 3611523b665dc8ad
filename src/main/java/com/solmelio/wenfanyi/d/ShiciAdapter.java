/*
 * Binds each ShiciEntity to an item_tab3 row. The shici text goes into tvTitle, and the content is
 * parsed as HTML so that its markup shows as styled text in tvContent.
 */
package com.solmelio.wenfanyi.d;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.ShiciEntity;

public class ShiciAdapter extends BaseQuickAdapter<ShiciEntity, BaseViewHolder> {
    public ShiciAdapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiciEntity item) {
        helper.setText(R.id.tvTitle, item.getShici());
        helper.setText(R.id.tvContent, Html.fromHtml(item.getContent()));
    }
}
