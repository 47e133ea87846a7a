/*
 * Binds one tile of a horizontal home-page strip: the activity image, an out-of-stock overlay, and
 * name and prices only when the strip is a product strip. The holder keeps the whole strip's list
 * to put a "more" link on the last tile, and keeps the strip's title, id and url for that link,
 * which opens CommodityListActivity. The fragment supplies the context for images, colours and
 * starting activities.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityListActivity;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.fragment.HomeCommodityFragment;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;

import java.util.List;

public class HorizontalWithInfoHolder extends BaseHolder<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> {

    private List<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> list;
    private ImageView imageImg;
    private TextView oldMoneyText;
    private TextView newMoneyText;
    private TextView nameText;
    private HomeCommodityFragment fragment;
    private TextView moreText;
    private boolean isProduct;
    private String imgUrl;
    private String title;
    private String activityId;
    private FrameLayout noStockLayout;

    /**
     * All constructor values belong to the strip, so only setData's item and position differ
     * between tiles.
     */
    public HorizontalWithInfoHolder(View itemView, List<HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean> productBeanList, HomeCommodityFragment homeFragment, String url, String name, boolean isProduct, String activityid) {
        super(itemView);
        this.fragment = homeFragment;
        this.list = productBeanList;
        this.imgUrl = url;
        this.title = name;
        this.isProduct = isProduct;
        this.activityId = activityid;
        imageImg = (ImageView) itemView.findViewById(R.id.item_info_img);
        moreText = (TextView) itemView.findViewById(R.id.item_load_more);
        oldMoneyText = (TextView) itemView.findViewById(R.id.item_old_price);
        newMoneyText = (TextView) itemView.findViewById(R.id.item_new_price);
        nameText = (TextView) itemView.findViewById(R.id.item_name_text);
        noStockLayout = (FrameLayout) itemView.findViewById(R.id.item_is_out_img);
    }

    @Override
    public void setData(HomeDetailBean.DataBean.ListBeanX.ListBean.ProductBean data, int position) {
        ImageViewUtils.displayImage(fragment.getActivity(), data.getImgActivity(), imageImg);

        // Only a stock of exactly zero shows the overlay; the else branch hides it again on a
        // recycled view.
        if (data.getStock() == 0) {
            noStockLayout.setVisibility(View.VISIBLE);
        } else {
            noStockLayout.setVisibility(View.GONE);
        }
        // Hidden views are never made visible again here, which stays consistent only because
        // isProduct is fixed for the holder's life.
        if (isProduct) {
            // The strike-through flag crosses out the mark price beside the sale price.
            oldMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldMoneyText.getPaint().setColor(fragment.getResources().getColor(R.color.text_color_black));
            nameText.setText(data.getName());
            AppCommonUtils.setTextSize(newMoneyText, "￥" + data.getSalePrice(), 10, 0, 1);
            AppCommonUtils.setTextSize(oldMoneyText, "￥" + data.getMarkPrice(), 10, 0, 1);
        } else {
            nameText.setVisibility(View.GONE);
            newMoneyText.setVisibility(View.GONE);
            oldMoneyText.setVisibility(View.GONE);
        }

        // With six items, position 5 shows the link and positions 0 to 4 hide it; a strip of four
        // or fewer items never shows it.
        if (list.size() > 4 && position == (list.size() - 1)) {
            moreText.setVisibility(View.VISIBLE);
        } else {
            moreText.setVisibility(View.GONE);
        }
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), CommodityListActivity.class);
                // The url extra is added only for product strips, while title and id always go.
                intent.putExtra("in_web_title", title).putExtra("in_id", activityId);
                if (isProduct)
                    intent.putExtra("in_url", imgUrl);
                fragment.startActivity(intent);
            }
        });
    }
}
