/*
 * Binds each GushiEntity to an item_home row. The title goes into the title text view, and Glide,
 * using the adapter's context, loads the entity's image into the iv image view.
 */
package com.solmelio.wenfanyi.d;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.entity.GushiEntity;

public class GushiAdapter extends BaseQuickAdapter<GushiEntity, BaseViewHolder> {
    public GushiAdapter() {
        super(R.layout.item_home);
    }
    @Override
    protected void convert(BaseViewHolder helper, GushiEntity item) {
        helper.setText(R.id.title, item.getTitle());
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.iv));
    }
}
