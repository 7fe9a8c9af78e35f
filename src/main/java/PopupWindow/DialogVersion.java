/*
 * Downloads an APK from the given URL into an app folder while showing a progress dialog, then
 * hands the file to the system package installer. The constructor builds the dialog and starts the
 * download at once. The download listener never touches views: it stores the percentage in a field
 * and posts message code 0 (finished), 1 (progress) or 2 (failed) to a Handler, which updates the
 * dialog or starts installation. The idDown flag is cleared by the dialog's dismiss listener, so a
 * download that finishes after the user dismissed the dialog does not launch the installer.
 */
package PopupWindow;

import JalsaVo.UtilBox;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvoro.dajiabang.R;

import java.io.File;

import util.DownloadUtil;

public class DialogVersion  {

    Dialog mDialog;
    boolean isCancelable;
    Context mContext;
    ProgressBar progressBar;
    TextView tvProgress;
    /**
     * Latest percentage from the download listener, read by the handler when message 1 arrives.
     */
    int progress;
    String apkUrl;
    /**
     * Stays true until the dialog is dismissed; the handler checks it before installing.
     */
    boolean idDown = true;

    public DialogVersion(Context mContext, boolean isShowProgress, boolean isCancelable, String url) {
        // With an empty or null URL nothing is set up: no dialog, no download, and every field
        // stays null.
        if(TextUtils.isEmpty(url)){return;}
        this.mContext = mContext;
        this.apkUrl = url;
        this.isCancelable = isCancelable;
        showDownLoadDialog(isShowProgress);
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so this class
     * must be created on a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Skips installation if the dialog was already dismissed, for example
                    // cancelled by the user when isCancelable is true.
                    if (!idDown) {
                        break;
                    }
                    // This dismiss also clears idDown through the listener, but only after the
                    // check above has passed.
                    mDialog.dismiss();
                    installAPK();
                    break;
                case 1:
                    progressBar.setProgress(progress);
                    // With progress 42 this shows "下载进度 :42%".
                    tvProgress.setText("下载进度 :" + progress + "%");
                    break;
                case 2:
                    mDialog.dismiss();
                    Toast.makeText(mContext, "下载失败,请通过其他方式升级版本", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * 显示下载进度对话框
     */
    protected void showDownLoadDialog(boolean isShowProgress) {
        mDialog = new Dialog(mContext, R.style.custom_progress);
        mDialog.setTitle("");
        mDialog.setContentView(R.layout.dialog_version);
        mDialog.setCancelable(false);
        progressBar = (ProgressBar) mDialog.findViewById(R.id.progress_version);
        tvProgress = (TextView) mDialog.findViewById(R.id.tv_version_progress);
        // This call overrides the setCancelable(false) above, so the final cancel behaviour is
        // whatever the caller passed.
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams attrs = mDialog.getWindow().getAttributes();
        attrs.dimAmount = 0.5f;
        mDialog.getWindow().setAttributes(attrs);
        // When isShowProgress is false the download still runs without any visible dialog, and
        // installation still follows because idDown stays true.
        if (isShowProgress && !mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                idDown = false;
            }
        });
        downLoadAPK();
    }

    /**
     * 下载apk
     *
     */

    private void downLoadAPK() {
        // The target folder and file name here must match the path that installAPK rebuilds, or
        // installation finds no file.
        DownloadUtil.get().download(apkUrl, UtilBox.getPath(mContext,"apk"), UtilBox.getProjectName()+".apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                UtilBox.Log("下载成功");
                handler.sendEmptyMessage(0);
            }
            @Override
            public void onDownloading(int mProgress) {
                UtilBox.Log("正在下载" + mProgress);
                progress = mProgress;
                handler.sendEmptyMessage(1);
            }
            @Override
            public void onDownloadFailed(Exception e) {
                UtilBox.Log("下载失败");
                handler.sendEmptyMessage(2);
            }
        });
    }
    /**
     * 安装apk
     */
    private void installAPK() {
        File apkFile =new File(UtilBox.getPath(mContext,"apk"),UtilBox.getProjectName()+".apk");
        // If the file is missing, the method returns without telling the user.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
