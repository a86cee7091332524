/*
 * Lets the user pick a profile photo from the camera or the gallery, sends it to the login
 * listener's crop screen, and reports the cropped path. showPicker stores the choice in source and
 * calls checkPermission. That either launches the system photo picker or requests the needed
 * permission before opening a camera or gallery intent. The host activity must forward
 * onActivityResult. Codes 101 (gallery) and 102 (camera) lead to the crop under code 103, and 103
 * delivers the path to the Listener.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;

public class ImagePicker {

    public interface Listener {
        void onImageSelected(String imagePath);
    }

    private Activity activity;
    private String authority;
    private int source; // 0: 相机, 1: 相册
    private ActivityResultLauncher<PickVisualMediaRequest> pickerLauncher;
    private RequestPermissionLauncher permissionLauncher;
    /**
     * Set together with photoFile by openCamera; photoFile is what the 102 result reads back.
     */
    private Uri outputUri;
    private File photoFile;
    private Listener listener;

    public ImagePicker(Activity activity) {
        this.activity = activity;
        // Must match a FileProvider authority declared for the app, or getUriForFile in
        // toContentUri fails.
        this.authority = activity.getPackageName() + ".mmc.sdk.share.provider";

        // For other activities both launchers stay null, and checkPermission then does nothing.
        // registerForActivityResult must run before the activity starts, so build the picker
        // early.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            permissionLauncher = new RequestPermissionLauncher((ActivityResultCaller) fragmentActivity);
            pickerLauncher = fragmentActivity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onPicked(uri)
            );
        }
    }

    private Uri toContentUri(File file) {
        return FileProvider.getUriForFile(activity, authority, file);
    }

    /**
     * Copies the chosen content into a new file from createPhotoFile so the crop screen gets a
     * file path. A null uri or a stream that cannot be opened shows the no-image message.
     */
    private void handleImageUri(Uri uri) {
        if (uri != null) {
            InputStream is = null;
            try {
                is = activity.getContentResolver().openInputStream(uri);
                File savePhoto = UserProfileUtils.createPhotoFile();
                UserProfileUtils.copyStreamToFile(is, savePhoto);
                LoginListener nameAuth = AccountManager.getInstance().getLoginListener();
                if (nameAuth != null) {
                    nameAuth.showImageCrop(activity, savePhoto.getAbsolutePath(), 103);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                MessageHelper.getInstance().showMessage(activity, R.string.talvavan_profile_change_head_noimg);
            } finally {
                // Closes the stream on every path, including after a failed copy.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            MessageHelper.getInstance().showMessage(activity, R.string.talvavan_profile_change_head_noimg);
        }
    }

    /**
     * A null uri from the system picker means nothing was chosen, so it is ignored without a
     * message, unlike handleImageUri.
     */
    private void onPicked(Uri uri) {
        if (uri != null) {
            handleImageUri(uri);
        }
    }

    private void onPermissionGranted() {
        dispatchSource();
    }

    /**
     * Any other source value, such as a third dialog item, opens nothing.
     */
    private void dispatchSource() {
        if (source == 0) {
            openCamera();
        } else if (source == 1) {
            openGallery();
        }
    }

    private void openGallery() {
        // API 33 and up picks from MediaStore images with ACTION_PICK, older versions use
        // ACTION_GET_CONTENT; both report under 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 101);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 101);
        }
    }

    /**
     * The capture writes into the file passed as EXTRA_OUTPUT, so the 102 result checks photoFile
     * rather than reading the returned intent.
     */
    private void openCamera() {
        File tempPhoto = UserProfileUtils.createPhotoFile();
        outputUri = toContentUri(tempPhoto);
        photoFile = tempPhoto;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Example: source 1 on API 33 selects tip2 and READ_MEDIA_IMAGES. These are used only when the
     * listener requires the permission path; otherwise the photo picker opens directly.
     */
    private void checkPermission() {
        boolean useCamera = source == 0;
        int tipResId;
        String permission;
        if (useCamera) {
            tipResId = R.string.talvavan_profile_change_img_permission_tip;
            permission = Manifest.permission.CAMERA;
        } else {
            tipResId = R.string.talvavan_profile_change_img_permission_tip2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
        }

        // On API 33+ the gallery goes through the system photo picker unless the login listener asks for the permission path
        LoginListener loginListener = AccountManager.getInstance().getLoginListener();
        if (source == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (loginListener == null || !loginListener.requiresMediaPermission())) {
            PickVisualMediaRequest build = new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build();
            if (pickerLauncher != null) {
                pickerLauncher.launch(build);
            }
        } else {
            String tip = activity.getResources().getString(tipResId);
            if (permissionLauncher != null) {
                // The camera or gallery opens only after the launcher reports the permission
                // granted.
                permissionLauncher.launchByTip(permission, tip, () -> {
                    onPermissionGranted();
                    return null;
                });
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    handleImageUri(intent.getData());
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a file that exists after capture goes to the crop; a missing file shows
                    // the no-image message.
                    if (photoFile != null && photoFile.exists()) {
                        LoginListener nameAuth = AccountManager.getInstance().getLoginListener();
                        if (nameAuth != null) {
                            nameAuth.showImageCrop(activity, photoFile.getAbsolutePath(), 103);
                        }
                    } else {
                        MessageHelper.getInstance().showMessage(activity, R.string.talvavan_profile_change_head_noimg);
                    }
                }
                break;
            case 103:
                if (resultCode == Activity.RESULT_OK && listener != null) {
                    // The crop screen returns the image path in the "ext_uri" extra.
                    listener.onImageSelected(intent.getStringExtra("ext_uri"));
                }
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The clicked item index becomes source, so the string array must list camera first and
     * gallery second.
     */
    public void showPicker() {
        String[] items = activity.getResources().getStringArray(R.array.talvavan_profile_change_img_array);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.talvavan_profile_change_img_text)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        source = which;
                        checkPermission();
                    }
                })
                .create()
                .show();
    }
}
