package com.qq.e.comm.compliance;

/** Stand-in for GDT's download-confirm callback: the user's answer to "download this app?". */
public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
