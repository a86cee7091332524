package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 资源加载回调监听
 */
public interface ResourceLoadListener<R> {

    /**
     * 资源加载失败 **/
    boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource);

    /**
     * 资源加载成功 **/
    boolean onResourceReady(R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);

}
