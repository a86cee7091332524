// Part of the OkGo 3.x stand-in, not an OkGo class: the app.server setting for the pictures that Glide
// loads (views and Compose). The manifest names this module (meta-data value "GlideModule", which
// Glide's ManifestParser reads); it puts its own loader in front of Glide's HTTP loader, so that a
// picture on a "*.example" host comes from the same server as the requests (HostOverrideInterceptor.rewrite);
// other URLs, and all URLs when app.server is unset, load as before.
package com.lzy.okgo.interceptor;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public final class HostOverrideGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        String to = HostOverrideInterceptor.rewrite(url.toStringUrl());
                        return http.buildLoadData(to.equals(url.toStringUrl()) ? url : new GlideUrl(to), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
