/*
 * Shows an optional-update prompt with a title, a message and two actions: close the prompt, or
 * open the app's store page. show builds and displays a separate AlertDialog from a custom layout
 * and keeps it in the dialog field, so the click handlers can dismiss it; this object's own window
 * is not shown. The prompt cannot be cancelled by back press or an outside touch, so only the two
 * actions close it.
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

public class NotifyVersionDialog extends androidx.appcompat.app.AlertDialog {
    private Context context;
    private String title, message;
    private androidx.appcompat.app.AlertDialog dialog;

    public NotifyVersionDialog(Context context, String title, String message) {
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
            View dialogView = li.inflate(R.layout.dialog_notify_version, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            TextView tvNoUpdate = dialogView.findViewById(R.id.tvNoUpdate);
            TextView tvUpdate = dialogView.findViewById(R.id.tvUpdate);
            tvTitle.setText(title);
            tvContent.setText(message);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            // The transparent window background leaves the custom layout's own background as the
            // only one visible.
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            tvNoUpdate.setOnClickListener((view) -> {
                dialog.dismiss();
            });
            tvUpdate.setOnClickListener((view) -> {
                if (MISACommon.checkNetwork(context)) {
                    // The store URL string resource is used as a format pattern and filled with
                    // this app's package name. Without a network, a toast appears instead and the
                    // prompt stays open; that toast requires context to be an Activity.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(context.getString(R.string.appirator_market_url), this.context.getPackageName()))));
                    dialog.dismiss();
                } else {
                    MISACommon.showToastError((Activity) context, context.getResources().getString(R.string.ConnectToRun));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
