package com.belvilin.ads.gdt;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import com.jxhy.flycrop.R;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks the user to confirm a GDT app download: shows the app info page with a confirm and a
 * cancel button. Closing the dialog in any other way counts as cancel.
 */
public class DownloadApkConfirmDialogWebView extends Dialog {

    public DownloadApkConfirmDialogWebView(Context context, String appInfoUrl, DownloadConfirmCallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_download_confirm);
        ((WebView) findViewById(R.id.download_confirm_web)).loadUrl(appInfoUrl);
        // cancel() runs the cancel listener, as back and a tap outside do; dismiss() does not.
        setOnCancelListener(dialog -> {
            if (callBack != null) {
                callBack.onCancel();
            }
        });
        findViewById(R.id.download_confirm_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.download_confirm_ok).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onConfirm();
            }
            dismiss();
        });
    }
}
