/*
 * Binds one picture in a horizontal product strip. pos indexes the first entry's products rather
 * than the ListBeanX list. A "more" label appears on the last picture when there are more than 4
 * products, and tapping it only shows a short toast.
 */
package com.garreza.beauty.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseHolder;
import com.garreza.beauty.bean.HomeDetailBean;
import com.garreza.beauty.utils.ImageViewUtils;

import java.util.List;

public class HorizontalHolder extends BaseHolder<HomeDetailBean.DataBean.ListBeanX> {

    private Context mContext;
    private List<HomeDetailBean.DataBean.ListBeanX> infos;
    private ImageView imageView;
    private TextView moreText;

    public HorizontalHolder(View itemView, List<HomeDetailBean.DataBean.ListBeanX> infos) {
        super(itemView);
        mContext = itemView.getContext();
        this.infos = infos;
        imageView = (ImageView) itemView.findViewById(R.id.item_info_imgs);
        moreText = (TextView) itemView.findViewById(R.id.item_load_more);
    }

    @Override
    public void setData(HomeDetailBean.DataBean.ListBeanX listBeanX, int pos) {

        // Uses the activity image of the product at pos, so pos must be below the first entry's
        // product count.
        ImageViewUtils.displayImage(mContext, listBeanX.getList().get(0).getProduct().get(pos).getImgActivity(), imageView);

        // "more" shows only on the last item, and only when the first entry has more than 4
        // products. For example, with 5 products it shows at pos 4.
        if (listBeanX.getList().get(0).getProduct().size() > 4&&pos==listBeanX.getList().get(0).getProduct().size()-1) {
            moreText.setVisibility(View.VISIBLE);
        }else {
            moreText.setVisibility(View.GONE);
        }

        // Set on every bind. It only shows the "more" toast and does not navigate anywhere.
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"more",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
