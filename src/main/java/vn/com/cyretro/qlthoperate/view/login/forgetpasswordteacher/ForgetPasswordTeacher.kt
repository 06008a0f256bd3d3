package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity
import vn.com.cyretro.qlthoperate.customview.LoadingDialog
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2
import vn.com.cyretro.qlthoperate.enties.EventBack
import vn.com.cyretro.qlthoperate.enties.EventMessageAuthenticator
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherParam
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherResponse
import vn.com.cyretro.qlthoperate.enties.LocationItem
import vn.com.cyretro.qlthoperate.enties.param.School
import vn.com.cyretro.qlthoperate.enties.param.SearchLogin
import vn.com.cyretro.qlthoperate.enties.param.SearchSchoolParam
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher.ConfirmOTPPasswordTeacherActivity
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper

/**
 * Màn hình quên mật khẩu giáo viên
 * Cho phép người dùng nhập số điện thoại và chọn trường để yêu cầu gửi OTP
 */
class ForgetPasswordTeacher : BasePermissionActivity<ForgotTeacherPresenterContract>(), ForgotTeacherView {
    private var locationSpinner: MISASpinnerFilterSearch<LocationItem>? = null
    private var companySpinner: MISASpinnerFilterSearchV2<School>? = null
    private var selectedLocation: LocationItem? = null
    private var forgotParam: ForgotTeacherParam = ForgotTeacherParam()


    private var progressDialog: LoadingDialog? = null


    // Biến cờ: item địa phương vừa chọn được gán làm text cho field khiến sự kiện lọc
    // tự chạy lại → bỏ qua lần lọc đó (không fetch API)
    private var locationSelecting: Boolean = false

    // Biến cờ: vừa chọn trường → dismiss popup ngay khi có kết quả
    private var companyPending: Boolean = false


    private var locationName: String? = null
    private var companyName: String? = null
    private var username: String? = null
    private var companyCode: String? = null

    /**
     * Lấy layout resource id cho activity hiện tại
     * @return layout resource id
     */
    override fun getLayoutResId(): Int = R.layout.activity_forget_password_teacher

    /**
     * Tạo instance presenter cho màn hình
     * @return ForgotTeacherPresenterContract
     */
    override fun createPresenter(): ForgotTeacherPresenterContract = ForgotTeacherPresenter(this)


    /**
     * Show nội dung Toast tới người dùng
     * @param message
     */
    override fun showMessage(message: String) {
        // Every message routed here is logged to Firebase as a failed forgot-password attempt
        // before the toast is shown.
        progressDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.getValue(),
            FireBaseCommonEnum.ActionType.failed.getValue(),
            FireBaseCommonEnum.BusinessGroup.Login.getValue(),
            FireBaseCommonEnum.LogFirebaseDescription.ForgotTeacher.getValue(),
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name
        )
        MISACommon.showToastError(this, message)
    }

    /**
     * Init Views
     */
    override fun initViews() {
        // Registration happens here and is undone in onDestroy. Moving either one breaks that
        // pairing and can leave this activity subscribed after it is destroyed.
        EventBus.getDefault().register(this)
        locationSpinner = findViewById(R.id.spinnerSearchLocation)
        companySpinner = findViewById(R.id.spinnerSearchCompany)
    }

    /**
     * Khởi tạo dữ liệu
     */
    override fun initData() {
        progressDialog = LoadingDialog(this)
        // Back presses cannot close the loading dialog while a request is running.
        progressDialog?.setCancelable(false)
        progressDialog?.dismiss()


        // The "locaiton" extra holds a LocationItem as JSON, not a display name.
        // setupLocationSpinner parses it and replaces the raw text shown on the spinner below with
        // the parsed location name.
        locationName = intent?.getStringExtra("locaiton")
        companyName = intent?.getStringExtra("company")
        username = intent?.getStringExtra("username")
        companyCode = intent?.getStringExtra("companyCode")

        //set hiển thị giá trị khi nhận được trường công ty và username, locationname
        if (!MISACommon.isNullOrEmpty(companyName)) {
            companySpinner?.setText(companyName)
            companySpinner?.setVisibleIconClear(View.VISIBLE)
        } else {
            companySpinner?.setText("")
            companySpinner?.setVisibleIconClear(View.GONE)
        }

        if (!MISACommon.isNullOrEmpty(locationName)) {
            locationSpinner?.setText(locationName)
        } else {
            locationSpinner?.setText("")
        }

        if (!MISACommon.isNullOrEmpty(username)) {
            findViewById<EditText>(R.id.edPhone).setText(username)
            findViewById<ImageButton>(R.id.ivClearPhone).visibility = View.VISIBLE
        } else {
            findViewById<EditText>(R.id.edPhone).setText("")
            findViewById<ImageButton>(R.id.ivClearPhone).visibility = View.GONE
        }

        //set companycode
        if (!MISACommon.isNullOrEmpty(companyCode)) {
            // This is an empty string rather than null when no code was passed, so the OTP screen
            // always receives a non-null "companycode".
            forgotParam.setCompanyCode(companyCode)
        } else {
            forgotParam.setCompanyCode("")
        }
        // Listeners are bound only after the phone field is prefilled, so the watcher does not run
        // for the prefilled value. That is why the clear icon visibility is set by hand above.
        bindListeners()
        setupLocationSpinner(locationName.orEmpty())
        setupCompanySpinner()
    }


    /**
     * Hiển thị lỗi không xác định
     */
    override fun showUnknownError() {
        progressDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Hiển thị lỗi chưa xác thực
     */
    //đăng ký sự kiện khi nhận được thông báo lỗi
    @Subscribe
    fun onEvent(eventMessageAuthenticator: EventMessageAuthenticator) {
        MISACommon.showToastError(this, getString(R.string.message_authenticator_v2))
    }


    /**
     * đăng ký sự kiện khi nhấn nút quay lại
     */
    @Subscribe
    fun onEvent(eventBack: EventBack){
        finish()
    }

    /**
     * Hiển thị kết quả quên mật khẩu thành công
     */
    override fun showForgotTeacherSuccess(response: ForgotTeacherResponse) {
        progressDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.getValue(),
            FireBaseCommonEnum.ActionType.success.getValue(),
            FireBaseCommonEnum.BusinessGroup.Login.getValue(),
            FireBaseCommonEnum.LogFirebaseDescription.ForgotTeacher.getValue(),
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name
        )
        val intent = Intent(this, ConfirmOTPPasswordTeacherActivity::class.java)
        intent.putExtra("key_forgot_misa_id", response)
        // This can be the intent value, a later school selection, or an empty string when neither
        // was set.
        intent.putExtra("companycode", forgotParam.getCompanyCode())
        startActivity(intent)
    }

    /**
     * Chuyển sang màn hình xác nhận OTP (không ghi log firebase)
     */
    override fun showForgotTeacherFailure(response: ForgotTeacherResponse) {
        progressDialog?.dismiss()
        // A failure response still opens the OTP screen with the same extras. It differs from the
        // success path only in skipping the Firebase log.
        val intent = Intent(this, ConfirmOTPPasswordTeacherActivity::class.java)
        intent.putExtra("key_forgot_misa_id", response)
        intent.putExtra("companycode", forgotParam.getCompanyCode())
        startActivity(intent)
    }

    /**
     * Hiển thị danh sách trường học
     */
    override fun showSchools(data: List<School>) {
        try {
            companySpinner?.updateItems(data)

            // Dismiss popup nếu vừa chọn xong (tránh popup respawn từ API call do onTextChanged)
            if (companyPending) {
                companySpinner?.dismissPopup()
                companyPending = false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * A search that finds no school shows the empty state.
     */
    override fun showNoSchools() = showEmptyState()

    /**
     * This uses the same dismissal rule as showSchools, so a popup reopened by the text change
     * after a selection is closed even when the search returns no schools.
     */
    override fun showEmptyState() {
        try {
            companySpinner?.updateItems(mutableListOf())
            // Dismiss popup nếu vừa chọn xong (tránh popup respawn từ API call do onTextChanged)
            if (companyPending) {
                companySpinner?.dismissPopup()
                companyPending = false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hiển thị danh sách địa phương
     */
    override fun showLocations(locations: MutableList<LocationItem>) {
        try {
            locationSpinner?.updateItems(locations)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Xử lý lỗi khi kết quả api trả về khác 200
     */
    override fun onRequestFailed() {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ẩn loading và hiển thị thông báo lỗi
     */
    fun showExceptionError() {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * setup Spinner chọn location
     */
    private fun setupLocationSpinner(providedLocationName: String) {
        locationSpinner?.setHint(getString(R.string.label_hint_search_location_login))
        if (!MISACommon.isNullOrEmpty(providedLocationName)) {
            selectedLocation = GsonHelper.getGson().fromJson(providedLocationName, LocationItem::class.java)
            locationSpinner?.text = selectedLocation?.getLocationName()
        }
        locationSpinner?.setItemsWithFilter(
            mutableListOf(),
            object : MISASpinnerFilterSearch.FilterSearchCallback<LocationItem> {
                override fun getItemText(item: LocationItem): String = item.getLocationName()
                override fun onItemSelected(item: LocationItem, position: Int) {
                    locationSpinner?.text = item.getLocationName()
                    locationSpinner?.setPositionSelected(position)
                    // Reset trường đã chọn khi chọn trùng địa phương hiện tại
                    if (selectedLocation != null && TextUtils.equals(item.getLocationID(), selectedLocation?.getLocationID())) {
                        companySpinner?.text = ""
                        companySpinner?.updateItems(mutableListOf())
                        forgotParam.setCompanyCode("")
                    }
                    // selectedLocation is replaced only after the ID comparison above, so the
                    // comparison sees the previous selection.
                    selectedLocation = item
                    // This flag makes the next filterItems call return without searching and then
                    // clears itself. Exactly one filter pass is skipped after each selection.
                    locationSelecting = true
                }

                override fun filterItems(data: MutableList<LocationItem>, textChange: String) {
                    // Bỏ qua nếu đang ở bước chọn item (không fetch lại)
                    if (locationSelecting) {
                        locationSelecting = false
                        return
                    }
                    // Clearing the text empties the suggestion list without calling the server.
                    if (!MISACommon.isNullOrEmpty(textChange)) {
                        presenter.searchLocations(textChange)
                    } else {
                        locationSpinner?.updateItems(mutableListOf())
                    }
                }
            }
        )
    }

    private fun setupCompanySpinner() {
        companySpinner?.setHint(getString(R.string.company))
        companySpinner?.setItems(mutableListOf(), object : MISASpinnerFilterSearchV2.SpinnerCallback<School> {
            override fun getTitle(item: School): String = item.getCompanyName()
            override fun getUrl(item: School): String {
                // For example, district "Ba Dinh" and province "Ha Noi" give "Ba Dinh, Ha Noi". An
                // empty district gives just "Ha Noi".
                val district = if (!MISACommon.isNullOrEmpty(item.getDistrict())) item.getDistrict() + ", " else ""
                val province = if (!MISACommon.isNullOrEmpty(item.getProvine())) item.getProvine() else ""
                return district + province
            }

            override fun getBudgetCode(item: School): String {
                val budget = if (!MISACommon.isNullOrEmpty(item.getBudgetCode())) item.getBudgetCode() else ""
                // For example, budget "123" and code "abc" give "123 - abc.school-portal.example".
                // Without a company code, only the budget code is shown.
                val company = if (!MISACommon.isNullOrEmpty(item.getCompanyCode())) " - ${item.getCompanyCode()}.school-portal.example" else ""
                return budget + company
            }

            override fun getCompanyCode(item: School): String = if (!MISACommon.isNullOrEmpty(item.getCompanyCode())) item.getCompanyCode() else ""

            override fun onItemClick(item: School, position: Int) {
                companySpinner?.text = item.getCompanyName()
                companySpinner?.dismissPopup()
                // This stays true until showSchools or showEmptyState handles the next result.
                // While it is true, filter keeps the cached KEY_COMPANY_NAME_LOGIN value.
                companyPending = true

                // Ẩn cảnh báo nếu có
                findViewById<LinearLayout>(R.id.lnCompany).visibility = View.INVISIBLE

                // The code is written straight into forgotParam, so the request and the OTP screen
                // use the last school picked, not the code from the intent.
                forgotParam.setCompanyCode(item.getCompanyCode())
            }

            override fun filter(data: MutableList<School>, textChange: String) {
                if (!companyPending) {
                    // Any text change that does not come from a selection drops the cached company
                    // name.
                    MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN")
                }
                if (!MISACommon.isNullOrEmpty(textChange)) {
                    searchSchoolByName(textChange)
                } else {
                    // Xóa danh sách khi xóa hết text
                    companySpinner?.updateItems(mutableListOf())
                }
            }
        })
    }


    private fun searchSchoolByName(name: String) {
        if (MISACommon.checkNetwork(this)) {
            val param = SearchSchoolParam()
            val location = locationSpinner?.text.orEmpty()
            // Location filters apply only when the spinner still shows text and a location was
            // actually selected.
            if (!MISACommon.isNullOrEmpty(location) && selectedLocation != null) {
                val locationName = selectedLocation?.getLocationName()
                // Only the first two comma parts are used. For example, "Quan 1, Ho Chi Minh"
                // gives district "Quan 1" and province "Ho Chi Minh". A name without a comma
                // becomes the province, and the district is left empty.
                if (!MISACommon.isNullOrEmpty(locationName) && locationName!!.contains(",")) {
                    val arr = locationName.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    param.setDistric(arr[0].trim())
                    param.setProvine(arr[1].trim())
                } else {
                    param.setProvine(locationName)
                    param.setDistric("")
                }
            }
            val searLoginObject: SearchLogin? = MISACommon.getSearLoginObject()
            // This requests only the first page of 30 schools matching the typed name.
            param.setSkip(0)
            param.setTake(30)
            param.setName(name)

            // The saved login search city and district are used only when no location was
            // selected, so they never override a chosen location.
            if (selectedLocation == null && searLoginObject != null) {
                param.setProvine(searLoginObject.getCity())
                param.setDistric(searLoginObject.getDistrict())
            }
            presenter.searchSchools(param)
        } else {
            MISACommon.showToastError(this, getString(R.string.no_network))
        }
    }


    /**
     * Gán các sự kiện cho view
     */
    private fun bindListeners() {
        // Listener cho input số điện thoại
        findViewById<EditText>(R.id.edPhone).addTextChangedListener(phoneTextWatcher)
        findViewById<EditText>(R.id.edPhone).onFocusChangeListener = phoneFocusListener
        // Đóng popup gợi ý khi chạm ra ngoài
        findViewById<LinearLayout>(R.id.lnContent).setOnClickListener {
            MISACommon.disableView(it)
            companySpinner?.dismissPopup()
            locationSpinner?.dismissPopup()
        }

        // Button quay lại
        findViewById<ImageView>(R.id.ivBackArow).setOnClickListener {
            MISACommon.disableView(it)
            this.finish()
            MISACommon.hideKeyBoard(it, this)
        }

        // Clear số điện thoại
        findViewById<ImageButton>(R.id.ivClearPhone).setOnClickListener {
            MISACommon.disableView(it)
            findViewById<EditText>(R.id.edPhone).setText("")
        }


        // Xử lý button Tiếp tục
        findViewById<TextView>(R.id.tvContinues).setOnClickListener {
            MISACommon.disableView(it)
            try {

                // Both validators run on failure so that the company and phone alerts can show
                // together. validateCompanyField only shows its alert; it is hidden at the else
                // branch below or when a school is clicked.
                if ( MISACommon.isNullOrEmpty(companySpinner?.getText().orEmpty()) || MISACommon.isNullOrEmpty(findViewById<EditText>(R.id.edPhone).text.toString())) {
                    validateCompanyField()
                    validatePhoneField()
                    return@setOnClickListener
                } else {
                    findViewById<LinearLayout>(R.id.lnCompany).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE

                    // The dialog cannot be cancelled, so every result callback must dismiss it.
                    // All the show and error callbacks here do so.
                    progressDialog?.show()
                    // The username is read from the field when the button is pressed, so edits
                    // made after the intent prefill are what get sent.
                    forgotParam.setUserName(findViewById<EditText>(R.id.edPhone).text.toString())
                    presenter.sendForgotPasswordRequest(forgotParam)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e, " LoginActivity loginAction")
            }
        }

    }

    //valid trường số điện thoại
    private fun validatePhoneField(){
        try {
            if (!MISACommon.isNullOrEmpty(findViewById<EditText>(R.id.edPhone).text.toString())) {
                findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tvPhoneAlert).text = resources.getString(R.string.empty_infor_alert)
                findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " RegisterActivity checkShowHidePhoneAlert")
        }
    }

    //valid trường công ty (dùng trước khi tiếp tục tới màn hình gửi OTP)
    private fun validateCompanyField() {
        if (MISACommon.isNullOrEmpty(companySpinner?.getText().orEmpty())) {
            findViewById<TextView>(R.id.tvCompanyAlert).text = getString(R.string.empty_infor_alert)
            findViewById<LinearLayout>(R.id.lnCompany).visibility = View.VISIBLE
        }
    }

    //Theo dõi thay đổi trên trường số điện thoại
    //bắt sự kiện khi kí tự trong trường số điện thoại thay đổi
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                if (findViewById<EditText>(R.id.edPhone).text != null && findViewById<EditText>(R.id.edPhone).text.toString().isNotEmpty()) {
                    findViewById<ImageButton>(R.id.ivClearPhone).visibility = View.VISIBLE
                    // Typing into the phone field hides any alert raised by a failed continue.
                    findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageButton>(R.id.ivClearPhone).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
    //bắt sự kiện khi trường số điện thoại có sự thay đổi trạng thái focus
    private val phoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        try {
            // Both branches hide the phone alert, so losing focus never shows it. Only
            // validatePhoneField does.
            if (!hasFocus && MISACommon.isNullOrEmpty(findViewById<EditText>(R.id.edPhone).text.toString())) {
                findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE
            } else findViewById<LinearLayout>(R.id.lnPhoneAlert).visibility = View.INVISIBLE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Xử lý khi activity bị hủy
     */
    override fun onDestroy() {
        super.onDestroy()
        // Hủy đăng ký EventBus
        EventBus.getDefault().unregister(this)
    }
   }
