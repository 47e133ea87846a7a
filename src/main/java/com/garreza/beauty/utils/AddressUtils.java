/*
 * Shows a three-level province, city and district wheel picker filled from an AddressInfoBean,
 * then writes the chosen names into a TextView. The bean is first flattened into three
 * index-aligned lists, one per wheel, so the positions the picker reports map straight back into
 * the bean. On selection, the names are read again from the bean by those positions and also kept
 * in this instance's public province, city and district fields.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.bean.AddressInfoBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AddressUtils {
    /**
     * These hold the last chosen names. A level not reached during a selection keeps its earlier
     * value, and all three are null before the first selection.
     */
    public String province, city, district;

    public void showAddressPickView(Context context,final TextView textView,final AddressInfoBean addressInfoBean){

        // lists.get(i) is province i, cityList.get(i).get(j) is its city j, and
        // areaList.get(i).get(j).get(k) is that city's district k.
        final ArrayList<String> lists=new ArrayList<>();

        final ArrayList<ArrayList<String>> cityList=new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> areaList=new ArrayList<>();
        // With a null bean all three lists stay empty, and the picker opens with nothing to
        // choose.
        if(addressInfoBean!=null){
            for(int i=0;i<addressInfoBean.getData().getList().size();i++){
                lists.add(addressInfoBean.getData().getList().get(i).getProvince());
                ArrayList<String> cityLists=new ArrayList<>();
                ArrayList<ArrayList<String>> areaLists= new ArrayList<>();
                // A province with no city list still gets empty city and area lists, so every
                // later province keeps its index.
                if(addressInfoBean.getData().getList().get(i).getCity()!=null) {

                    for (int ii = 0; ii < addressInfoBean.getData().getList().get(i).getCity().size(); ii++) {
                        cityLists.add(addressInfoBean.getData().getList().get(i).getCity().get(ii).getCity());
                        ArrayList<String> areaLis = new ArrayList<>();
                        // A city with no area list still gets an empty one, for the same reason.
                        if (addressInfoBean.getData().getList().get(i).getCity().get(ii).getArea() != null) {
                            for (int iii = 0; iii < addressInfoBean.getData().getList().get(i).getCity().get(ii).getArea().size(); iii++) {
                                areaLis.add(addressInfoBean.getData().getList().get(i).getCity().get(ii).getArea().get(iii).getArea());
                            }
                        }
                        areaLists.add(areaLis);
                    }
                }
                cityList.add(cityLists);
                areaList.add(areaLists);
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    StringBuffer  stringBuffer  = new StringBuffer();

                    // If any lookup throws, for example when the chosen province has no cities,
                    // the catch leaves only the levels appended so far.
                    try{
                        // Each level is appended as its name followed by a space, so picking
                        // positions (1, 0, 2) gives "Province City District " with a trailing
                        // space. A null name skips only its own level; later levels are still
                        // tried.
                        if(addressInfoBean.getData().getList().get(options1).getProvince()!=null){
                            province =addressInfoBean.getData().getList().get(options1).getProvince();
                            stringBuffer.append(province);
                            stringBuffer.append(" ");
                        }
                        if(addressInfoBean.getData().getList().get(options1).getCity().get(options2).getCity()!= null)
                        {
                            city =addressInfoBean.getData().getList().get(options1).getCity().get(options2).getCity();
                            stringBuffer.append(city);
                            stringBuffer.append(" ");
                        }
                        if(addressInfoBean.getData().getList().get(options1).getCity().get(options2).getArea().get(options3).getArea()!= null)
                        {
                            district =addressInfoBean.getData().getList().get(options1).getCity().get(options2).getArea().get(options3).getArea();
                            stringBuffer.append(district);
                            stringBuffer.append(" ");
                        }
                    }catch (Exception e){

                    };
                    // The text is set even when nothing was appended, which leaves the TextView
                    // empty.
                    textView.setText(stringBuffer.toString());
                }
            }).setTitleText("城市选择")//标题文字
                    .setCancelColor(context.getResources().getColor(R.color.badge_color))//取消按钮文字颜色
                    .setSubmitColor(context.getResources().getColor(R.color.badge_color))//确定按钮文字颜色
                    .setDividerColor(context.getResources().getColor(R.color.text_color))//设置分割线的颜色
                    .setTextColorCenter(context.getResources().getColor(R.color.text_color))//设置选中项文字颜色
                    .setContentTextSize(20)//滚轮的文字大小
                    .build();
        // The three lists must stay aligned for the linked wheels to show the right cities and
        // districts.
        pvOptions.setPicker(lists, cityList, areaList);
        // A new picker is built on every call, so this check is made on a fresh instance.
        if (!pvOptions.isShowing()) {
            pvOptions.show();
        }
    }
}
