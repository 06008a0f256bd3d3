/*
 * Runs a six-cell OTP entry screen for three flows, selected by the KEY_REGISTER_MISA_ID extra:
 * forgotten-password reset, security upgrade (account merge) and two-factor login. initViews wires
 * the per-cell watchers and key listeners, the 60-second resend countdown and the EventBus
 * registration. initData reads the intent extras and shows the controls each flow needs; for
 * two-factor it also picks the default delivery channel, sends the first code and asks the
 * presenter for alternative channels. Typing moves focus forward and Delete moves it back; filling
 * the sixth cell submits on its own in the upgrade and two-factor flows, while the password flow
 * submits through tvRegister. Presenter callbacks (the show* methods) dismiss the loading dialog
 * and route onward, and the channel chooser reports back through onActivityResult, which rewrites
 * the default-channel flags read by the header and the verify request.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity
import vn.com.cyretro.qlthoperate.customview.LoadingDialog
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount
import vn.com.cyretro.qlthoperate.enties.TryAnotherWayParam
import vn.com.cyretro.qlthoperate.enties.TypeChooseCode
import vn.com.cyretro.qlthoperate.enties.VerifyMisaidTeacher
import vn.com.cyretro.qlthoperate.enties.param.LoginMisaIDTwoVerifyResponse
import vn.com.cyretro.qlthoperate.enties.param.SentOTPMisaIDResponse
import vn.com.cyretro.qlthoperate.enties.param.VerifyCodePhoneEmailParam
import vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid.BackSecurityEvent
import vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid.EventLoginFail
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.MergeAccountPram
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDParam
import vn.com.cyretro.qlthoperate.enties.param.resetmisaid.ResetMISAIDParam
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.CommonEnum.ActionTyeLogin
import vn.com.cyretro.qlthoperate.utils.CommonEnum.DeviceType
import vn.com.cyretro.qlthoperate.utils.CommonEnum.TypeReceiveCode
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.utils.MISAConstant
import vn.com.cyretro.qlthoperate.utils.isNullOrEmpty
import vn.com.cyretro.qlthoperate.view.login.LoginActivity
import vn.com.cyretro.qlthoperate.view.login.securityugrade.SecurityUpgradeActivity
import vn.com.cyretro.qlthoperate.view.login.securityugradesuccess.SecurityUgradeSuccess
import vn.com.cyretro.qlthoperate.view.main.MainActivity
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper
import vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.ChooseHowToReceiveTheCodeActivity

class ConfirmOTPActivity : BasePermissionActivity<IConfirmOtpPresenter>(), ConfirmOtpView {
    // Views of acitivty_confirm_otp (formerly Kotlin synthetic properties)
    private val edOTP1: EditText get() = findViewById(R.id.edOTP1)
    private val edOTP2: EditText get() = findViewById(R.id.edOTP2)
    private val edOTP3: EditText get() = findViewById(R.id.edOTP3)
    private val edOTP4: EditText get() = findViewById(R.id.edOTP4)
    private val edOTP5: EditText get() = findViewById(R.id.edOTP5)
    private val edOTP6: EditText get() = findViewById(R.id.edOTP6)
    private val etPassword: EditText get() = findViewById(R.id.etPassword)
    private val tvRegister: TextView get() = findViewById(R.id.tvRegister)
    private val tvTryAgainOther: TextView get() = findViewById(R.id.tvTryAgainOther)
    private val tvSentOTP: TextView get() = findViewById(R.id.tvSentOTP)
    private val tvHeader: TextView get() = findViewById(R.id.tvHeader)
    private val tvPasswordAlert: TextView get() = findViewById(R.id.tvPasswordAlert)
    private val lnPassword: LinearLayout get() = findViewById(R.id.lnPassword)
    private val lnDontAskAgain: LinearLayout get() = findViewById(R.id.lnDontAskAgain)
    private val lnSentOTP: LinearLayout get() = findViewById(R.id.lnSentOTP)
    private val lnPasswordAlert: LinearLayout get() = findViewById(R.id.lnPasswordAlert)
    private val lnContentForgetPassWork: LinearLayout get() = findViewById(R.id.lnContentForgetPassWork)
    private val collapsingToolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsingToolbar)
    /**
     * Its checked state is copied into rememberLogin, which sendVerifyCode sends as the remember
     * flag.
     */
    private val swDontAskAgain: CompoundButton get() = findViewById(R.id.swDontAskAgain)
    private val ivBackArow: ImageView get() = findViewById(R.id.ivBackArow)
    private val imbEye: ImageView get() = findViewById(R.id.imbEye)

    /**
     * Created in initViews as non-cancelable. It is shown before each request and dismissed by the
     * error callbacks and by most success callbacks.
     */
    var progressDialog: LoadingDialog? = null
    /**
     * Holds the KEY_PHONE_NUMBER extra. It is the user name for the password and merge requests
     * and the value shown in the header outside the two-factor flow.
     */
    var phoneNumber: String? = null
    /**
     * Selects the flow by comparison with ActionTyeLogin values. When null, no flow-specific setup
     * runs and taps on tvRegister do nothing.
     */
    var actionType: String? = null
    /**
     * Carries the default-channel flags (isEmail, isPhoneNumber, isAppAuthenticator) and the
     * username. initData, showHeaderMessage and sendVerifyCode read them, and onActivityResult
     * overwrites them.
     */
    var loginResponse: LoginMisaIDTwoVerifyResponse? = null
    /**
     * Its account lists supply the misaid value when the merge request is built.
     */
    var sentOtpResponse: SentOTPMisaIDResponse? = null
    /**
     * The KEY_PASS_WORD extra. It is sent as both old and new password in the merge request and as
     * the password in the two-factor verify request, and it is cached after a teacher login.
     */
    var password: String? = null
    /**
     * Raw JSON from showAnotherWayData. It is passed to the channel chooser and parsed again in
     * onActivityResult, and stays null until the presenter answers.
     */
    private var verifyJson: String? = null
    /**
     * The current delivery channel. data is the address a resend goes to, and subName is the
     * masked text shown in the two-factor header.
     */
    private var typeChooseCode: TypeChooseCode? = null
    /**
     * Assigned by createCountDownTimer, which initViews calls. startCountDown relies on that
     * assignment having happened.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * The KEY_CHECK_PHONE extra. Outside two-factor it selects the phone header template when true
     * and the email template otherwise.
     */
    private var checkPhone: Boolean? = null

    /**
     * Requires at least one digit, one uppercase letter and one lowercase letter, and a total
     * length of 8 or more, over the whole string. For example, "Abcdefg1" matches, while
     * "abcdefg1" fails for lack of an uppercase letter.
     */
    private val passwordPattern = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))^.{8,}$"
    /**
     * True means the password text is visible. This matches initViews, which clears the
     * transformation method at start.
     */
    var showPassword: Boolean? = true
    /**
     * Tags the chooser launch so onActivityResult can recognize its result.
     */
    private val requestCode = 1000
    /**
     * Sent as the remember flag of the two-factor verify request. It starts true and follows
     * swDontAskAgain.
     */
    private var rememberLogin = true

    /**
     * Các hàm updateButton chỉ thực hiện 2 hành động.
     * 1 là thay đổi trạng thái (khả dụng/không khả dụng)
     * 2 là set background và màu chữ cho rõ ràng
     */
    private fun updateOtpButton() {
        // The button is enabled only when all six cells hold text. With five cells filled it stays
        // gray and disabled.
        if (edOTP1.text.isNotEmpty() &&
            edOTP2.text.isNotEmpty() &&
            edOTP3.text.isNotEmpty() &&
            edOTP4.text.isNotEmpty() &&
            edOTP5.text.isNotEmpty() &&
            edOTP6.text.isNotEmpty()
        ) {
            tvRegister.isEnabled = true
            tvRegister.setBackgroundResource(R.drawable.background_border_blue)
            tvRegister.setTextColor(
                ContextCompat.getColor(
                    this@ConfirmOTPActivity,
                    R.color.colorWhite
                )
            )
        } else {
            tvRegister.isEnabled = false
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
            tvRegister.setTextColor(
                ContextCompat.getColor(this@ConfirmOTPActivity, R.color.color_text_gray)
            )
        }
    }

    /**
     * Các hàm updateButton chỉ thực hiện 2 hành động.
     * 1 là thay đổi trạng thái (khả dụng/không khả dụng)
     * 2 là set background và màu chữ cho rõ ràng
     */

    private fun updatePasswordButton() {
        // Same rule as updateOtpButton, with the password field also required to be non-empty.
        if (edOTP1.text.isNotEmpty() &&
            edOTP2.text.isNotEmpty() &&
            edOTP3.text.isNotEmpty() &&
            edOTP4.text.isNotEmpty() &&
            edOTP5.text.isNotEmpty() &&
            edOTP6.text.isNotEmpty() &&
            etPassword.text.isNotEmpty()
        ) {
            tvRegister.isEnabled = true
            tvRegister.setBackgroundResource(R.drawable.background_border_blue)
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        } else {
            tvRegister.isEnabled = false
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
            tvRegister.setTextColor(
                ContextCompat.getColor(this, R.color.color_text_gray)
            )
        }
    }

    /**
     * Lấy mã OTP
     */

    private fun getOtpCode(): String {
        // Joins the cells in order, so cells 1 to 6 holding "1" to "6" give "123456". An empty
        // cell adds nothing, which is why callers run validateOtpFilled first.
        return StringBuilder()
            .append(edOTP1?.text.toString())
            .append(edOTP2?.text.toString())
            .append(edOTP3?.text.toString())
            .append(edOTP4?.text.toString())
            .append(edOTP5?.text.toString())
            .append(edOTP6?.text.toString()).toString()
    }

    @SuppressLint("HardwareIds")
    override fun initData() {
        // Any exception during setup is passed to handleException and the screen stays open.
        try {
            collapsingToolbar.setExpandedTitleColor(resources.getColor(R.color.colorBlack))
            collapsingToolbar.setCollapsedTitleTextColor(resources.getColor(R.color.colorBlack))
            // Without extras, no flow is configured, tvRegister gets no listener and the header is
            // never set.
            if (intent.extras != null) {
                loginResponse = intent.extras?.getParcelable("KEY_APPAUTHENTICATOR")
                checkPhone = intent.extras?.getBoolean("KEY_CHECK_PHONE")
                sentOtpResponse = intent.extras?.getParcelable("KEY_SENT_OTP_MISA_ID")
                actionType = intent.extras?.getString("KEY_REGISTER_MISA_ID")
                phoneNumber = intent.extras?.getString("KEY_PHONE_NUMBER")
                intent.extras?.getString("COMPANY_CODE")
                password = intent.extras?.getString("KEY_PASS_WORD")
                when {
                    actionType != null ->
                        when {
                            // In the password flow the password entry is shown and the chooser
                            // link and remember switch are hidden. The button starts disabled
                            // until the OTP and the password are both filled.
                            actionType == ActionTyeLogin.ForgetPassword.value -> {
                                lnPassword?.visibility = View.VISIBLE
                                tvTryAgainOther.visibility = View.GONE
                                lnDontAskAgain.visibility = View.GONE
                                collapsingToolbar?.title = getString(R.string.forget_password_v2)
                                updatePasswordButton()
                            }
                            // tvRegister is hidden in this flow, so a code is submitted only when
                            // the sixth cell is filled (see setupOtpWatcher).
                            actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                tvTryAgainOther.visibility = View.GONE
                                lnPassword?.visibility = View.GONE
                                tvRegister?.visibility = View.GONE
                                lnDontAskAgain.visibility = View.GONE
                                collapsingToolbar?.title = getString(R.string.security_up_grade)
                                updateOtpButton()
                            }
                            // tvRegister is hidden here as well, and the remember switch is shown
                            // so its value can go with the verify request.
                            actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                                tvTryAgainOther.visibility = View.GONE
                                lnPassword?.visibility = View.GONE
                                tvRegister?.visibility = View.GONE
                                lnDontAskAgain.visibility = View.VISIBLE
                                collapsingToolbar?.title = getString(R.string.verify_otp_two)
                                updateOtpButton()
                                typeChooseCode = TypeChooseCode()
                                // The default channel is tested in a fixed order: email first,
                                // then phone number; anything else is treated as the authenticator
                                // app.
                                when {
                                    loginResponse?.misaIDRes?.data?.default?.isEmail == true -> {
                                        typeChooseCode?.type = TypeReceiveCode.Email.value
                                        typeChooseCode?.data = loginResponse?.misaIDRes?.data?.user?.username.toString()
                                        val email = loginResponse?.misaIDRes?.data?.user?.username
                                        val sb: StringBuilder = StringBuilder(email.toString())
                                        // Che các ký tự từ vị trí thứ 4 đến ký tự '@' cuối cùng
                                        var startIndex = 3
                                        val endIndex = sb.lastIndexOf("@")
                                        while (startIndex <= endIndex) {
                                            sb.setCharAt(startIndex, '*')
                                            startIndex++
                                        }
                                        typeChooseCode?.subName = sb.toString()
                                        // Sends the first code to the username and starts the
                                        // countdown, so resend stays disabled for 60 seconds.
                                        presenter.sendOtp(
                                            loginResponse?.misaIDRes?.data?.user?.username.toString(),
                                            "twoFactorAuthen"
                                        )
                                        lnSentOTP.visibility = View.VISIBLE
                                        startCountDown()
                                    }
                                    loginResponse?.misaIDRes?.data?.default?.isPhoneNumber == true -> {
                                        typeChooseCode?.type = TypeReceiveCode.PhoneNumber.value
                                        typeChooseCode?.data = loginResponse?.misaIDRes?.data?.user?.username.toString()
                                        val phoneNumberUserName =
                                            loginResponse?.misaIDRes?.data?.user?.username
                                        val sb: java.lang.StringBuilder =
                                            java.lang.StringBuilder(phoneNumberUserName.toString())
                                        // Chỉ để lộ 3 số cuối
                                        var startIndex = 0
                                        val endIndex = sb.length - 4
                                        // endIndex is length - 4, which leaves the last three
                                        // characters visible. For example, "0123456789" (10
                                        // characters) masks indices 0 to 6, giving "*******789".
                                        // Strings shorter than 4 characters stay unmasked.
                                        while (startIndex <= endIndex) {
                                            sb.setCharAt(startIndex, '*')
                                            startIndex++
                                        }
                                        typeChooseCode?.subName = sb.toString()
                                        presenter.sendOtp(
                                            loginResponse?.misaIDRes?.data?.user?.username.toString(),
                                            "twoFactorAuthen"
                                        )
                                        lnSentOTP.visibility = View.VISIBLE
                                        startCountDown()
                                    }
                                    else -> {
                                        // No code is sent for the authenticator app, and the
                                        // resend row is hidden.
                                        typeChooseCode?.type =
                                            TypeReceiveCode.AppAuthenticator.value
                                        val sbAppAuthenticator: StringBuilder =
                                            StringBuilder(loginResponse?.misaIDRes?.data?.user?.username.toString())
                                        typeChooseCode?.data = sbAppAuthenticator.toString()
                                        lnSentOTP.visibility = View.GONE
                                    }
                                }
                                // Runs in every two-factor case. The reply arrives in
                                // showAnotherWayData, which may reveal tvTryAgainOther.
                                presenter.tryAnotherWay(TryAnotherWayParam(loginResponse?.misaIDRes?.data?.user?.username.toString()))
                            }
                        }
                }
                // The upgrade and two-factor branches above hide tvRegister, so users reach this
                // handler in the password flow. The other two branches repeat the auto-submit in
                // setupOtpWatcher.
                tvRegister?.setOnClickListener {
                    MISACommon.disableView(it)
                    when {
                        actionType != null -> {
                            when {
                                actionType == ActionTyeLogin.ForgetPassword.value -> {
                                    // Only the password's presence is required here; strength
                                    // feedback comes from validatePassword in the password
                                    // watcher.
                                    if (validateOtpFilled()
                                        && validatePasswordNotEmpty()
                                    ) {
                                        progressDialog?.show()
                                        val verifyMisaRequest = VerifyMISAIDParam()
                                        val code = getOtpCode()
                                        verifyMisaRequest.userName = phoneNumber
                                        verifyMisaRequest.code = code
                                        verifyMisaRequest.clientId = "CLIENT_ID_PLACEHOLDER"
                                        // The presenter answers with showVerifyMisaIdSuccess,
                                        // which starts the reset, or with showVerifyMisaIdError.
                                        presenter.verifyMisaId(verifyMisaRequest)
                                    }
                                }
                                actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                    if (validateOtpFilled()
                                    ) {
                                        progressDialog?.show()
                                        val permPram = MergeAccountPram()
                                        val code = getOtpCode()
                                        // listAccountExist takes priority over listAccountSucces.
                                        // forEach keeps overwriting misaid, so with two accounts
                                        // the second one's userId is sent. With neither list,
                                        // misaid is an empty string.
                                        if (sentOtpResponse?.listAccountExist != null) {
                                            sentOtpResponse?.listAccountExist?.forEach {
                                                permPram.misaid = it.userId
                                            }
                                        } else if (sentOtpResponse?.listAccountSucces != null) {
                                            sentOtpResponse?.listAccountSucces?.forEach {
                                                permPram.misaid = it.userId
                                            }
                                        } else {
                                            permPram.misaid = ""
                                        }
                                        permPram.userName = phoneNumber
                                        permPram.newPassword = password
                                        // The same password goes in as both old and new.
                                        permPram.oldPassword = password
                                        permPram.otpCode = code
                                        presenter.mergeAccount(permPram)
                                    }
                                }
                                actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                                    if (validateOtpFilled()) {
                                        progressDialog?.show()
                                        sendVerifyCode()
                                    }
                                }
                            }
                        }
                    }
                }
                // Called after the masking above, so subName is already set when the two-factor
                // header is built.
                showHeaderMessage()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initViews() {
        // Registration is needed for onEvent to receive BackSecurityEvent, and is matched by
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        edOTP1.requestFocus()
        progressDialog = LoadingDialog(this@ConfirmOTPActivity)
        progressDialog?.setCancelable(false)
        progressDialog?.dismiss()

        // The text watchers move focus forward as cells fill, and the key listeners below move it
        // back on Delete.
        setupOtpWatcher(edOTP1)
        setupOtpWatcher(edOTP2)
        setupOtpWatcher(edOTP3)
        setupOtpWatcher(edOTP4)
        setupOtpWatcher(edOTP5)
        setupOtpWatcher(edOTP6)

        setupKeyListener(edOTP1)
        setupKeyListener(edOTP2)
        setupKeyListener(edOTP3)
        setupKeyListener(edOTP4)
        setupKeyListener(edOTP5)
        setupKeyListener(edOTP6)

        // Resend starts dimmed and disabled. Only the countdown's onFinish enables it again.
        tvSentOTP?.alpha = 0.5f
        tvSentOTP?.isEnabled = false

        // The timer must be created before any startCountDown call, including the ones made from
        // initData and onActivityResult.
        createCountDownTimer()
        startCountDown()
        setupListeners()

        // A null transformation shows the password as plain text, consistent with showPassword
        // starting true.
        etPassword?.transformationMethod = null
    }

    fun createCountDownTimer() {
        // Counts 60 seconds with one tick per second, on the main thread, so the views can be
        // updated directly.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                try {
                    if (tvSentOTP != null) {
                        // Re-enables resend once the full minute has passed.
                        tvSentOTP?.text = getString(R.string.send_again)
                        tvSentOTP?.alpha = 1f
                        tvSentOTP?.isEnabled = true
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (tvSentOTP != null) {
                        // Integer division floors to whole seconds. For example, 45300 ms left
                        // shows "45" in the send_to_code template.
                        tvSentOTP?.text =
                            String.format(getString(R.string.send_to_code), (millisUntilFinished / 1000).toString())
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
        }
    }

    /**
     * Hiển thị tiêu đề cho nội dung cảnh báo
     */

    private fun showHeaderMessage() {
        // The two-factor flow picks a template by the current channel and uses the masked subName.
        // Otherwise checkPhone chooses between the phone and email templates, both filled with
        // phoneNumber.
        when {
            ActionTyeLogin.TwoFactorAuthen.value == actionType -> {
                when {
                    loginResponse?.misaIDRes?.data?.default?.isEmail == true -> {
                        tvHeader?.text = MISACommon.fromHtml(
                            String.format(
                                getString(R.string.please_confimr_otp_sent_email),
                                typeChooseCode?.subName
                            )
                        )
                    }
                    loginResponse?.misaIDRes?.data?.default?.isPhoneNumber == true -> {
                        tvHeader?.text = MISACommon.fromHtml(
                            String.format(
                                getString(R.string.please_confimr_otp_sent_number_phone),
                                typeChooseCode?.subName
                            )
                        )
                    }
                    else -> {
                        // The authenticator message has no placeholder, so it is set as plain text
                        // without HTML parsing.
                        tvHeader?.text = getString(R.string.please_confimr_otp_sent_app)
                    }
                }
            }
            checkPhone == true -> {
                tvHeader?.text = MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_number_phone), phoneNumber))
            }
            else -> {
                tvHeader?.text = MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_email), phoneNumber))
            }
        }
    }

    private fun setupFocusListener(editText: EditText) {
        // Only etPassword is registered. When it loses focus while empty, the empty-field alert is
        // shown.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (editText.text.isNullOrEmpty()) {
                    showPasswordEmptyAlert(editText)
                }
            }
        }
    }

    /**
     * Maps a field to its alert view. Only etPassword has one; any other field returns null, and
     * the alert calls on it are skipped.
     */
    private fun getPasswordAlertView(editText: EditText): TextView? {
        return when (editText) {
            etPassword -> tvPasswordAlert
            else -> null
        }
    }


    private fun setupKeyListener(editText: EditText) {
        // Acts only on the Delete key's down event. If the focused cell has text, that cell is
        // cleared and keeps focus. Otherwise the previous cell is cleared and takes focus. For
        // example, with cells "1", "2", "" and focus on the third, Delete clears the second cell
        // and moves there. The first cell only keeps focus.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                try {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (editText.id) {
                            edOTP1?.id -> {
                                edOTP1?.requestFocus()
                            }

                            edOTP2?.id -> {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    edOTP2?.setText("")
                                    edOTP2?.requestFocus()
                                } else {
                                    edOTP1?.setText("")
                                    edOTP1?.requestFocus()
                                }
                            }

                            edOTP3?.id -> {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    edOTP3?.setText("")
                                    edOTP3?.requestFocus()
                                } else {
                                    edOTP2?.setText("")
                                    edOTP2?.requestFocus()
                                }
                            }

                            edOTP4?.id -> {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    edOTP4?.setText("")
                                    edOTP4?.requestFocus()
                                } else {
                                    edOTP3?.setText("")
                                    edOTP3?.requestFocus()
                                }
                            }

                            edOTP5?.id -> {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    edOTP5?.setText("")
                                    edOTP5?.requestFocus()
                                } else {
                                    edOTP4?.setText("")
                                    edOTP4?.requestFocus()
                                }
                            }

                            edOTP6.id -> {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    edOTP6.requestFocus()
                                    edOTP6.setText("")
                                    edOTP6.isCursorVisible = true
                                } else {
                                    edOTP5?.setText("")
                                    edOTP5?.requestFocus()
                                }
                            }
                        }
                        when {
                            // Clearing a cell can disable the submit button, so its state is
                            // recomputed for the current flow.
                            actionType != null -> {
                                when {
                                    actionType == ActionTyeLogin.ForgetPassword.value -> {
                                        updatePasswordButton()
                                    }

                                    actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                        updateOtpButton()
                                    }

                                    actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                                        updateOtpButton()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
            // Returning false does not consume the event, so the EditText's own key handling still
            // runs after this listener.
            false
        }
    }

    private fun showPasswordEmptyAlert(editText: EditText) {
        getPasswordAlertView(editText)?.text = getString(R.string.empty_infor_alert)
        getPasswordAlertView(editText)?.visibility = View.VISIBLE
    }

    private fun setupOtpWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("HardwareIds")
            override fun afterTextChanged(editable: Editable) {
                try {
                    // Focus moves only when a cell holds exactly one character. Clearing a cell
                    // (length 0) or a two-character entry does not move focus; it only reaches the
                    // button refresh below.
                    if (editable.toString().length == 1) {
                        when (editText.id) {
                            edOTP1?.id -> {
                                edOTP2?.requestFocus()
                                edOTP1?.clearFocus()
                            }

                            edOTP2?.id -> {
                                edOTP3?.requestFocus()
                                edOTP2?.clearFocus()
                            }

                            edOTP3?.id -> {
                                edOTP4?.requestFocus()
                                edOTP3?.clearFocus()
                            }

                            edOTP4?.id -> {
                                edOTP5?.requestFocus()
                                edOTP4?.clearFocus()
                            }

                            edOTP5?.id -> {
                                edOTP6?.requestFocus()
                                edOTP5?.clearFocus()
                            }

                            // The sixth cell auto-submits in the upgrade and two-factor flows. The
                            // password flow waits for a password and a tap on tvRegister. The
                            // keyboard is hidden in every flow.
                            edOTP6?.id -> {
                                edOTP6?.isCursorVisible = true
                                when {
                                    actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                        if (validateOtpFilled()) {
                                            updateOtpButton()
                                            progressDialog?.show()
                                            // Builds the same merge request as the tvRegister
                                            // handler, so any change to one must be made to both.
                                            val permPram = MergeAccountPram()
                                            val code = getOtpCode()
                                            if (sentOtpResponse?.listAccountExist != null) {
                                                sentOtpResponse?.listAccountExist?.forEach {
                                                    permPram.misaid = it.userId
                                                }
                                            } else if (sentOtpResponse?.listAccountSucces != null) {
                                                sentOtpResponse?.listAccountSucces?.forEach {
                                                    permPram.misaid = it.userId
                                                }
                                            } else {
                                                permPram.misaid = ""
                                            }
                                            permPram.userName = phoneNumber
                                            permPram.newPassword = password
                                            permPram.oldPassword = password
                                            permPram.otpCode = code
                                            presenter.mergeAccount(permPram)
                                        }
                                    }
                                    actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                                        if (validateOtpFilled()) {
                                            progressDialog?.show()
                                            sendVerifyCode()
                                        }
                                    }
                                }
                                MISACommon.hideKeyBoard(this@ConfirmOTPActivity)
                            }
                        }
                    }

                    when {
                        actionType == ActionTyeLogin.ForgetPassword.value -> {
                            updatePasswordButton()
                        }

                        actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                            updateOtpButton()
                        }

                        actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                            updateOtpButton()
                        }
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setupListeners() {
        // The chooser receives verifyJson and the username. Its result comes back through
        // onActivityResult, matched on requestCode.
        tvTryAgainOther.setOnClickListener {
            val intent = Intent(
                this@ConfirmOTPActivity,
                ChooseHowToReceiveTheCodeActivity::class.java
            )
            intent.putExtra("DATA_ANOTHER_WAY", verifyJson)
            intent.putExtra(
                "DATA_APP_USERNAME",
                loginResponse?.misaIDRes?.data?.user?.username
            )
            startActivityForResult(intent, requestCode)
        }
        ivBackArow.setOnClickListener {
            MISACommon.disableView(it)
            finish()
            MISACommon.hideKeyBoard(it, this@ConfirmOTPActivity)
        }
        // Tapping the content area hides the keyboard.
        lnContentForgetPassWork.setOnClickListener {
            MISACommon.hideKeyBoard(it, this@ConfirmOTPActivity)
        }

        setupFocusListener(etPassword)
        setupPasswordWatcher(etPassword)
        swDontAskAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            rememberLogin = isChecked
        }
        // Resend requires a network connection. Two-factor resends to typeChooseCode.data, or to
        // an empty string if none is set. The other flows call requestOtp with phoneNumber. Resend
        // is then disabled again and the countdown restarts, even when actionType is null.
        tvSentOTP?.setOnClickListener {
            MISACommon.disableView(it)
            if (MISACommon.checkNetwork(this@ConfirmOTPActivity)) {
                when {
                    actionType != null -> {
                        when {
                            actionType == ActionTyeLogin.ForgetPassword.value -> {
                                presenter.requestOtp(phoneNumber, false)
                            }
                            actionType == ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                presenter.requestOtp(phoneNumber, false)
                            }
                            actionType == ActionTyeLogin.TwoFactorAuthen.value -> {
                                val data = typeChooseCode?.data ?: ""
                                presenter.sendOtp(data, "twoFactorAuthen")
                            }
                        }
                    }
                }

                tvSentOTP?.alpha = 0.5f
                tvSentOTP?.isEnabled = false
                startCountDown()
            } else {
                // Without a network nothing is sent and the timer is not restarted, so resend
                // stays enabled.
                MISACommon.showToastError(
                    this@ConfirmOTPActivity, (getString(R.string.no_network))
                )
            }
        }

        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        setupEyeToggle(imbEye)
    }

    /**
     * Bắt đầu chạy đếm ngược
     */

    private fun startCountDown() {
        try {
            // Cancelling first makes a running countdown restart from the full 60 seconds. If the
            // lateinit timer has not been assigned yet, the access throws and is passed to
            // handleException.
            countDownTimer.cancel()
            countDownTimer.start()
        } catch (e: Exception) {
            MISACommon.handleException(
                e,
                " ActiveCodeRegisterActivity initCountDownTime"
            )
        }
    }

    /**
     * kiểm tra Otp đã điền xong chưa.
     */

    private fun validateOtpFilled(): Boolean {
        // Returns false and shows a toast if any of the six cells is empty.
        if (TextUtils.isEmpty(edOTP1?.text.toString())
            || TextUtils.isEmpty(edOTP2?.text.toString())
            || TextUtils.isEmpty(edOTP3?.text.toString())
            || TextUtils.isEmpty(edOTP4?.text.toString())
            || TextUtils.isEmpty(edOTP5?.text.toString())
            || TextUtils.isEmpty(edOTP6?.text.toString())
        ) {
            MISACommon.showToastError(
                this,
                getString(R.string.please_import_code_otp_mb)
            )
            return false
        }
        return true
    }


    /**
     * Kiểm tra mật khẩu có khớp quy tắc không
     */

    private fun validatePassword(): Boolean {
        // Emptiness is checked before strength, so an empty field gets the empty-field text rather
        // than the weak-password text.
        if (etPassword.text.isEmpty()) {
            showPasswordEmptyAlert(etPassword)
            return false
        }

        if (!passwordPattern.toRegex().matches(etPassword.text.toString())) {
            tvPasswordAlert.text = getString(R.string.password_not_strong_v2)
            tvPasswordAlert.visibility = View.VISIBLE
            lnPasswordAlert.visibility = View.VISIBLE
            return false
        } else {
            tvPasswordAlert.visibility = View.GONE
            lnPasswordAlert.visibility = View.GONE
            return true
        }
    }

    /**
     * Xét mật khẩu đã điền xong chưa
     */

    private fun validatePasswordNotEmpty(): Boolean {
        // Only makes the alert visible. Its text is whatever validatePassword or
        // showPasswordEmptyAlert last set.
        if (TextUtils.isEmpty(etPassword?.text.toString())) {
            tvPasswordAlert.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Gữi mã xác nhận lên server.
     */

    private fun sendVerifyCode() {
        // Builds the two-factor verify request. deviceId comes from Settings.Secure.ANDROID_ID,
        // companyCode from the cached KEY_COMPANY_CODE_LOGIN value, and remember from the switch.
        // appAuthenticator follows the flags that onActivityResult may have rewritten.
        val params = VerifyCodePhoneEmailParam()
        params.code = getOtpCode()
        params.userName = loginResponse?.misaIDRes?.data?.user?.username
        params.password = password
        params.clientID = "CLIENT_ID_PLACEHOLDER"
        params.clientSecret = MISAConstant.ClientSecret
        params.deviceType = DeviceType.Android.value
        params.appAuthenticator = loginResponse?.misaIDRes?.data?.default?.isAppAuthenticator
        params.deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        params.companyCode = MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN")
        params.clientID = "CLIENT_ID_PLACEHOLDER"
        params.clientSecret = MISAConstant.ClientSecret
        params.remember = rememberLogin
        presenter.verifyCodePhoneEmail(params)
    }

    /**
     * Xoá số 0 của số điện thoại.
     */

    private fun removeLeadingZero(number: String): String {
        // Removes at most one leading zero. For example, "0912" becomes "912", "912" is returned
        // unchanged, and "00912" becomes "0912".
        if (number.startsWith("0")) {
            return number.substring(1)
        }
        return number
    }

    override fun createPresenter(): IConfirmOtpPresenter {
        return ConfirmOtpPresenter(this, this)
    }

    /**
     * Thông báo lỗi.
     */

    override fun showErrorMessage(message: String) {
        // The dialog is dismissed before the toast so the message is not left behind a spinner.
        progressDialog?.dismiss()
        MISACommon.showToastError(
            this@ConfirmOTPActivity,
            message
        )
    }

    /**
     * Hàm show dữ liệu đổ ra về cách nhận mã xát nhận.
     */

    override fun showAnotherWayData(data: String) {
        // Stored for the chooser launch and for the address lookup in onActivityResult.
        verifyJson = data

        val res = GsonHelper.getGson().fromJson(
            data,
            VerifyMisaidTeacher::class.java
        ) as VerifyMisaidTeacher
        // Counts the available channels: the authenticator flag, a non-empty phone and a non-empty
        // email. Email alone gives 1 and the link stays hidden; email plus phone gives 2 and it is
        // shown. Nothing in this method hides it again.
        var amount: Int = 0
        if (res.hasAuthenticator == true) {
            amount++
        }
        if (!res.user?.phoneNumber.isNullOrEmpty()) {
            amount++
        }
        if (!res.user?.email.isNullOrEmpty()) {
            amount++
        }

        if (amount >= 2) {
            tvTryAgainOther.visibility = View.VISIBLE
        }
    }

    override fun showVerifyMisaIdSuccess() {
        // Second step of the password flow, run after the OTP is verified. It resets the password
        // using the field's text as both password and confirmation, and reads userId from the
        // cached KEY_MISAID value (default "").
        val request = ResetMISAIDParam()
        request.clientId = "CLIENT_ID_PLACEHOLDER"
        request.userId = MISACache.getInstance().getStringValue("KEY_MISAID", "")
        request.password = etPassword.text.toString()
        request.confirmPassword = etPassword.text.toString()
        presenter.resetMisaId(request)
    }

    override fun showVerifyMisaIdError(message: String) {
        MISACommon.showToastError(this, message)
        progressDialog?.dismiss()
    }

    override fun showResetMisaIdSuccess() {
        MISACommon.hideKeyBoard(etPassword, this@ConfirmOTPActivity)
        // Opens LoginActivity with action ACTION_RESET_PASSWORD. This activity is not finished
        // here.
        val intent = Intent(this@ConfirmOTPActivity, LoginActivity::class.java)
        intent.action = "ACTION_RESET_PASSWORD"
        startActivity(intent)
    }

    override fun showResetMisaIdError(message: String) {
        MISACommon.showToastError(this, message)
        progressDialog?.dismiss()
    }

    override fun showMergeError(message: String) {
        progressDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    override fun showMergeSuccess() {
        progressDialog?.dismiss()
        // Opens the upgrade-success screen after dismissing the dialog.
        startActivity(
            Intent(
                this@ConfirmOTPActivity,
                SecurityUgradeSuccess::class.java
            )
        )
    }

    override fun showNoAccountLinked() {
        progressDialog?.dismiss()
        // Closes this screen and posts EventLoginFail to any registered subscribers.
        finish()
        EventBus.getDefault().post(EventLoginFail())
    }

    override fun showTeacherAccount(teacherLinkAcount: TeacherLinkAcount) {
        try {
            progressDialog?.dismiss()
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.LoginBusinessType.apiLogin.value,
                FireBaseCommonEnum.ActionType.success.value,
                FireBaseCommonEnum.BusinessGroup.Login.value,
                FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.value,
                FireBaseCommonEnum.LoginBusinessType.apiLogin.name
            )
            // Stores phoneNumber, password and the IS_LOGIN flag before routing on the account
            // status.
            MISACache.getInstance().putStringValue(
                "USER_NAME",
                phoneNumber
            )
            MISACache.getInstance().putStringValue(
                "PASSWORD",
                password
            )
            MISACache.getInstance().putBooleanValue(
                "IS_LOGIN",
                true
            )
            // Routes on the cached status, which defaults to -1. SISAP and MISAID_SISAP_NOT_ACTIVE
            // open the upgrade screen with exactly one leading zero ("912" and "0912" both become
            // "0912"). The two active states open MainActivity, NONE shows a toast, and any other
            // value leads nowhere.
            when (MISACache.getInstance().getIntValue(
                "KEY_STATUS_ACCOUNT",
                -1
            )) {

                CommonEnum.StatusAccount.SISAP.value,
                CommonEnum.StatusAccount.MISAID_SISAP_NOT_ACTIVE.value -> {
                    val intent = Intent(this, SecurityUpgradeActivity::class.java)
                    intent.putExtra(
                        "KEY_PHONE_NUMBER", "0" + removeLeadingZero(
                            phoneNumber.toString()
                        )
                    )
                    intent.putExtra(
                        "KEY_PASS_WORD",
                        password
                    )
                    startActivity(intent)
                }

                CommonEnum.StatusAccount.MISAID_ACTIVE.value,
                CommonEnum.StatusAccount.MISAID_SISAP_ACTIVE.value -> {
                    val intent = Intent(
                        this, MainActivity::class.java
                    )
                    // CLEAR_TASK together with NEW_TASK clears the existing task before
                    // MainActivity starts, so Back cannot return to the login screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                CommonEnum.StatusAccount.NONE.value -> {
                    progressDialog?.dismiss()
                    MISACommon.showToastError(this@ConfirmOTPActivity, getString(R.string.account_or_pass_fail2))
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showGenericError() {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(this@ConfirmOTPActivity, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Finishes this screen whenever a BackSecurityEvent is posted while it is registered, that is,
     * between initViews and onDestroy.
     */
    @Subscribe
    fun onEvent(backSecurityEvent: BackSecurityEvent) {
        finish()
    }

    private fun setupPasswordWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button by the same rule as updatePasswordButton, applied on every
                // keystroke in the password field.
                if (edOTP1.text.isNullOrEmpty() ||
                    edOTP2.text.isNullOrEmpty() ||
                    edOTP3.text.isNullOrEmpty() ||
                    edOTP4.text.isNullOrEmpty() ||
                    edOTP5.text.isNullOrEmpty() ||
                    edOTP6.text.isNullOrEmpty() ||
                    etPassword.text.isNullOrEmpty()
                ) {
                    tvRegister.isEnabled = false
                    tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
                    tvRegister.setTextColor(
                        ContextCompat.getColor(
                            this@ConfirmOTPActivity,
                            R.color.color_text_gray
                        )
                    )
                } else {
                    tvRegister.isEnabled = true
                    tvRegister.setBackgroundResource(R.drawable.background_border_blue)
                    tvRegister.setTextColor(
                        ContextCompat.getColor(
                            this@ConfirmOTPActivity,
                            R.color.colorWhite
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                when (editText) {
                    // Runs the strength check after each change, so the alert follows the text as
                    // it is typed.
                    etPassword -> validatePassword()
                }
            }
        })
    }

    /**
     * Bắt hành động hiện và ẩn mật khẩu trong ô password.
     */

    private fun setupEyeToggle(eye: ImageView) {
        eye.setOnClickListener {
            // Starting from the visible state, a tap masks the text and shows ic_eye_v4; the next
            // tap unmasks it and shows ic_eye_hide_v4.
            if (showPassword == true) {
                etPassword?.transformationMethod = PasswordTransformationMethod()
                eye.setImageResource(R.drawable.ic_eye_v4)
                showPassword = false
            } else {
                etPassword?.transformationMethod = null
                eye.setImageResource(R.drawable.ic_eye_hide_v4)
                showPassword = true
            }
            // Moves the cursor to the end of the text after the display switch.
            etPassword?.setSelection(etPassword.text.length)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.acitivty_confirm_otp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Replaces the current channel with the chooser's result and briefly shows its
                // name.
                typeChooseCode =
                    data?.getParcelableExtra(ChooseHowToReceiveTheCodeActivity.companion.extraKey)
                Toast.makeText(this, typeChooseCode?.name, Toast.LENGTH_SHORT).show()
                when {
                    // Rewrites the default-channel flags so that showHeaderMessage and
                    // sendVerifyCode follow the chosen channel. The authenticator option sends no
                    // code and hides resend.
                    typeChooseCode?.type == TypeReceiveCode.AppAuthenticator.value -> {
                        loginResponse?.misaIDRes?.data?.default?.isEmail = false
                        loginResponse?.misaIDRes?.data?.default?.isPhoneNumber = false
                        loginResponse?.misaIDRes?.data?.default?.isAppAuthenticator = true
                        lnSentOTP.visibility = View.GONE
                    }
                    typeChooseCode?.type == TypeReceiveCode.Email.value -> {
                        loginResponse?.misaIDRes?.data?.default?.isEmail = true
                        loginResponse?.misaIDRes?.data?.default?.isPhoneNumber = false
                        loginResponse?.misaIDRes?.data?.default?.isAppAuthenticator = false
                        // In the three flows initData hides the chooser link and only
                        // showAnotherWayData reveals it, so verifyJson is set by the time this
                        // runs. The code goes to the email parsed from it.
                        val res = GsonHelper.getGson().fromJson(verifyJson, VerifyMisaidTeacher::class.java) as VerifyMisaidTeacher
                        presenter.sendOtp(res.user?.email.toString(), "twoFactorAuthen")
                        lnSentOTP.visibility = View.VISIBLE
                        startCountDown()
                    }
                    typeChooseCode?.type == TypeReceiveCode.PhoneNumber.value -> {
                        loginResponse?.misaIDRes?.data?.default?.isEmail = false
                        loginResponse?.misaIDRes?.data?.default?.isPhoneNumber = true
                        loginResponse?.misaIDRes?.data?.default?.isAppAuthenticator = false
                        val res = GsonHelper.getGson().fromJson(verifyJson, VerifyMisaidTeacher::class.java) as VerifyMisaidTeacher
                        presenter.sendOtp(res.user?.phoneNumber.toString(), "twoFactorAuthen")
                        lnSentOTP.visibility = View.VISIBLE
                        startCountDown()
                    }
                }
                // Refreshes the header text for the newly chosen channel.
                showHeaderMessage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initViews, so EventBus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this)
    }

    class OtpTextWatcher internal constructor() : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) { // Ignore
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) { // Ignore
        }

        override fun afterTextChanged(editable: Editable) {}
    }
}
