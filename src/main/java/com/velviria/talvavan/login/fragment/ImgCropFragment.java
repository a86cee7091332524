/*
 * Crop screen: it loads the file named by the "ext_uri" argument into a CropImageView and lets the
 * user rotate the image in 90-degree steps. On done, it saves the cropped bitmap and returns the
 * saved path to the caller under the same "ext_uri" key. onViewCreated does all the setup, and
 * onClick dispatches the two buttons.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.view.crop.CropImageView;

import java.io.File;

import app.core.UserProfileUtils;

/**
 * 图片裁剪页面
 */
public class ImgCropFragment extends BaseLoginFragment implements View.OnClickListener {

    protected CropImageView cropImageView;
    protected Button rotateButton, doneButton;
    protected File imageFile;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_crop_frag, container, false);
    }

    protected void initTitle() {
        getTitleBar().setTitle(R.string.talvavan_profile_change_img_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        cropImageView = view.findViewById(R.id.talvavan_login_crop_img_iv);
        rotateButton = view.findViewById(R.id.talvavan_login_crop_rotate_btn);
        doneButton = view.findViewById(R.id.talvavan_login_crop_done_btn);
        rotateButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        cropImageView.setInitialFrameScale(1.0f);
        cropImageView.setCustomRatio(7, 5);
        // The image is set only when there is an argument bundle, a non-empty path, an existing
        // file and a decoded bitmap. In every other case the view stays empty and RATIO_1_1 is
        // never applied.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String path = bundle.getString("ext_uri");
            if (!TextUtils.isEmpty(path)) {
                imageFile = new File(path);
                if (imageFile.exists()) {
                    Bitmap bitmap = UserProfileUtils.loadBitmap(imageFile);
                    if (bitmap != null) {
                        cropImageView.setImageBitmap(bitmap);
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rotateButton) {
            // Each tap rotates the image by a further 90 degrees.
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (v == doneButton) {
            cropAndReturn();
        }
    }

    private void cropAndReturn() {
        // If saving returns an empty path, no result is set and the activity stays open.
        String path = UserProfileUtils.saveBitmap(cropImageView.getCroppedBitmap());
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.putExtra("ext_uri", path);
            // Returns RESULT_OK with the saved path under "ext_uri", then finishes the host
            // activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

}
