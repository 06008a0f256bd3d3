package vn.com.cyretro.qlthoperate.view.login.confirmotp

import android.text.Editable
import android.text.TextWatcher

class ConfirmOTPActivity {
    /**
     * All three callbacks do nothing, so attaching this watcher leaves the text and its handling
     * unchanged.
     */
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
