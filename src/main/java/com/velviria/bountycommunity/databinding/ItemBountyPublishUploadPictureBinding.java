package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;

/**
 * A picture picked for a question (or the add button), with its remove button.
 */
public abstract class ItemBountyPublishUploadPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBountyPublishUploadPictureItemImg;

  @NonNull
  public final android.widget.TextView tvBountyPublishUploadPictureItemClose;

  protected ItemBountyPublishUploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBountyPublishUploadPictureItemImg,
      android.widget.TextView tvBountyPublishUploadPictureItemClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBountyPublishUploadPictureItemImg = ivBountyPublishUploadPictureItemImg;
    this.tvBountyPublishUploadPictureItemClose = tvBountyPublishUploadPictureItemClose;
  }

  @NonNull
  public static ItemBountyPublishUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishUploadPictureBinding>inflateInternal(inflater, R.layout.item_bounty_publish_upload_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBountyPublishUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBountyPublishUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBountyPublishUploadPictureBinding>inflateInternal(inflater, R.layout.item_bounty_publish_upload_picture, null, false, component);
  }

  public static ItemBountyPublishUploadPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBountyPublishUploadPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBountyPublishUploadPictureBinding)bind(component, view, R.layout.item_bounty_publish_upload_picture);
  }
}

