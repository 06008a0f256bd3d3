/*
 * Drives the account-check step of login. Each public method starts one request on the
 * NetworkApiImpl singleton, subscribes on the RxJava io scheduler and receives the ServiceResult
 * on the Android main thread. The observer reads the status flag, in some methods parses the data
 * payload with the shared Gson, and then picks one CheckAccountView method to call. Every view
 * call is guarded by a getView() null check, so a result that arrives while no view is attached is
 * dropped. The presenter keeps no state between calls, so it enforces no order among them.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;
import vn.com.cyretro.qlthoperate.enties.param.CheckExistMISAIDResponce;
import vn.com.cyretro.qlthoperate.enties.param.CheckMisaIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ForgetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.qlthoperate.enties.param.ServiceErrors;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class CheckAccountPresenter extends BasePresenter<CheckAccountView> implements CheckAccountPresenterContract {

    /**
     * Package-private, so only code in this package can create it; the view is handed to
     * BasePresenter, and the callbacks below reach it only through getView().
     */
    CheckAccountPresenter(CheckAccountView context) {
        super(context);
    }

    /**
     * Gửi trạng thái kích hoạt, không xử lý kết quả trả về
     */
    @Override
    public void updateActiveStatus(String processResultID, Boolean IsActive) {
        // Every observer callback is empty, so success, failure and completion all leave the view
        // unchanged. The try block only catches exceptions thrown while building and subscribing
        // the chain; a failure of the request itself goes to the empty onError.
        try{
            NetworkApiImpl.getInstance().requestVerificationCode(processResultID, IsActive)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                }
                @Override
                public void onError(Throwable e) {
                }
                @Override
                public void onComplete() {
                }
            });
        }
        catch(Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * Only the status flag is read and the payload is ignored: true leads to
     * showCheckMisaIdSuccess, false to showAccountNotActivated, and a stream error to the generic
     * showError.
     */
    @Override
    public void checkMisaIdExist(String processResultID) {
        NetworkApiImpl.getInstance().getDataByKey(processResultID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                getView().showCheckMisaIdSuccess();
                            }else{
                                getView().showAccountNotActivated();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Phương thức gọi api kiểm tra MISA ID trong hệ thống
     */
    @Override
    public void checkMisaId(CheckMisaIDParam param) {
        // The company code is read from MISACache under the key COMPANY_CODE on every call and
        // sent with the param exactly as returned.
        String compay = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().checkMisaId(param, compay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                CheckExistMISAIDResponce checkExistMISAIDResponce = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckExistMISAIDResponce.class);
                                // Only the one error code ErrorPhoneNumberNoActivated leads to
                                // showNeedActivation. Any other code, a null code or a null parse
                                // result all fall through to showPhoneNumberNotActivated. For
                                // example, a successful response whose data carries no error code
                                // still ends at showPhoneNumberNotActivated.
                                if (checkExistMISAIDResponce != null && checkExistMISAIDResponce.getErrorCode() != null
                                        && checkExistMISAIDResponce.getErrorCode().equals(CommonEnum.ErrorActivatedMISAID.ErrorPhoneNumberNoActivated.getValue())) {
                                    getView().showNeedActivation();
                                } else {

                                    getView().showPhoneNumberNotActivated();
                                }
                            } else {

                                // A false status goes to showCheckMisaIdError, kept apart from the
                                // showError used for a stream error.
                                getView().showCheckMisaIdError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A true status goes straight to showConfirmMisaIdSuccess without reading the payload.
     */
    @Override
    public void confirmMisaId(ConfirmMISAIDParam param) {
        try{
            NetworkApiImpl.getInstance().confirmMisaId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    getView().showConfirmMisaIdSuccess();
                                } else {
                                    // On a false status the payload is read as ServiceErrors. Its
                                    // message is shown as sent when MISACommon.isNullOrEmpty
                                    // reports it non-empty; a null object or an empty message
                                    // falls back to showError.
                                    ServiceErrors serviceErrors = GsonHelper.getGson().fromJson(serviceResult.getData(), ServiceErrors.class);
                                    if(serviceErrors != null && !MISACommon.isNullOrEmpty(serviceErrors.getMessage())){
                                        getView().showErrorMessage(serviceErrors.getMessage());
                                    }
                                    else{
                                        getView().showError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        catch(Exception e){
            MISACommon.handleException(e);
        }

    }

    /**
     * Same shape as confirmMisaId, except that a server message is routed to
     * showForgetMisaIdMessage instead of showErrorMessage.
     */
    @Override
    public void forgetMisaId(ForgetMISAIDParam param) {
        try{
            NetworkApiImpl.getInstance().forgetMisaId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {

                                if (serviceResult.isStatus()) {
                                    getView().showForgetMisaIdSuccess();
                                } else {
                                    ServiceErrors serviceErrors = GsonHelper.getGson().fromJson(serviceResult.getData(), ServiceErrors.class);
                                    if(serviceErrors != null && !MISACommon.isNullOrEmpty(serviceErrors.getMessage())){
                                        getView().showForgetMisaIdMessage(serviceErrors.getMessage());
                                    }
                                    else{
                                        getView().showError();
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch(Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * A true status carries an ActiveCodeResult in the payload. A false status carries a code in
     * getErrorCode that selects a specific view message.
     */
    @Override
    public void sendActiveCode(SendActiveCodeParameter param) {
        try{
            NetworkApiImpl.getInstance().sendActiveCode(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // This inner try turns any exception raised while handling the result
                            // into showError. That covers a Gson parse failure and a null error
                            // code, since calling equals on a null code throws
                            // NullPointerException.
                            try {
                                if (serviceResult.isStatus()) {
                                    // The TypeToken captures the ActiveCodeResult type for Gson;
                                    // for this non-generic class it resolves to the same type as
                                    // ActiveCodeResult.class.
                                    Type listType = new TypeToken<ActiveCodeResult>() {
                                    }.getType();
                                    ActiveCodeResult data = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                    // A null parse result is treated as a failure and reported
                                    // with showError instead of being passed to the view.
                                    if (data != null) {
                                        if (getView() != null) {
                                            getView().showActiveCodeSent(data);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showError();
                                        }
                                    }
                                } else {
                                    // Error codes are tested in a fixed order: UserNotExist,
                                    // SendSMSError, PhoneNumberNotValidLength,
                                    // PhoneNumberExistSymbolNotNumber, InvalidActiveCode. The
                                    // first match picks its view method, and any code not listed
                                    // ends in showError, so a new code needs its own branch here
                                    // to get its own message.
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.UserNotExist.getError())) {
                                        if (getView() != null) {
                                            getView().showUserNotExist();
                                        }
                                    } else {
                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.SendSMSError.getError())) {
                                            if (getView() != null) {
                                                getView().showSendSmsError();
                                            }
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberNotValidLength.getError())) {
                                                if (getView() != null) {
                                                    getView().showPhoneNumberInvalidLength();
                                                }
                                            } else {
                                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberExistSymbolNotNumber.getError())) {
                                                    if (getView() != null) {
                                                        getView().showPhoneNumberNotNumeric();
                                                    }
                                                } else {
                                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.InvalidActiveCode.getError())) {
                                                        if (getView() != null) {
                                                            getView().showInvalidActiveCode();
                                                        }
                                                    } else {
                                                        if (getView() != null) {
                                                            getView().showError();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                if (getView() != null) {
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }
        catch(Exception ex){
            // Only synchronous setup failures reach this catch; the extra string goes to
            // MISACommon.handleException as a label.
            MISACommon.handleException(ex, " ForgotPasswordPresenter sendActiveCodeToPhone");

        }
    }

}
