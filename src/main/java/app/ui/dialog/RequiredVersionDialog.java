/*
 * Shows a mandatory-update prompt whose only action opens the app's store page. As in
 * NotifyVersionDialog, show builds a separate, non-cancelable AlertDialog from a custom layout
 * instead of showing this object's own window.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class RequiredVersionDialog extends androidx.appcompat.app.AlertDialog {
    private Context context;
    private String title, message;
    private androidx.appcompat.app.AlertDialog dialog;

    public RequiredVersionDialog(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void show() {
        try {
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
            LayoutInflater li = LayoutInflater.from(this.context);
            View dialogView = li.inflate(R.layout.dialog_requied_notify_version, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            TextView tvUpdate = dialogView.findViewById(R.id.tvUpdate);
            tvTitle.setText(title);
            tvContent.setText(message);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            // The transparent window background leaves the layout's own background as the only one
            // visible.
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The click never dismisses the dialog, so it stays on screen after the store opens,
            // and back or an outside touch cannot close it.
            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a network, the store URL resource is formatted with the package name
                    // and opened. Without one, an error toast appears, which requires the context
                    // to be an Activity.
                    if (MISACommon.checkNetwork(context))
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(context.getString(R.string.appirator_market_url), context.getPackageName()))));
                    else
                        MISACommon.showToastError((Activity) context, context.getResources().getString(R.string.ConnectToRun));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
