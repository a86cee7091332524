/*
 * Shows one of four row layouts in a RecyclerView. The layout is picked when each holder is
 * created, from an adapter-wide mode set through setViewType, not from the item itself. Callers
 * set the mode and then pass a list through setItems. Each bind casts the element at that position
 * to the bean type its holder expects: lock beans for modes 0, 1 and 3, and ad data beans for mode
 * 2 or any other value. Lock-bean rows pass clicks to the LockClickListener, while ad rows open a
 * URL and fetch their image asynchronously through loadImage, using the context captured at holder
 * creation.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.AdInfoBean;
import com.wz.platform.compass.modules.jiajvfengshui.model.BaZaiAdBean;
import com.wz.platform.compass.modules.jiajvfengshui.model.ImageListBean;
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvLockBean;
import com.wz.platform.compass.modules.jiajvfengshui.ui.view.ResizableImageView;
import com.wz.platform.compass.util.CompassIntentHelper;

import java.util.List;

import com.google.gson.Gson;
import core.ImageLoaderManager;
import com.lzy.okgo.callback.StringCallback;
import app.core.VipManager;
import app.core.ZhaiZhuApi;
import com.lzy.okgo.model.Response;

public class JiajvListRecAdapter extends RecyclerView.Adapter {

    /**
     * Holds beans of mixed types that must match the current mode, because onBindViewHolder casts
     * without checking and a wrong element throws ClassCastException; null counts as an empty
     * list.
     */
    private List<Object> items;
    private LockClickListener listener;

    //列表类型，决定创建哪种ViewHolder
    private int viewType = 0;
    /**
     * Taken from the parent in onCreateViewHolder and later used by ad clicks and loadImage;
     * loadImage casts it to Activity inside its try block, so a non-Activity context hides the ad
     * row instead of loading the image.
     */
    private Context context;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (this.viewType == 0) {
            return new LockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiajv_item_jiajv_list, parent, false));
        } else if (this.viewType == 1) {
            return new JiaJvOther(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiajv_item_jiajv_other, parent, false));
        } else if (this.viewType == 2) {
            return new JiajvAd(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiajv_item_jiajv_product, parent, false));
        } else if (this.viewType == 3) {
            return new JiaJvChoose(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiajv_item_jiajv_choose, parent, false));
        }


        return new JiajvAd(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiajv_item_jiajv_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LockViewHolder) {
            JiajvLockBean item = (JiajvLockBean) items.get(position);
            ((LockViewHolder) holder).itemImage.setImageResource(item.getImg());
            // Of the lock items, only "gate" and "balcony" show the free badge; every other name
            // hides it, so a recycled holder does not keep a stale badge.
            if (item.getName().equals("gate") || item.getName().equals("balcony")) {
                ((LockViewHolder) holder).freeImage.setVisibility(View.VISIBLE);
            } else {
                ((LockViewHolder) holder).freeImage.setVisibility(View.GONE);
            }
            // The listener field is read when the click happens, so a listener set after binding
            // still receives it, but the position is the one from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);

                    }
                }
            });
            // Each bind of the gate row restarts the pulse, so scrolling it back into view plays
            // it again. Each axis goes 1.0 to 1.03 to 1.0, and repeat count 2 means three runs in
            // total.
            if (item.getName().equals("gate")) {
                //大门的缩放呼吸动画
                ValueAnimator scaleX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 1.0f, 1.03f, 1.0f);
                scaleX.setRepeatMode(ValueAnimator.REVERSE);
                scaleX.setRepeatCount(2);

                ValueAnimator scaleY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1.0f, 1.03f, 1.0f);
                scaleY.setRepeatMode(ValueAnimator.REVERSE);
                scaleY.setRepeatCount(2);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(scaleX);
                // Both animators are added with separate play calls and no ordering, so they start
                // together and the view scales evenly; the set's 1000 ms duration overrides each
                // child's duration.
                animatorSet.play(scaleY);

                animatorSet.setDuration(1000);
                animatorSet.start();

            }


        } else if (holder instanceof JiaJvOther) {
            JiajvLockBean item = (JiajvLockBean) items.get(position);
            ((JiaJvOther) holder).image.setImageResource(item.getImg());
            ((JiaJvOther) holder).title.setText(item.getCnDesc());
            ((JiaJvOther) holder).desc.setText(item.getCnName());

            ((JiaJvOther) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                }
            });


        }


        //广告模块
        else if (holder instanceof JiajvAd) {
            BaZaiAdBean.DataBean bean = (BaZaiAdBean.DataBean) items.get(position);

            Gson parser = new Gson();
            // The ad's name, description and click URL come from JSON carried in extend_info,
            // which is parsed again on every bind.
            AdInfoBean adInfo = parser.fromJson(bean.getExtend_info(), AdInfoBean.class);
            ((JiajvAd) holder).desc.setText(adInfo.getDesc());
            ((JiajvAd) holder).name.setText(adInfo.getName());

            // The bean's group value is sent as the request key, so every bind of an ad row starts
            // a new network request.
            loadImage(bean.getGroup(), ((JiajvAd) holder).image, holder.itemView);


            ((JiajvAd) holder).know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompassIntentHelper.openUrl(context, adInfo.getUrl());
                }
            });

        } else if (holder instanceof JiaJvChoose) {



            JiajvLockBean item = (JiajvLockBean) items.get(position);
            ((JiaJvChoose) holder).image.setImageResource(item.getImg());
            ((JiaJvChoose) holder).fangwei.setText(item.getCnName());

            //判断是否已经购买。
            if (VipManager.getInstance().isCompassVip()) {
                ((JiaJvChoose) holder).lock.setVisibility(View.GONE);
            } else {
                if (item.getName().equals("gate") || item.getName().equals("balcony") ||item.getName().equals("master")) {
                    ((JiaJvChoose) holder).lock.setVisibility(View.GONE);
                } else {
                    ((JiaJvChoose) holder).lock.setVisibility(View.VISIBLE);
                }
            }


            ((JiaJvChoose) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                }
            });

        }


    }

    /**
     * Holder for mode 3; the lock ConstraintLayout is an overlay whose visibility is set on every
     * bind.
     */
    public class JiaJvChoose extends RecyclerView.ViewHolder {

        private final TextView fangwei;
        private final ImageView image;
        private final ConstraintLayout lock;

        public JiaJvChoose(@NonNull View itemView) {
            super(itemView);
            fangwei = itemView.findViewById(R.id.jiajvChooseFangwei);
            lock = itemView.findViewById(R.id.jiajvLock);
            image = itemView.findViewById(R.id.jiajvChooseImg);


        }
    }


    //加载广告图片，失败时隐藏条目
    private void loadImage(String url, ImageView image, View view) {
        // Parses the response into an image list and loads the first image of the first entry's
        // first material. A null body or an empty list returns early, leaving the image unchanged
        // and the row visible. Any exception from the nested get(0) lookups or the Activity cast
        // hides the whole row. Errors are ignored. Cached responses go through the same success
        // path, so the image can load once from cache and again from the network.
        ZhaiZhuApi.requestGroupImages(context, url, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) return;
                if (response.body() == null) return;
                ImageListBean bean = new Gson().fromJson(response.body(), ImageListBean.class);

                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    return;
                }

                try {
                    ImageLoaderManager.getInstance().loadImage((Activity) context, bean.getList().get(0).getMaterial().get(0).getImg_url(), image, R.drawable.jiajv_loadimage_error);

                } catch (Exception e) {
                    view.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Response<String> response) {

            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                onSuccess(response);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setItems is called the list is null, so the adapter reports no rows.
        if (items == null) {

            return 0;
        }
        return items.size();

    }


    public class LockViewHolder extends RecyclerView.ViewHolder {
        private final ResizableImageView itemImage;
        private final ImageView decorImage;
        private final ResizableImageView freeImage;

        public LockViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.jiajvItemImg);
            decorImage = itemView.findViewById(R.id.jiajvItemDec);
            freeImage = itemView.findViewById(R.id.jiajvjFree);

        }
    }


    public class JiaJvOther extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView image;


        private final TextView desc;

        public JiaJvOther(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.jiajvText);
            image = itemView.findViewById(R.id.jiajvItemImg);
            desc = itemView.findViewById(R.id.jiajvDesc);

        }
    }


    public class JiajvAd extends RecyclerView.ViewHolder {
        private final TextView know;
        private final TextView name;
        private final ImageView image;
        private final TextView desc;

        public JiajvAd(@NonNull View itemView) {
            super(itemView);
            know = itemView.findViewById(R.id.jiajvProductKnow);
            name = itemView.findViewById(R.id.jiajvProductName);
            desc = itemView.findViewById(R.id.jiajvProductDesc);

            image = itemView.findViewById(R.id.jiajvProductImg);

        }
    }


    public void setListener(LockClickListener listener) {
        this.listener = listener;
    }

    //数据设置
    public void setItems(List<Object> items) {
        this.items = items;
        // The list is stored by reference, so later changes to it need another setItems or notify
        // call before the RecyclerView sees them.
        notifyDataSetChanged();
    }

    //设置viewType 0 列表 1 其他 2 广告 3 选择
    public void setViewType(int viewType) {
        // No notify happens here, so the new mode only affects holders created afterwards; set it
        // before setItems so the first rows get the right layout.
        this.viewType = viewType;
    }

    /**
     * Called only from lock-bean rows (modes 0, 1 and 3) with the bind-time position; ad rows
     * never call it.
     */
    public interface LockClickListener {
        void onItemClick(int position, JiajvLockBean item);
    }

}
