/*
 * A TextView that builds its text from clickable pieces: each append call wraps a string in a
 * ClickableLinkSpan and adds it to a shared builder, returning the view so calls can be chained.
 * Nothing is shown until applyText sets the builder as the text and turns on link handling. The
 * styled variant also attaches a typeface span, chosen by Android version.
 */
package vn.com.cyretro.qlthoperate.customview

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.utils.MISACommon

class TextViewClickSpannable : TextView {
    private var builder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Kept so ClickableLinkSpan and asset font loading can reach resources and assets.
     */
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.context = context
    }

    class ClickableLinkSpan(
            private var context: Context? = null,
            private var color: Int? = null,
            private var callback: ClickCallback? = null
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            callback?.onAction()
        }

        /**
         * Links are drawn without underline; a null color falls back to R.color.black, and if
         * resolving it throws, the color set by super stays.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            try {
                ds.color = color ?: context?.resources?.getColor(R.color.black)!!
            } catch (e: Exception) {

            }
        }
    }

    @JvmOverloads
    fun appendStyledClickable(
            content: String,
            integer: Int? = null,
            s: String? = null,
            callback: ClickCallback? = null
    ): TextViewClickSpannable {
        val clickSpan = ClickableLinkSpan(context, integer, callback)
        val spannableString = SpannableString(content)
            spannableString.setSpan(clickSpan, 0, content.length, 0)
        // Below Android P, the font is loaded from assets: s names the asset file, and
        // SFCompactDisplay_Regular.ttf is used when MISACommon.isNullOrEmpty(s) holds. On P and
        // later, s is ignored and Calligraphy loads the default font.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (MISACommon.isNullOrEmpty(s)) {
                val font = Typeface.createFromAsset(this.context?.assets, "SFCompactDisplay_Regular.ttf")

                spannableString.setSpan(CustomTypefaceSpan("", font), 0,
                        content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                val font = Typeface.createFromAsset(this.context?.assets, s)

                spannableString.setSpan(CustomTypefaceSpan("", font), 0,
                        content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        } else {
            spannableString.setSpan(
                    CalligraphyTypefaceSpan(TypefaceUtils.load(this.context?.assets, "SFCompactDisplay_Regular.ttf")),
                    0,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Pieces accumulate in builder and only show once applyText runs, which then starts a
        // new builder.
        builder.append(spannableString)
        return this
    }

    /**
     * Same click span and color as appendStyledClickable, but with no font span and no callback,
     * so a tap does nothing.
     */
    fun appendClickable(content: String, integer: Int?): TextViewClickSpannable {
        val clickSpan = ClickableLinkSpan(context, integer)
        val spannableString = SpannableString(content)
        spannableString.setSpan(clickSpan, 0, content.length, 0)
        builder.append(spannableString)
        return this
    }

    fun applyText() {
        try {
            // SPANNABLE makes setText copy the text, so the next pieces go to a fresh builder.
            setText(builder, BufferType.SPANNABLE)
            builder = SpannableStringBuilder()
            isClickable = true
            // LinkMovementMethod sends taps to the ClickableSpan.onClick of the touched piece.
            movementMethod = LinkMovementMethod.getInstance()
        } catch (ex: Exception) {
        }
    }

    /**
     * Implemented by callers to react when their piece of text is tapped.
     */
    interface ClickCallback {
        fun onAction()
    }
}
