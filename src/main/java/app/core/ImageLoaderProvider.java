/*
 * Supplies a Coil ImageLoader to code that loads images.
 */
package app.core;

import coil.ImageLoader;

/**
 * Description: 图像加载器提供者
 */
public interface ImageLoaderProvider {
    ImageLoader getImageLoader();
}
