/*
 * Sends the address requests to the server and hands the results to the presenter given at
 * construction. The province list and the paged address list arrive decoded into bean classes and
 * go straight to presenter.updateUI. Saving and editing give only the raw reply and a success
 * message to JsonUtils. Deleting reports the deleted id once JsonUtils calls its success listener.
 * Every call goes through HttpLoader.doHttp with its own request code, 500001 to 500005, and its
 * result arrives only through a callback, never as a return value.
 */
package com.garreza.beauty.presenterImpl;

import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.base.BasePresenter;
import com.garreza.beauty.base.BasePresenterImpl;
import com.garreza.beauty.bean.AddressBean;
import com.garreza.beauty.bean.AddressInfoBean;
import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.interfaces.JsonListener;
import com.garreza.beauty.utils.JsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

public class AddressPresenterImpl extends BasePresenterImpl {
    public AddressPresenterImpl(BaseActivity activity, BasePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 获取省级列表
     */
    public void getAddressInfoList(boolean isActivity) {
        HttpParams httpParams = new HttpParams();

        // The host activity is passed only when isActivity is true, and null otherwise. The
        // decoded AddressInfoBean goes to presenter.updateUI unchanged.
        HttpLoader.doHttp(true, isActivity ? hostActivity : null, "user/getProvinces", httpParams, AddressInfoBean.class,
                new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        AddressInfoBean addressInfoBean = (AddressInfoBean) response;

                        presenter.updateUI(addressInfoBean, httpType);
                    }
                }, 500002);
    }

    /**
     * 新增收货地址
     */
    public void addAddress(String name, String mobile, String province, String city, String district,
                           String street, int defaultAddress, String realName, String taxNo) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", name);
        httpParams.put("mobile", mobile);
        httpParams.put("province", province);
        httpParams.put("city", city);
        httpParams.put("district", district);
        httpParams.put("street", street);
        // The int is sent as text by string concatenation, so 1 becomes "1".
        httpParams.put("defaultAddress", defaultAddress + "");
        // Optional fields are left out of the request when they are null or empty, so an empty
        // realName sends no realName key at all.
        if (realName != null && !realName.isEmpty()) {
            httpParams.put("realName", realName);
        }
        if (taxNo != null && !taxNo.isEmpty()) {
            // The taxNo argument is sent under the key idNumber.
            httpParams.put("idNumber", taxNo);
        }

        HttpLoader.doHttp(true, hostActivity, "user/saveAddress", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                // Only the raw reply and the success message go to JsonUtils. presenter.updateUI
                // is not called here.
                JsonUtils.StringJsonHandle(hostActivity, response, "添加成功", null);
            }
        }, 500003);
    }

    /**
     * 编辑收货地址信息
     */
    public void editAddress(String id, String name, String mobile, String province, String city, String district,
                            String street, int defaultAddress, String realName, String taxNo) {
        HttpParams httpParams = new HttpParams();
        // Sends the same fields as addAddress plus the id of the address being changed, and
        // follows the same rules for the optional fields.
        httpParams.put("id", id);
        httpParams.put("name", name);
        httpParams.put("mobile", mobile);
        httpParams.put("province", province);
        httpParams.put("city", city);
        httpParams.put("district", district);
        httpParams.put("street", street);
        httpParams.put("defaultAddress", defaultAddress + "");
        if (realName != null && !realName.isEmpty()) {
            httpParams.put("realName", realName);
        }
        if (taxNo != null && !taxNo.isEmpty()) {
            httpParams.put("idNumber", taxNo);
        }

        HttpLoader.doHttp(true, hostActivity, "user/edit", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                JsonUtils.StringJsonHandle(hostActivity, response, "修改成功", null);
            }
        }, 500004);
    }

    /**
     * 删除收货地址
     */
    public void removeAddress(String addressId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", addressId);

        HttpLoader.doHttp(true, hostActivity, "user/del", httpParams, new HttpLoader.HttpStringCallback() {
            @Override
            public void onSuccess(String response, int httpType) {
                // No activity or message is given to JsonUtils here, so the result is reported
                // only through the listener.
                JsonUtils.StringJsonHandle(null, response, null, new JsonListener() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        // The presenter gets the id that was deleted rather than the reply.
                        presenter.updateUI(addressId, httpType);
                    }
                });
            }
        }, 500005);
    }

    /**
     * 收货地址列表
     */
    public void getAddressList(int no) {
        HttpParams httpParams = new HttpParams();

        // The page number no and a fixed 10 become path segments, so no = 2 requests
        // user/getUserAddress/2/10. This is the only call in the class that passes false as the
        // first flag.
        HttpLoader.doHttp(false, hostActivity, "user/getUserAddress/" + no + "/" + 10, httpParams,
                AddressBean.class, new HttpLoader.HttpEntityCallback() {
                    @Override
                    public void onSuccess(IResponse response, int httpType) {
                        AddressBean addressBean = (AddressBean) response;

                        presenter.updateUI(addressBean, httpType);
                    }
                }, 500001);
    }
}
