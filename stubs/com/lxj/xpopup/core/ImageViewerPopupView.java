// Stand-in for XPopup 2.x: core.ImageViewerPopupView, a full-window black pager of images. Each page
// is made by the XPopupImageLoader's createView (with a ProgressBar it shows while loading); an
// optional "n/N" indicator, placeholder box, endless paging and save button (saves the loader's
// downloadImage file to the device's Pictures) follow the setters.
package com.lxj.xpopup.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView implements View.OnClickListener {
    private static final int ENDLESS_PAGES = 100000;

    protected FrameLayout container;
    protected ViewPager pager;
    protected TextView indicator, saveButton;
    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected ImageView srcView;
    protected int position;
    protected boolean isShowSaveButton = true;
    protected boolean isShowIndicator = true;
    protected boolean isShowPlaceholder = true;
    protected boolean isInfinite;
    protected int placeholderColor = -1, placeholderStrokeColor = -1;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        container = new FrameLayout(getContext());
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager = new ViewPager(getContext());
        container.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        ((FrameLayout.LayoutParams) indicator.getLayoutParams()).bottomMargin = dp(24);
        saveButton = new TextView(getContext());
        saveButton.setTextColor(Color.WHITE);
        saveButton.setText("保存");
        saveButton.setPadding(dp(12), dp(6), dp(12), dp(6));
        saveButton.setOnClickListener(this);
        container.addView(saveButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        ((FrameLayout.LayoutParams) saveButton.getLayoutParams()).setMargins(0, 0, dp(16), dp(20));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return container;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
        saveButton.setVisibility(isShowSaveButton ? VISIBLE : GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite && urls.size() > 1 ? ENDLESS_PAGES : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int page) {
                int real = page % urls.size();
                FrameLayout frame = new FrameLayout(parent.getContext());
                if (isShowPlaceholder && srcView != null) frame.addView(placeholder(), placeholderParams());
                ProgressBar progressBar = new ProgressBar(parent.getContext());
                progressBar.setVisibility(GONE);
                if (imageLoader != null) {
                    View view = imageLoader.createView(real, urls.get(real), ImageViewerPopupView.this, null, progressBar);
                    frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                frame.addView(progressBar, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
                parent.addView(frame);
                return frame;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int page, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                ImageViewerPopupView.this.onPageSelected(page);
            }
        });
        int start = isInfinite && urls.size() > 1 ? ENDLESS_PAGES / 2 / urls.size() * urls.size() + position : position;
        pager.setCurrentItem(start, false);
        showIndicator();
    }

    private View placeholder() {
        View box = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(placeholderColor != -1 ? placeholderColor : 0x33FFFFFF);
        if (placeholderStrokeColor != -1) shape.setStroke(dp(1), placeholderStrokeColor);
        box.setBackground(shape);
        return box;
    }

    private FrameLayout.LayoutParams placeholderParams() {
        return new FrameLayout.LayoutParams(Math.max(srcView.getWidth(), dp(48)), Math.max(srcView.getHeight(), dp(48)), Gravity.CENTER);
    }

    /** Called when the pager settles on a page. */
    public void onPageSelected(int page) {
        position = page % Math.max(1, urls.size());
        showIndicator();
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, position);
    }

    private void showIndicator() {
        indicator.setText((position + 1) + "/" + urls.size());
    }

    /** The save button: saves the current image to the device's Pictures. */
    @Override
    public void onClick(View v) {
        if (v != saveButton || imageLoader == null || urls.isEmpty()) return;
        final Context context = getContext();
        final Object url = urls.get(position);
        new Thread(() -> {
            boolean ok = save(context, imageLoader.downloadImage(context, url));
            post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static boolean save(Context context, File file) {
        if (file == null || !file.exists()) return false;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls = new ArrayList<>();
        this.urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setOnSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveButton = show;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.isShowIndicator = show;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        this.isShowPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.isInfinite = infinite;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }
}
