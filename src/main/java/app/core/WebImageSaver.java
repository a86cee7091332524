/*
 * Lets a user save an image shown in a WebView: a long press on an image opens a small popup, and
 * tapping it loads the image and saves it as a timestamped JPEG. setupTouchListeners must be
 * called to hook the WebView, and the host Activity must pass onRequestPermissionsResult on so the
 * permission request can finish. The touch listener records the last finger position used to place
 * the popup. The long press stores the image URL in lastImageUrl, and saving goes through an
 * optional explanation dialog and a storage permission request before the file is written.
 */
package app.core;

import core.ImageLoaderManager;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import oms.mmc.R;
import kotlin.jvm.functions.Function0;

/**
 * 用于WebView中，预览大图保存
 */

public class WebImageSaver {
    private WebView webView;
    private Activity activity;
    private Context context;
    private int lastTouchX;
    private int lastTouchY;
    private String lastImageUrl;
    private PermissionRequester permissionRequester;

    public WebImageSaver(Activity activity, WebView webView) {
        this.webView = webView;
        this.activity = activity;
        permissionRequester = new PermissionRequester();
        this.context = webView.getContext();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 设置监听器
     */
    public void setupTouchListeners() {
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The position is recorded on every touch, and returning false leaves the event to
                // the WebView so scrolling and clicks still work.
                lastTouchX = (int) motionEvent.getX();
                lastTouchY = (int) motionEvent.getY();
                return false;
            }
        });

        //对WebView设置长按监听
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView webView = (WebView) view;
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result) return false;
                int type = result.getType();
                // A popup is built for any known hit type, but it is shown only for IMAGE_TYPE.
                // Returning false does not consume the long press.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) return false;
                //弹出保存图片的对话框
                final PopupWindow popupWindow = new PopupWindow(View.inflate(context, R.layout.alc_web_popwindow, null), dpToPx(120), dpToPx(45));
                popupWindow.setOutsideTouchable(true);
                popupWindow.getContentView().findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // lastImageUrl comes from the latest long press on an image; when it is
                        // empty, the failure toast is shown and nothing is loaded.
                        if (TextUtils.isEmpty(lastImageUrl)) {
                            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                        } else {
                            ImageLoaderManager.getInstance().loadBitmap(activity, lastImageUrl, new BitmapListener() {
                                @Override
                                public void onStart() {
                                    // For a data:image URI the bitmap is decoded straight from the
                                    // string and passed to the permission step.
                                    if (lastImageUrl.startsWith("data:image")) {
                                        //如果是Base64格式，应该在这里解码
                                        Bitmap bitmap = decodeBase64Bitmap(lastImageUrl);
                                        checkStoragePermission(bitmap);
                                    }
                                }

                                @Override
                                public void onBitmapReady(Bitmap bitmap) {
                                    checkStoragePermission(bitmap);
                                }
                            });
                        }
                    }
                });

                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // 获取图片的路径
                    lastImageUrl = result.getExtra();
                    // 显示按钮
                    popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, lastTouchX, lastTouchY + 10);
                }
                return false;
            }
        });
    }

    private void requestStoragePermissionAndSave(final Bitmap bitmap) {
        // On API 33 (TIRAMISU) and later READ_MEDIA_IMAGES is requested, and on older versions
        // WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissionRequester.setCallback(new PermissionRequestCallback() {
            @Override
            public void onGranted() {
                saveBitmapToFile(bitmap);
            }

            @Override
            public void onDenied(String[] permissions) {
                Toast.makeText(context, R.string.lingji_save_no_permission, Toast.LENGTH_SHORT).show();
            }
        }).attach(activity).request(activity, 250, permission);
    }

    private void checkStoragePermission(Bitmap bitmap) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Without the permission, the user first sees an explanation dialog, and the request
        // starts only after they press confirm, while cancel just closes it. With the permission
        // already granted, the same request path still runs, and onGranted then saves.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale(() -> {
                requestStoragePermissionAndSave(bitmap);
                return null;
            });
        } else {
            requestStoragePermissionAndSave(bitmap);
        }
    }

    private void showPermissionRationale(Function0<Void> callback) {
        new android.app.AlertDialog.Builder(context)
                .setTitle("温馨提醒")
                .setMessage("具体功能：存储截图\n权限：访问设备文件\n用途：我们需要访问您设备上的照片、媒体内容和文件，存储以上截图内容。")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    callback.invoke();
                    dialog.dismiss();
                }).create().show();
    }

    public int dpToPx(final int dp) {
        // Converts dp to pixels and rounds half up, e.g. 45dp at density 2.75 gives 123.75 + 0.5,
        // which truncates to 124.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }


    public Bitmap decodeBase64Bitmap(String base64Image) {
        //带声明类型的Base64例如原生的data:image/png;base64,
        String[] split = base64Image.split(",");
        Bitmap bitmap = null;
        try {
            byte[] bytes;
            bytes = Base64.decode(split[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private void saveBitmapToFile(Bitmap bitmap) {
        /// 保存图片到本地
        try {
            // A null bitmap shows the failure toast and nothing is written.
            if (bitmap == null || bitmap.equals("")) {
                Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            // The file name is the current time in milliseconds plus ".jpg", so each save gets a
            // new name unless two saves fall in the same millisecond.
            final String fileName = System.currentTimeMillis() + ".jpg";
            ImageFileUtils.saveBitmap(context, bitmap, fileName);
            Toast.makeText(activity, activity.getString(R.string.lingji_save_path), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // An exception while saving is only printed, so the user sees no toast in that case.
            e.printStackTrace();
        }
    }

}
