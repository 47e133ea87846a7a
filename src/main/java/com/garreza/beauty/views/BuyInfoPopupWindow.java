/*
 * Builds and drives the purchase sheet on the goods details screen: the first getPopupWindow call
 * inflates the popup and wires its views, and later calls reuse that same popup. Choosing spec
 * options calls back into onCheck. It greys out options that no goods can combine with, finds the
 * goods whose spec values equal the chosen set, and stores that goods' id, stock and index. The
 * plus and minus buttons and the text watcher keep the quantity in num no higher than that stock.
 * The cart and buy buttons check login, selection and stock before passing the id and quantity to
 * the activity.
 */
package com.garreza.beauty.views;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.activity.CommodityDetailsActivity;
import com.garreza.beauty.activity.ImageViewsActivity;
import com.garreza.beauty.activity.LoginActivity;
import com.garreza.beauty.adapter.BtnAdapter;
import com.garreza.beauty.adapter.PopupAdapter;
import com.garreza.beauty.bean.CommodityDetailsBean;
import com.garreza.beauty.interfaces.BuyPopupLister;
import com.garreza.beauty.utils.AppCommonUtils;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.utils.ScreenUtil;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyInfoPopupWindow implements TextWatcher,View.OnClickListener,BuyPopupLister {

    private PopupWindow popup;   // 弹出窗口
    private View vPopupWindow = null;  // PopupWindow视图
    private RecyclerView recyclerView;
    private PopupAdapter popupAdapter;
    private EditText editText;
    private ImageView removeImg;
    private TextView saveMoney,getMoney,moneyText,fengeText;
    private ImageView commodityImg;
    private TextView haveText;
    private CommodityDetailsBean mCommodityDetailsBean;

    private CommodityDetailsActivity commodityDetailsActivity;

    /**
     * Quantity to buy; afterTextChanged rewrites it from the edit box, so the text and this value
     * move together.
     */
    private int num = 1;
    /**
     * Stock of the selected goods; it keeps its last value when a later selection matches no
     * goods.
     */
    private int selectedStock = 0;

    private List<String> imgList;  // 所有图片

    /**
     * Id of the goods matching the chosen options, or null while no complete match exists;
     * quantity changes and purchases are blocked while it is null.
     */
    private String SelectedID;  // 选中的ID

    /**
     * Option keys chosen in the spec groups, refilled by each onCheck; compare sorts this list in
     * place.
     */
    private List<String> checkedKeyList;
    /**
     * Time of the last accepted click in milliseconds; it starts at 0, so the first click passes.
     */
    private long lastClickTime = 0;    //记录上次点击事件
    /**
     * Index into the goods list of the matched goods, sent to the image screen as in_id.
     */
    private int selectedGood = 0;     // 选中的商品

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached while it rewrites the text, otherwise setText would call this
        // method again without end.
        editText.removeTextChangedListener(this);
        // Without a matched goods the quantity is pinned to 1.
        if(SelectedID == null){
            num = 1;
            editText.setText("1");
        }else {
            try {
                // Example with stock 5: typing 8 gives num 5, a toast, and the text 5.
                num = Integer.parseInt(s.toString());
                if(num > selectedStock){
                    num = selectedStock;
                    ToastUtil.show("超出库存数");
                }
            }catch (Exception e){
                // Non-numeric or empty text, such as after deleting every digit, becomes 0 and is
                // written back as 0.
                num = 0;
            }
            editText.setText(num+"");
        }
        // Keeps the cursor after the last digit once the text was replaced.
        editText.setSelection(editText.getText().toString().length());
        // The minus button shows as active only above 1.
        removeImg.setSelected(num > 1);
        editText.addTextChangedListener(this);
    }

    public PopupWindow getPopupWindow(CommodityDetailsActivity context, CommodityDetailsBean commodityDetailsBean, final View view){

        commodityDetailsActivity = context;
        mCommodityDetailsBean = commodityDetailsBean;
        // The image list is rebuilt on every call from the passed bean, while the views below are
        // built only once.
        imgList = new ArrayList<>();
        for (int i = 0;i<commodityDetailsBean.getData().getList().getGoods().size();i++){
            imgList.add(commodityDetailsBean.getData().getList().getGoods().get(i).getImg());
        }
        // Later calls skip this block and return the same popup, so its labels and option list
        // keep the values from the first bean.
        if (vPopupWindow == null) {
            checkedKeyList = new ArrayList<>();
            vPopupWindow = LayoutInflater.from(context).inflate(R.layout.popup_buy, null, false);
            // Full width and 63% of the screen height.
            popup = new PopupWindow(vPopupWindow, RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int)(ScreenUtil.getHeight(context) * 0.63));
            popup.setBackgroundDrawable(new BitmapDrawable());// 点其他地方消失
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            // The view passed in acts as an overlay: it is shown on each call below and hidden
            // when the popup closes.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
            try {
                popup.setAnimationStyle(R.style.SelectPopWindowAnimation);
            }catch (Exception e){
                e.printStackTrace();
            }
            recyclerView = (RecyclerView) vPopupWindow.findViewById(R.id.commodity_recycle);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
            editText = (EditText) vPopupWindow.findViewById(R.id.commodity_edit);
            saveMoney = (TextView) vPopupWindow.findViewById(R.id.commodity_save_money);
            getMoney = (TextView) vPopupWindow.findViewById(R.id.commodity_get_money);
            commodityImg = (ImageView) vPopupWindow.findViewById(R.id.commodity_img);
            moneyText = (TextView) vPopupWindow.findViewById(R.id.commodity_money);
            fengeText = (TextView) vPopupWindow.findViewById(R.id.commodity_fen_ge);
            haveText = (TextView) vPopupWindow.findViewById(R.id.commodity_have_num);
            removeImg = (ImageView) vPopupWindow.findViewById(R.id.commodity_remove);
            AppCommonUtils.setTextSize(moneyText,"￥"+commodityDetailsBean.getData().getList().getSale_price(),12,0,1);
            haveText.setText(String.format(context.getResources().getString(R.string.surplus_get),""+commodityDetailsBean.getData().getList().getStock())); // 库存数
            List<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> standardList = commodityDetailsBean.getData().getList().getStandard();
            if(standardList.size()>0){
                // With a single group holding a single option, that option is preselected and the
                // first goods becomes the selection, so the quantity controls work at once.
                if(standardList.size() == 1 && standardList.get(0).getList().size() == 1){
                    standardList.get(0).getList().get(0).setSelected(true);
                    SelectedID = commodityDetailsBean.getData().getList().getGoods().get(0).getId();
                    selectedStock = commodityDetailsBean.getData().getList().getGoods().get(0).getStock();
                }
            }
            popupAdapter = new PopupAdapter(standardList,this);

            // Commission lines are shown only to a user with a session.
            if (UserUtil.getSession().isEmpty()) {// 没登录
                saveMoney.setVisibility(View.GONE);
                getMoney.setVisibility(View.GONE);
                fengeText.setVisibility(View.GONE);
            } else {// 登录了
                saveMoney.setVisibility(View.VISIBLE);
                getMoney.setVisibility(View.VISIBLE);
                fengeText.setVisibility(View.VISIBLE);
                String save = "自购省￥"+commodityDetailsBean.getData().getList().getCommission();
                // Colouring starts at index 4, right after the four prefix characters, so only the
                // amount is coloured.
                AppCommonUtils.setTextColor(saveMoney,save,R.color.badge_color,4,save.length());
                String get = "分享赚￥"+commodityDetailsBean.getData().getList().getCommission();
                AppCommonUtils.setTextColor(getMoney,get,R.color.badge_color,4,get.length());

            }
            if(mCommodityDetailsBean.getData().getList().getGoods().size()>0){
                ImageViewUtils.displayImage(context,mCommodityDetailsBean.getData().getList().getGoods().get(0).getImg(),commodityImg);
            }
            // The watcher is attached only further down, so this initial text does not pass
            // through afterTextChanged.
            editText.setText(num>0?num+"":"1");


            // 弹窗的点击事件
            vPopupWindow.findViewById(R.id.commodity_popup_dismiss).setOnClickListener(this); // 取消
            removeImg.setOnClickListener(this); // 减
            vPopupWindow.findViewById(R.id.commodity_add).setOnClickListener(this); // 加
            vPopupWindow.findViewById(R.id.commodity_add_car).setOnClickListener(this); // 加入购物车
            vPopupWindow.findViewById(R.id.commodity_buy_now).setOnClickListener(this); // 立即购买
            commodityImg.setOnClickListener(this); // 图片
            editText.addTextChangedListener(this);
            recyclerView.setAdapter(popupAdapter);
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return popup;
    }

    @Override
    public void onClick(View v) {
        // For every button, clicks within 500 ms of the last accepted one are dropped.
        if(isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.commodity_popup_dismiss:// 取消
                popup.dismiss();
                break;
            case R.id.commodity_remove:// 减
                if(SelectedID != null){
                    // setText fires the watcher, which reparses num from the text. From 1, num
                    // drops to 0, the text shows 1, and the watcher sets num back to 1.
                    num--;
                    editText.setText((num<1?1:num)+"");
                    editText.setSelection(editText.getText().toString().length());
                    removeImg.setSelected(num > 1);
                }
                break;
            case R.id.commodity_add:// 加
                if(SelectedID != null){
                    // Example: stock 3 and quantity 3 give a toast and no change.
                    if(selectedStock < (num+1)){
                        ToastUtil.show("超出库存数");
                        return;
                    }
                    num++;
                    editText.setText(num+"");
                    editText.setSelection(editText.getText().toString().length());
                    removeImg.setSelected(num > 1);
                }
                break;
            case R.id.commodity_add_car:// 加入购物车
                // Without a session the login screen opens instead of any cart action.
                if(UserUtil.getSession() == null || UserUtil.getSession().isEmpty()){
                    commodityDetailsActivity.startActivity(new Intent(commodityDetailsActivity, LoginActivity.class).putExtra("in_boolean",true));
                }else {
                    if(SelectedID == null){
                        ToastUtil.show("库存不足，暂不能购买");
                    }else {
                        if(selectedStock == 0){
                            ToastUtil.show(commodityDetailsActivity.getString(R.string.this_good_saled));
                        }else {
                            commodityDetailsActivity.addBuyCar(SelectedID, num + "", commodityImg);
                        }
                    }
                }
                break;
            case R.id.commodity_buy_now:// 立即购买
                if(UserUtil.getSession() == null || UserUtil.getSession().isEmpty()){
                    commodityDetailsActivity.startActivity(new Intent(commodityDetailsActivity, LoginActivity.class).putExtra("in_boolean",true));
                }else{
                    if(SelectedID == null){
                        ToastUtil.show("库存不足，暂不能购买");
                    }else {
                        if(selectedStock == 0){
                            ToastUtil.show(commodityDetailsActivity.getString(R.string.this_good_saled));
                        }else {
                            // The popup is dismissed before handing over to the activity, which
                            // receives the id and the quantity as strings.
                            popup.dismiss();
                            commodityDetailsActivity.goBuy(SelectedID, num + "");
                        }
                    }
                }
                break;
            case R.id.commodity_img:// 点击商品图片

                // The image list travels as a JSON string together with the matched goods index.
                String imgListString = new Gson().toJson(imgList);

                commodityDetailsActivity.startActivity(new Intent(commodityDetailsActivity, ImageViewsActivity.class).putExtra("in_list",imgListString).putExtra("in_id",selectedGood));
                break;
            default:
                break;
        }
    }

    public  boolean isFastDoubleClick(){
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: last accepted at 1000 and now 1300 gives 300, so the click is dropped and
        // lastClickTime stays 1000. A zero or negative gap counts as a new click.
        if ( 0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    @Override
    public void onCheck(BtnAdapter btnAdapter) {
        if(mCommodityDetailsBean != null){

            // Called by the spec adapter after an option changes; each step recomputes from the
            // selected flags stored in the bean.
            checkedKeyList.clear();

            List<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> standardList = mCommodityDetailsBean.getData().getList().getStandard();
            List<CommodityDetailsBean.DataBean.ListBeanX.GoodsBean> goodsList = mCommodityDetailsBean.getData().getList().getGoods();
            List<List<String>> listList = new ArrayList<>();

            // 获取所有选申指的值
            for(int j =0;j<standardList.size();j++){
                for (int k = 0;k<standardList.get(j).getList().size();k++){
                    if(standardList.get(j).getList().get(k).isSelected()){
                        checkedKeyList.add(standardList.get(j).getList().get(k).getK());
                    }
                }
            }

            // 获取所有选中的能能存在的值
            for(int i = 0;i<checkedKeyList.size();i++){
                // Builds one list per chosen key, each holding the keys that can appear alongside
                // it.
                addCanHaveKey(listList,goodsList,standardList,checkedKeyList.get(i));
            }

            // 所有可以选择的值
            List<String> allCanHaveKey = new ArrayList<>();
            // The intersection of those lists is the set of keys still compatible with every
            // chosen key.
            for (int j = 0;j< listList.size();j++){
                if(j==0){
                    allCanHaveKey.addAll(listList.get(j));
                }else {
                    // 保留两个集合中相同的集合
                    allCanHaveKey.retainAll(listList.get(j));
                }
            }

            // 把规格中不可选的 变灰
            for(int j = 0;j<standardList.size();j++){
                for(int k = 0;k<standardList.get(j).getList().size();k++){
                    // An empty intersection, which includes the case where nothing is chosen,
                    // makes every option clickable.
                    if(allCanHaveKey.size() == 0){
                        standardList.get(j).getList().get(k).setUnClickable(false);
                    }else{
                        if(isHaved(standardList.get(j).getList().get(k).getK(),allCanHaveKey)){
                            standardList.get(j).getList().get(k).setUnClickable(false);
                        }else {
                            standardList.get(j).getList().get(k).setUnClickable(true);
                        }
                    }
                }
            }

            // 判断选中了那一个 并展示图片 id 库存 判断商品已选项
            SelectedID = null;

            // A goods matches only when its spec values equal the chosen keys with the same count.
            // So choosing only a colour matches nothing when goods also carry a size.
            for (int k = 0;k<(goodsList.size());k++){
                List<String> k_Value = new ArrayList<>();
                for(int c = 0; c<goodsList.get(k).getInfo().size();c++){
                    k_Value.add(goodsList.get(k).getInfo().get(c).getV());
                }
                // 列表顺序可能不一样 在此判断两个集合里面的元素是否相同
                if(checkedKeyList.size()>0 && compare(checkedKeyList,k_Value)){
                    selectedGood = k;

                    ImageViewUtils.displayImage(commodityDetailsActivity,goodsList.get(k).getImg(),commodityImg);

                    SelectedID = goodsList.get(k).getId();
                    selectedStock = goodsList.get(k).getStock();
                    // A quantity above the new goods' stock comes down to it (through the watcher,
                    // which sets num); sold-out goods keep it, as they cannot be bought.
                    if (selectedStock > 0 && num > selectedStock) {
                        editText.setText(selectedStock + "");
                    }
                    // Joins the display texts of the matched goods with dashes, for example Red
                    // and S give Red-S.
                    StringBuffer buffer = new StringBuffer();
                    for (int m = 0;m<goodsList.get(k).getInfo().size();m++){
                        buffer.append(goodsList.get(k).getInfo().get(m).getTxt());
                        if(m != goodsList.get(k).getInfo().size()-1){
                            buffer.append("-");
                        }
                    }
                    // The activity's summary lines are updated as well as the popup's own stock
                    // line.
                    commodityDetailsActivity.checkedText.setText(
                            String.format(commodityDetailsActivity.getResources().getString(R.string.have_checked),buffer.toString()));
                    commodityDetailsActivity.haveText.setText(String.format(commodityDetailsActivity.getResources().getString(R.string.surplus_get),""+goodsList.get(k).getStock())); // 库存数
                    haveText.setText(String.format(commodityDetailsActivity.getResources().getString(R.string.surplus_get),""+goodsList.get(k).getStock())); // 库存数
                    break;
                }
            }
            // Redraws the option buttons after their clickable flags changed.
            popupAdapter.notifyDataSetChanged();

        }
    }

    // 把所有可用的数据放入listList
    private void addCanHaveKey(List<List<String>> listList,List<CommodityDetailsBean.DataBean.ListBeanX.GoodsBean> goodsList,
                               List<CommodityDetailsBean.DataBean.ListBeanX.StandardBean> standardList,String checkedKey) {
        // Collects, without repeats, the other values of every goods that contains checkedKey.
        List<String> canHaveKey = new ArrayList<>();
        for(int m = 0;m<goodsList.size();m++){
            for (int p = 0;p<goodsList.get(m).getInfo().size();p++){
                if(goodsList.get(m).getInfo().get(p).getV().equals(checkedKey)){
                    for(int n=0;n<goodsList.get(m).getInfo().size();n++){
                        if(!checkedKey.equals(goodsList.get(m).getInfo().get(n).getV()) && !isHaved(goodsList.get(m).getInfo().get(n).getV(),canHaveKey)){
                                canHaveKey.add(goodsList.get(m).getInfo().get(n).getV());
                        }
                    }
                }
            }
        }
        // Every option of the chosen key's own group is added too, repeats allowed, so its
        // siblings survive this key's list. Example: groups colour {red, blue} and size {S, M}
        // with goods red-S and blue-M. Choosing red yields S, red and blue, leaving M greyed.
        for(int m = 0;m<standardList.size();m++){
            for (int q = 0;q<standardList.get(m).getList().size();q++){
                if (checkedKey.equals(standardList.get(m).getList().get(q).getK())){
                    for(int o=0;o<standardList.get(m).getList().size();o++){
                        canHaveKey.add(standardList.get(m).getList().get(o).getK());
                    }
                    break;
                }
            }
        }
        listList.add(canHaveKey);
    }
    
    // 判断商品是否存在
    private boolean isHaved(String key,List<String> canHaveKey){
        // Linear search with equals; an empty list gives false.
        boolean isHave = false;
        for(int i = 0;i<canHaveKey.size();i++){
            if(canHaveKey.get(i).equals(key)){
                isHave= true;
                break;
            }
        }
        return isHave;
    }

    // 比较两个集合里面的元素是否相同 list1 中含有的数据 在list2中都存在
    private <T extends Comparable<T>> boolean compare(List<T> list1, List<T> list2) {
        boolean haved = false;
        // Lists of different sizes never match.
        if (list1.size() == list2.size()) {
            // Both lists are sorted in place, so callers see their order changed. After sorting,
            // equal elements at each index mean the same values with the same counts.
            Collections.sort(list1);
            Collections.sort(list2);
            for (int i = 0; i < list1.size(); i++) {
                if (!list1.get(i).equals(list2.get(i))) {
                    return haved;
                }
            }
            haved = true;
        }
        return haved;
    }
    
}
