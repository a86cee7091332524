/*
 * Shows a goods item as a wallpaper, with the wish name and birthday over it and a particle
 * animation, and lets the user save the framed layout to the gallery. Saving hides the save
 * button, draws wallpaperLayout into a bitmap, writes it as a JPEG through MediaStore and shows a
 * toast for the result. The picture comes from the "shengpinbaseinfo" extra; the optional
 * "shengpin" extra supplies the text and chooses the expired picture when its status is "expired".
 * Tapping the goods image closes the screen.
 */
package com.velviria.cangbaoge.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.ShapeFlowView;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.FloatingShape;
import core.ImageLoaderManager;
import app.core.DebugConfig;
import app.core.CbgDebugToastUtil;
import app.core.ShapeEntity;

import com.wz.platform.base.view.FontTextView;

public class CbgWallpaperActivity extends CbgBaseActivity implements View.OnClickListener {

	private FontTextView nameText;
	private FontTextView birthdayText;
	private FrameLayout wallpaperLayout;

	private ShengPin goods;
	private ShengPinBaseInfo baseInfo;
	private TextView saveButton;
	private ImageView spImageView;

	/**
	 * Draws the view onto a black bitmap of its current size. A view that has not been measured
	 * has zero width, createBitmap then throws, and the method returns null, which saveWallpaper
	 * reports as a failed save.
	 */
	private Bitmap captureView(View view) {
		try {
			int w = view.getWidth();
			int h = view.getHeight();

			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			c.drawColor(Color.BLACK);
			view.layout(0, 0, w, h);
			view.draw(c);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Inserts a gallery row with name, description and JPEG type, then writes the bitmap at
	 * quality 100 to the returned URI. Any exception while opening or writing the stream makes it
	 * return false.
	 */
	private Boolean saveBitmapToGallery(Context context, Bitmap bitmapImage, String saveName) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, saveName);
		contentValues.put(MediaStore.Images.Media.DESCRIPTION, saveName);
		contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri uri = context.getContentResolver()
				.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
		try {
			OutputStream outStream = context.getContentResolver().openOutputStream(uri);
			bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	private void saveWallpaper(View view) {
		Bitmap bitmap = captureView(view);
		try {
			if (bitmap == null) {
				Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
			} else {
				boolean isSaved = saveBitmapToGallery(getActivity(), bitmap, "lingji_cbg_"
						+ System.currentTimeMillis());
				if (isSaved) {
					Toast.makeText(getActivity(), "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.cbg_wall_save) {// 保存壁纸
			CbgDebugToastUtil.onWallpaperSave(CbgWallpaperActivity.this
					.getActivity());
			// The button is hidden while the capture runs on this thread, so it does not appear in
			// the saved image, and is shown again afterwards.
			saveButton.setVisibility(View.INVISIBLE);
			saveWallpaper(wallpaperLayout);
			saveButton.setVisibility(View.VISIBLE);
		} else if (arg0.getId() == R.id.cbg_wall_spview) {// 点击关闭
			CbgDebugToastUtil.onWallpaperClose(CbgWallpaperActivity.this.getActivity());
			finish();
		}

	}

	@Override
	public void onDataLoaded() {
	}

	/**
	 * The 100 shapes are created only the first time, while the view has none; later calls only
	 * restart the animation. Each shape's first argument is a random value in the range 0 up to
	 * 40.
	 */
	public void startParticleEffect() {
		ShapeFlowView flowView = (ShapeFlowView) findViewById(R.id.cbg_sp_item_flow);
		flowView.setVisibility(View.VISIBLE);
		if (!flowView.hasShapeEntity()) {
			DebugConfig.log("[Spadapter] 开启粒子效果...");
			List<ShapeEntity> entities = new ArrayList<ShapeEntity>();
			for (int i = 0; i < 100; i++) {
				entities.add(new FloatingShape(Math.random() * 40, (float) 0.4, wallpaperLayout));
			}
			flowView.setShapeEntity(entities);
		}
		flowView.start(300L);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cbg_wallpaper_layout);

		birthdayText = (FontTextView) findViewById(R.id.wallper_user_wish_birthday_tv);
		nameText = (FontTextView) findViewById(R.id.wallper_user_wish_name_tv);
		wallpaperLayout = (FrameLayout) findViewById(R.id.cbg_wallpaper_layout);
		spImageView = (ImageView) findViewById(R.id.cbg_wall_spview);
		spImageView.setOnClickListener(this);
		saveButton = (TextView) findViewById(R.id.cbg_wall_save);
		saveButton.setOnClickListener(this);

		// 开启粒子
		startParticleEffect();

		Intent intent = this.getIntent();
		// baseInfo is read in every branch below, whereas goods may be absent.
		baseInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");
		// 加载圣品
		goods = (ShengPin) intent.getSerializableExtra("shengpin");
		if (goods != null) {
			String wishName = goods.getWish_name();
			// An empty or missing wish name clears the text; any other name is formatted into the
			// name resource.
			if (wishName == null || wishName.equals("")) {
				nameText.setText("");
			} else {
				String nameFormat = getActivity().getString(R.string.cbg_mygoods_yuanzhu_name);
				String fullName = String.format(nameFormat, wishName);
				nameText.setText(fullName);
			}
			String birthdayStr = goods.getWish_birthday_str();
			if (birthdayStr == null || birthdayStr.equals("")) {
				birthdayText.setText("");
			} else {
				birthdayText.setText(birthdayStr);
			}

			// 加载度数圣品 过期或者没过期
			String goodsStatus = goods.getUser_goods_status();

			// Only the "expired" status selects the expire picture; any other or missing status,
			// and a missing goods extra, use the distinct picture.
			if (goodsStatus != null && goodsStatus.equals("expired")) {

				String distinctpic = baseInfo.getGoods_expire_pic();
				ImageLoaderManager.getInstance().loadImage(getActivity(), distinctpic,
						spImageView, R.drawable.cbg_sp_detail_default);
			} else {
				String distinctpic = baseInfo.getGoods_distinct_pic();
				ImageLoaderManager.getInstance().loadImage(getActivity(), distinctpic,
						spImageView, R.drawable.cbg_sp_detail_default);
			}
		} else {
			String distinctpic = baseInfo.getGoods_distinct_pic();
			ImageLoaderManager.getInstance().loadImage(getActivity(), distinctpic,
					spImageView, R.drawable.cbg_sp_detail_default);
		}

	}

	@Override
	protected void onDestroy() {
		DebugConfig.log("shengpin activity onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
