/*
 * Glide model loader that turns an ImageUrlModel into a LoadData whose HttpStreamFetcher reads the
 * image as an InputStream. The Factory owns one ModelCache and hands it to every loader it builds,
 * so loaders from one factory share cached models. buildLoadData looks the model up in that cache
 * before building the fetcher, and the TIMEOUT option sets the fetcher's timeout.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Glide图片URL加载器
 * <p>
 * 为Glide提供从ImageUrlModel加载图片数据的能力。
 * 支持超时设置和模型缓存。
 */
public class HttpGlideUrlLoader implements ModelLoader<ImageUrlModel, InputStream> {

    /**
     * 超时时间配置选项
     * 默认值为2500
     */
    public static final Option<Integer> TIMEOUT = Option.of(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * 模型缓存，用于缓存ImageUrlModel
     */
    @Nullable
    private final ModelCache<ImageUrlModel, ImageUrlModel> modelCache;

    /**
     * 构造函数
     *
     * @param aModelCache 模型缓存，可以为null
     */
    public HttpGlideUrlLoader(@Nullable ModelCache<ImageUrlModel, ImageUrlModel> aModelCache) {
        modelCache = aModelCache;
    }

    /**
     * 构建加载数据
     * <p>
     * 根据图片URL模型创建ModelLoader.LoadData对象，包含获取数据的fetcher。
     *
     * @param imageUrlModel  图片URL模型
     * @param width          期望宽度
     * @param height         期望高度
     * @param options        加载选项
     * @return 加载数据对象，包含获取器和URL
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull ImageUrlModel imageUrlModel, int width, int height, @NonNull Options2 options) {
        ImageUrlModel url = imageUrlModel;
        if (modelCache != null) {
            // The cache is keyed with width and height fixed at 0, so the same URL requested at
            // any size maps to one entry. On a miss the model is stored as its own value, so a
            // later lookup of an equal model can return the stored instance.
            url = modelCache.get(imageUrlModel, 0, 0);
            if (url == null) {
                modelCache.put(imageUrlModel, 0, 0, imageUrlModel);
                url = imageUrlModel;
            }
        }

        // The timeout is read per request from the options under the TIMEOUT key, so one loader
        // can serve requests with different timeouts while the cache key ignores it.
        int timeout = options.get(TIMEOUT).intValue();
        return new LoadData<>(
                url,
                new HttpStreamFetcher(url, timeout));
    }

    /**
     * 检查是否支持处理该模型
     * <p>
     * 此loader支持所有ImageUrlModel类型。
     *
     * @param imageUrlModel 图片URL模型
     * @return 总是返回true
     */
    @Override
    public boolean handles(@NonNull ImageUrlModel imageUrlModel) {
        // Acceptance does not depend on the model's content, so no ImageUrlModel is turned away by
        // this loader.
        return true;
    }

    /**
     * Loader工厂
     * <p>
     * 用于创建HttpGlideUrlLoader实例，并管理模型缓存。
     */
    public static class Factory implements ModelLoaderFactory<ImageUrlModel, InputStream> {
        /**
         * 模型缓存实例
         */
        private final ModelCache<ImageUrlModel, ImageUrlModel> modelCache = new ModelCache(500L);

        /**
         * 构建ModelLoader
         *
         * @param multiFactory ModelLoader工厂映射
         * @return 新的HttpGlideUrlLoader实例
         */
        @NonNull
        @Override
        public ModelLoader<ImageUrlModel, InputStream> build(Options multiFactory) {
            // Each build returns a new loader, but all of them wrap this factory's single cache,
            // so cached models outlive any one loader.
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }
}
