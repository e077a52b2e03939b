/*
 * Drives the address form: restoreState requests the first 20 addresses, and onAddressesLoaded
 * keeps the first entry's id and fills the view from it. saveAddress then validates the input, and
 * doSave sends an update when that id is set or an add when it is not. Each request is subscribed
 * through a pair of small Action1 listeners that call back into the package-private handlers here,
 * and each subscription goes through addSubscription. Success handlers show a message and finish
 * the view. Error handlers show a ResultCode message for an ApiException and only print other
 * throwables.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ShippingAddress;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.PhoneUtils;

import java.util.List;

public class AddressPresenter extends com.hwangjr.a.a.base.BasePresenter<AddressActivity> {
    private ApiService2 service;
    private AppState manager;
    /**
     * Id of the first loaded address; it stays 0 until onAddressesLoaded sees a non-empty list,
     * and while it is 0 doSave adds instead of updating.
     */
    private int addressId;

    public AddressPresenter(ApiService2 service, AppState manager) {
        this.service = service;
        this.manager = manager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // The base state is restored first; then page 0 with size 20 is requested, so an existing
        // address is loaded into the form.
        loadAddresses(0, 20);
    }

    public void saveAddress(String name, String tel, String address, int isDefault) {
        // The checks run in order and stop at the first failure, so only one message is shown. Tel
        // must pass PhoneUtils.isPhoneNumber after the empty check.
        if (TextUtils.isEmpty(name)) {
            view.showLoading("姓名不能为空");
        } else if (TextUtils.isEmpty(tel)) {
            view.showLoading("联系电话不能为空");
        } else if (!PhoneUtils.isPhoneNumber(tel)) {
            view.showLoading("电话号码格式错误");
        } else if (TextUtils.isEmpty(address)) {
            view.showLoading("收货地址不能为空");
        } else {
            doSave(name, tel, address, isDefault);
        }
    }

    public void doSave(String name, String tel, String address, int isDefault) {
        // saveAddress only reaches here with non-empty values, but doSave is public, so a direct
        // call with any null argument returns without a request.
        if (name == null || tel == null || address == null) {
            return;
        }
        // an existing address id means the stored address is updated instead of a new one being added
        if (addressId != 0) {
            addSubscription(service.updateAddress(addressId, name, tel, address, isDefault).subscribe(AddressUpdateSuccessListener.create(this), AddressUpdateErrorListener.create(this)));
        } else {
            addSubscription(service.addAddress(name, tel, address, isDefault).subscribe(AddressAddSuccessListener.create(this), AddressAddErrorListener.create(this)));
        }
    }

    void onUpdateSuccess(ApiResponse response) {
        view.showLoading("修改成功");
        // finish follows the message, so the view closes only after a successful update.
        view.finish();
    }

    final void onUpdateError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            // The ApiException code is mapped through ResultCode and its message is appended after
            // the fixed prefix.
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("修改失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    void onAddSuccess(ApiResponse response) {
        view.showLoading("添加成功");
        view.finish();
    }

    void onAddError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("添加失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public void loadAddresses(final int page, int pageSize) {
        // page and pageSize go straight to getAddressList; restoreState passes 0 and 20.
        addSubscription(service.getAddressList(page, pageSize).subscribe(AddressLoadSuccessListener.create(this), AddressLoadErrorListener.create(this)));
    }

    void onAddressesLoaded(List<ShippingAddress> list) {
        // A null or empty list leaves addressId and the form untouched; with three entries, only
        // entry 0 sets addressId and is shown.
        if (list != null && list.size() != 0) {
            ShippingAddress address = list.get(0);
            addressId = address.id;
            view.fillForm(address.realName, address.address, address.tel);
        }
    }

    void onLoadError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading("失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        return manager.isLoggedIn();
    }
}
