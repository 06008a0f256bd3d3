/*
 * Full-screen dialog that shows a login-failure message assembled from three string resources. The
 * middle segment is coloured and clickable, and opens a web page in a browser. Tapping that link,
 * the close icon or the root view dismisses the dialog. Every dismissal finishes the hosting
 * activity with no transition animation. Layout, size and tag come from the BaseDialogFragment
 * hooks, and view lookup and text building happen in initViews.
 */
package vn.com.cyretro.qlthoperate.view.login.loginfaildialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseDialogFragment;
import vn.com.cyretro.qlthoperate.customview.TextViewClickSpannable;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class ShowErrorLoginDialog extends BaseDialogFragment {

    private HashMap viewCache;
    private TextViewClickSpannable contentText;
    private ImageView closeButton;

    @Override
    protected void initViews(View view) {
        // A null view leaves both fields null, and setupContent then skips the text and the
        // close-button listener.
        contentText = view != null ? view.findViewById(R.id.tvContent) : null;
        closeButton = view != null ? view.findViewById(R.id.ivClose) : null;
        setupContent();

        if (view != null) {
            // A tap anywhere on the root view dismisses the dialog, and the tapped view is then
            // passed to MISACommon.disableView.
            view.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View it) {
                    dismiss();
                    {
                        MISACommon.disableView(it);
                    }
                }
            });
        }

    }

    /**
     * Builds the spannable message and wires the close button inside one try block. If building
     * the text throws, for example when a null-check on a resource string fails, the close
     * listener is never attached.
     */
    private void setupContent() {
        try {

            // Each appendStyledClickable returns the TextViewClickSpannable used for the next
            // append. If any step returns null, the remaining segments and applyText are all
            // skipped.
            if (contentText != null) {
                String loginFailText = getString(R.string.you_login_fail);
                Intrinsics.checkExpressionValueIsNotNull(loginFailText, "getString(R.string.you_login_fail)");
                // The shorter overloads (JvmOverloads) leave the other arguments at their defaults
                TextViewClickSpannable loginFail = contentText.appendStyledClickable(loginFailText);
                if (loginFail != null) {
                    String comeInText = getString(R.string.come_in);
                    Intrinsics.checkExpressionValueIsNotNull(comeInText, "getString(R.string.come_in)");
                    // The middle segment gets colorPrimary as its colour and null as its third
                    // argument, plus a callback that runs when it is tapped.
                    TextViewClickSpannable comeIn = loginFail.appendStyledClickable(
                            comeInText, getResources().getColor(R.color.colorPrimary),
                            null,
                            new TextViewClickSpannable.ClickCallback() {
                                @Override
                                public void onAction() {
                                    // Dismissing here also runs onDismiss, which finishes the host
                                    // activity, so the failure screen closes while the browser
                                    // intent opens.
                                    dismiss();
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.school-portal.example"));
                                    startActivity(browserIntent);
                                }
                            });

                    if (comeIn != null) {
                        String actionSubtitle = getString(R.string.using_forget_pass_word);
                        Intrinsics.checkExpressionValueIsNotNull(actionSubtitle, "getString(R.string.using_forget_pass_word)");
                        TextViewClickSpannable appendText = comeIn.appendStyledClickable(
                                actionSubtitle);
                        // applyText runs only after all three segments have been appended.
                        if (appendText != null)
                            appendText.applyText();
                    }
                }


            }
            if (closeButton != null)
                closeButton.setOnClickListener(new View.OnClickListener() {

                    public final void onClick(View it) {
                        dismiss();
                        {
                            MISACommon.disableView(it);
                        }
                    }
                });
        } catch (Exception e) {
            // Exceptions from building the text or setting the listener are handed to
            // handleException rather than propagated, so the dialog still shows.
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_error_login;
    }

    @Override
    protected int getDialogWidth() {
        // MATCH_PARENT in both dimensions makes the dialog cover the full screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Throws if the framework passes a null dialog.
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // The activity is finished only while the fragment is still attached to it.
        if (this.getActivity() != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                // Zero enter and exit animations make the host activity close without a visible
                // transition.
                activity1.overridePendingTransition(0, 0);
            }
        }
    }

    public final void setUserName(String userName) {
    }

    @Override
    public String getDialogTag() {
        // Fixed tag under which the dialog is identified in the fragment manager.
        return "ShowErrorLoginDialog";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
