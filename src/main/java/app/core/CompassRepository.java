/*
 * Loads compass data through MmcHttp GET requests that use cached responses, and hands each result
 * to a Kotlin Function1 callback; one shared instance is built in the static initializer.
 * Background images and introductions use a two-hour cache and report failure as an empty list or
 * as null. Compass and category lists use a cache that lasts for the day and report each error to
 * the tracker. On an unsuccessful reply they also drop the cache entry, and on either kind of
 * failure they reissue the request, counting attempts in one retryCount field that each public
 * list load resets. Category results are filtered by id and type, sorted, reordered by the
 * listener, kept in compassList and then delivered.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.wz.platform.compass.bean.CompassBackgroundImageBean;
import com.wz.platform.compass.bean.CompassBackgroundListBean;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.bean.CompassChooseCategoryBean;
import com.wz.platform.compass.bean.CompassChooseCategoryDto;
import com.wz.platform.compass.bean.CompassIntroduceBean;
import com.wz.platform.compass.bean.CompassIntroduceResBean;
import com.wz.platform.compass.bean.CompassListBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lzy.okgo.model.Response;

/**
 * The shared instance is reached through getInstance or Companion.getRepository. Its list fields
 * change only inside the network callbacks.
 */
@StabilityInferred(parameters = 0)
public final class CompassRepository {
    /**
     * Static entry point for the shared repository, its listener and the Glide bitmap helper.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Assigned once in the static block below, before any caller can reach it.
     */
    private static final CompassRepository INSTANCE;
    /**
     * Called by the category load with each non-empty sorted list before that list is stored or
     * delivered. The default implementation reorders the list in place.
     */
    private CompassListener listener = new DefaultCompassListener();
    /**
     * Set only by a successful category load, and read by isSecondImage.
     */
    private List<CompassBean> compassList;
    /**
     * Holds the last sorted result of requestCompassList. The listener is not called on that path.
     */
    private List<CompassBean> sortedCompassList;
    /**
     * Shared by both list request chains. It counts reissued requests and is reset to 0 by
     * loadCompassList and loadCategoryList.
     */
    private int retryCount;
    /**
     * Holds the body of the last successful category response, stored as is even when it is null.
     */
    private CompassChooseCategoryDto chooseCategoryDto;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin synthetic constructor. The marker argument is ignored and construction delegates
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CompassRepository getRepository() {
            return INSTANCE;
        }

        public final CompassListener getListener() {
            return getRepository().getListener();
        }

        /**
         * Submits a Glide bitmap request with automatic disk caching. The callback runs only on
         * success, on Glide's callback thread, and gets nothing when loading fails.
         */
        public final void loadBitmap(RequestManager manager, String imageUrl, final Function1<? super Bitmap, Unit> callback) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(callback, "callback");
            manager.asBitmap().load(imageUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, Target<Bitmap> target, boolean z) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    // Returning false lets Glide carry on with its normal failure handling; the
                    // callback is never invoked on this path.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean z) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    Intrinsics.checkNotNullParameter(model, "model");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Hand out a copy so the caller does not hold Glide's pooled bitmap
                    Bitmap bitmapCopy = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight());
                    Intrinsics.checkNotNullExpressionValue(bitmapCopy, "createBitmap(...)");
                    callback.invoke(bitmapCopy);
                    // Returning true marks the resource as handled, so Glide does not also deliver
                    // it to the target.
                    return true;
                }
            }).submit();
        }
    }

    /**
     * Notified with each non-empty category list before it is stored and passed to the caller, so
     * any in-place change it makes is what the caller receives.
     */
    public interface CompassListener {
        void onCompassListChanged(List<CompassBean> list);

        /**
         * Default reordering used by DefaultCompassListener. It mutates the given list and returns
         * nothing.
         */
        public static final class ListArranger {
            // Moves the ordinary plate to the position of the first type "0" entry
            // and the Bagua plate right behind it.
            public static void arrange(CompassListener compassListener, List<CompassBean> list) {
                CompassBean next;
                CompassBean next2;
                Intrinsics.checkNotNullParameter(list, "list");
                // Finds i, the index of the first entry whose type string equals "0", or -1 when
                // there is none. For example, types ["1","0","0"] give i = 1.
                Iterator<CompassBean> it = list.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next().getType(), "0")) {
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                Iterator<CompassBean> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = it2.next();
                        if (next.isPuTongPan()) {
                            break;
                        }
                    }
                }
                CompassBean compassBean = next;
                if (compassBean != null) {
                    int iIndexOf = list.indexOf(compassBean);
                    // Moves the ordinary plate to i. If it already sits at i, the method returns
                    // early and the Bagua plate is left where it is. Example: entries A(type 1),
                    // B(type 0), C(Bagua), D(ordinary) give i = 1, and D moves to index 1, giving
                    // [A, D, B, C].
                    if (iIndexOf != -1 && iIndexOf != i) {
                        list.remove(compassBean);
                        list.add(i, compassBean);
                    } else {
                        return;
                    }
                }
                Iterator<CompassBean> it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        next2 = null;
                        break;
                    } else {
                        next2 = it3.next();
                        if (next2.isBaGuaLuoPan()) {
                            break;
                        }
                    }
                }
                CompassBean compassBean2 = next2;
                // The Bagua plate goes to i + 1. Continuing the example, C is at 3 and i becomes
                // 2, so C moves to index 2, giving [A, D, C, B]. The increment happens inside the
                // condition, so it only takes effect when the plate is found.
                if (compassBean2 != null) {
                    int iIndexOf2 = list.indexOf(compassBean2);
                    if (iIndexOf2 != -1 && iIndexOf2 != (i = i + 1)) {
                        list.remove(compassBean2);
                        list.add(i, compassBean2);
                    }
                }
            }
        }
    }

    static {
        // Eager singleton, created when the class is first initialized.
        CompassRepository compassRepository = new CompassRepository();
        INSTANCE = compassRepository;
    }

    public CompassRepository() {
    }

    public static CompassRepository getInstance() {
        return INSTANCE;
    }

    public final CompassListener getListener() {
        return this.listener;
    }

    /**
     * The request URL doubles as the cache key, and 7200000 ms is a two-hour cache lifetime.
     */
    public final void fetchBackgroundImages(final Function1<? super List<CompassBackgroundImageBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String strBgUrl = CompassApiUrls.bgUrl;
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(strBgUrl).cacheKey(strBgUrl)).cacheMode(CacheMode.LING_JI_CACHE)).cacheTime(7200000L)).execute(new ApiCallback<CompassBackgroundListBean>() {
            @Override
            public void onCacheSuccess(Response<CompassBackgroundListBean> response) {
                // Cached replies go through the same path as network replies, so the callback can
                // fire once for the cache and again for the network.
                onSuccess(response);
            }

            @Override
            public void onError(Response<CompassBackgroundListBean> response) {
                super.onError(response);
                // On a network error the callback always gets an empty list.
                callback.invoke(new ArrayList<>());
            }

            @Override
            public void onSuccess(Response<CompassBackgroundListBean> response) {
                List<CompassBackgroundImageBean> data;
                if (response == null) {
                    // With a null response, or a successful reply whose body or data is null, the
                    // callback is never invoked.
                    return;
                }
                if (response.isSuccessful()) {
                    CompassBackgroundListBean compassBackgroundListBean = response.body();
                    if (compassBackgroundListBean == null || (data = compassBackgroundListBean.getData()) == null) {
                        return;
                    }
                    callback.invoke(data);
                    return;
                }
                // A reply that is not successful yields an empty list, not silence.
                callback.invoke(CollectionsKt.emptyList());
            }
        });
    }

    public final CompassChooseCategoryDto getChooseCategoryDto() {
        return this.chooseCategoryDto;
    }

    /**
     * Fetches the introduction for one compass tag. The tag is sent as the "name" parameter, and
     * the cache key is the URL plus "tag=" and the tag.
     */
    public final void fetchCompassIntroduce(String compassTag, final Function1<? super CompassIntroduceBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(compassTag, "compassTag");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CompassApiUrls urls = CompassApiUrls.INSTANCE;
        String cacheKey = urls.getClearDescUrl() + "tag=" + compassTag;
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", compassTag, new boolean[0]);
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(urls.getClearDescUrl()).params(httpParams)).cacheKey(cacheKey)).cacheMode(CacheMode.LING_JI_CACHE)).cacheTime(7200000L)).execute(new ApiCallback<CompassIntroduceResBean>() {
            @Override
            public void onCacheSuccess(Response<CompassIntroduceResBean> response) {
                onSuccess(response);
            }

            @Override
            public void onError(Response<CompassIntroduceResBean> response) {
                super.onError(response);
                // Errors and unsuccessful replies both hand the callback null.
                callback.invoke(null);
            }

            @Override
            public void onSuccess(Response<CompassIntroduceResBean> response) {
                CompassIntroduceBean data;
                if (response == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    CompassIntroduceResBean compassIntroduceResBean = response.body();
                    if (compassIntroduceResBean == null || (data = compassIntroduceResBean.getData()) == null) {
                        // As with background images, a missing body or data ends the request with
                        // no callback.
                        return;
                    }
                    callback.invoke(data);
                    return;
                }
                callback.invoke(null);
            }
        });
    }

    /**
     * Resets the retry count, then builds request parameters and a cache key that track each
     * other. An empty type or tag is left out of both.
     */
    public final void loadCompassList(String type, String tag, String channel, final Function1<? super List<CompassBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.retryCount = 0;
        CompassApiUrls urls = CompassApiUrls.INSTANCE;
        String strPicUrl = urls.getPicUrl();
        HttpParams httpParams = new HttpParams();
        httpParams.put("channel", channel, new boolean[0]);
        if (type.length() > 0) {
            httpParams.put("type", type, new boolean[0]);
            // Type and tag are appended straight after the URL with no separator between them. For
            // example, type "2" and tag "x" make URL + "type=2tag=x".
            strPicUrl = strPicUrl + "type=" + type;
        }
        if (tag.length() > 0) {
            httpParams.put("tag", tag, new boolean[0]);
            strPicUrl = strPicUrl + "tag=" + tag;
        }
        httpParams.put("is_need_all", "0", new boolean[0]);
        // The final key ends with "&is_need_all=0&version=" and the app's version name, so a new
        // app version gets a fresh cache entry.
        requestCompassList(httpParams, ((strPicUrl + "&is_need_all=0") + "&version=" + AppInfoUtils.getVersionName(AppContextHolder.Companion.getInstance().getContext())) + "", callback);
    }

    /**
     * Kotlin default-argument bridge. Mask bit 1 replaces categoryId with -1, which means every
     * category, and bit 2 replaces type with "", which means no type filter.
     */
    public static void loadCategoryList$default(CompassRepository compassRepository, Integer num, String str, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            num = -1;
        }
        if ((i & 2) != 0) {
            str = "";
        }
        compassRepository.loadCategoryList(num, str, function1);
    }

    public final void loadCategoryList(Integer categoryId, String type, Function1<? super List<CompassBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.retryCount = 0;
        // Sends no query parameters. The cache key is the v2 URL plus "&version=" and the version
        // name, so every category and type filter shares one cached response.
        requestCategoryList(categoryId, type, new HttpParams(), (CompassApiUrls.INSTANCE.getPicV2Url() + "") + "&version=" + AppInfoUtils.getVersionName(AppContextHolder.Companion.getInstance().getContext()) + "", callback);
    }

    /**
     * Appends to list2 the beans from list whose type equals type, or every bean when type is null
     * or empty. A null or empty source list adds nothing.
     */
    private final void addBeansOfType(List<CompassBean> list, List<CompassBean> list2, String type) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (CompassBean compassBean : list) {
            if (type == null || type.length() == 0) {
                list2.add(compassBean);
            } else if (Intrinsics.areEqual(type, compassBean.getType())) {
                list2.add(compassBean);
            }
        }
    }

    private final void requestCompassList(final HttpParams httpParams, final String cacheKey, final Function1<? super List<CompassBean>, Unit> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(CompassApiUrls.INSTANCE.getPicUrl()).params(httpParams)).cacheKey(cacheKey)).cacheMode(CacheMode.VALID_FOR_TODAY)).execute(new ApiCallback<CompassListBean>() {
            // Orders beans by type parsed as an int. A non-numeric type makes Integer.parseInt
            // throw NumberFormatException while sorting.
            private final Comparator<CompassBean> typeComparator = new Comparator<CompassBean>() {
                @Override
                public final int compare(CompassBean a, CompassBean b) {
                    return ComparisonsKt.compareValues(Integer.parseInt(a.getType()), Integer.parseInt(b.getType()));
                }
            };
            final Function1<? super List<CompassBean>, Unit> $callback;
            final HttpParams $params;
            final String $tag;

            {
                // Keeps the original arguments so a retry can reissue exactly the same request.
                this.$params = httpParams;
                this.$tag = cacheKey;
                this.$callback = callback;
            }

            @Override
            public void onCacheSuccess(Response<CompassListBean> response) {
                onSuccess(response);
            }

            @Override
            public void onError(Response<CompassListBean> response) {
                super.onError(response);
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                String msg;
                if (errorInfo == null || (msg = errorInfo.getMsg()) == null) {
                    msg = "onError";
                }
                TrackerEventReporter.reportEventWithTitle("V445_compass_list_get_error|V445_罗盘图列表_请求错误", msg);
                // Retry up to three times before giving up with an empty list
                if (CompassRepository.this.retryCount < 3) {
                    CompassRepository.this.retryCount = CompassRepository.this.retryCount + 1;
                    // Because retryCount starts at 0 and gives up once it reaches 3, a failing
                    // chain makes four requests in all before the callback receives an empty list.
                    CompassRepository.this.requestCompassList(this.$params, this.$tag, this.$callback);
                } else {
                    this.$callback.invoke(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(Response<CompassListBean> response) {
                List<CompassBean> data;
                if (response != null && response.isSuccessful()) {
                    CompassListBean compassListBean = response.body();
                    if (compassListBean == null || (data = compassListBean.getData()) == null || data.isEmpty()) {
                        // A successful reply with no body, null data or an empty list returns
                        // without calling back and without retrying.
                        return;
                    }
                    // Sort by type, then by sort order
                    List<CompassBean> sorted = CollectionsKt.toList(CollectionsKt.sortedWith(data, new Comparator<CompassBean>() {
                        @Override
                        public final int compare(CompassBean a, CompassBean b) {
                            Comparator<CompassBean> comparator = typeComparator;
                            int iCompare = comparator.compare(a, b);
                            // Ties on type fall back to the numeric sort field. For example, (type
                            // 2, sort 5), (1, 3), (1, 1) come out as (1, 1), (1, 3), (2, 5).
                            return iCompare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(a.getSort()), Integer.valueOf(b.getSort())) : iCompare;
                        }
                    }));
                    CompassRepository.this.sortedCompassList = sorted;
                    this.$callback.invoke(sorted);
                    return;
                }
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                String msg;
                if (errorInfo == null || (msg = errorInfo.getMsg()) == null) {
                    msg = "response not successful";
                }
                // Unsuccessful replies are reported under the same tracker event as network
                // errors, with a different default message.
                TrackerEventReporter.reportEventWithTitle("V445_compass_list_get_error|V445_罗盘图列表_请求错误", msg);
                // Drop the cached entry before retrying
                AppCacheManager.getInstance().removeCache(this.$tag);
                if (CompassRepository.this.retryCount < 3) {
                    CompassRepository.this.retryCount = CompassRepository.this.retryCount + 1;
                    CompassRepository.this.requestCompassList(this.$params, this.$tag, this.$callback);
                } else {
                    this.$callback.invoke(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Same cache and retry scheme as requestCompassList. Category id and type are used only to
     * filter the reply on the device, not as request parameters.
     */
    private final void requestCategoryList(final Integer categoryId, final String type, final HttpParams httpParams, final String cacheKey, final Function1<? super List<CompassBean>, Unit> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(CompassApiUrls.INSTANCE.getPicV2Url()).params(httpParams)).cacheKey(cacheKey)).cacheMode(CacheMode.VALID_FOR_TODAY)).execute(new ApiCallback<CompassChooseCategoryDto>() {
            // Same numeric type ordering as the compass list, with the same parseInt requirement.
            private final Comparator<CompassBean> typeComparatorAll = new Comparator<CompassBean>() {
                @Override
                public final int compare(CompassBean a, CompassBean b) {
                    return ComparisonsKt.compareValues(Integer.parseInt(a.getType()), Integer.parseInt(b.getType()));
                }
            };
            final Function1<? super List<CompassBean>, Unit> $callback;
            final Integer $categoryId;
            final HttpParams $params;
            final String $tag;
            final String $type;

            {
                this.$categoryId = categoryId;
                this.$type = type;
                this.$params = httpParams;
                this.$tag = cacheKey;
                this.$callback = callback;
            }

            @Override
            public void onCacheSuccess(Response<CompassChooseCategoryDto> response) {
                onSuccess(response);
            }

            @Override
            public void onError(Response<CompassChooseCategoryDto> response) {
                super.onError(response);
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                String msg;
                if (errorInfo == null || (msg = errorInfo.getMsg()) == null) {
                    msg = "onError";
                }
                TrackerEventReporter.reportEventWithTitle("V445_compass_list_get_error|V445_罗盘图列表_请求错误", msg);
                // Retry up to three times before giving up with an empty list
                if (CompassRepository.this.retryCount < 3) {
                    CompassRepository.this.retryCount = CompassRepository.this.retryCount + 1;
                    CompassRepository.this.requestCategoryList(this.$categoryId, this.$type, this.$params, this.$tag, this.$callback);
                } else {
                    this.$callback.invoke(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(Response<CompassChooseCategoryDto> response) {
                if (response != null && response.isSuccessful()) {
                    ArrayList<CompassBean> arrayList = new ArrayList<>();
                    // The body is stored before it is checked, so chooseCategoryDto can become
                    // null here.
                    CompassRepository.this.setChooseCategoryDto(response.body());
                    CompassChooseCategoryDto chooseCategoryDto = CompassRepository.this.getChooseCategoryDto();
                    if (chooseCategoryDto != null) {
                        final Integer num = this.$categoryId;
                        final String str = this.$type;
                        List<CompassChooseCategoryBean> data = chooseCategoryDto.getData();
                        if (data != null) {
                            // A category id of -1 takes every category
                            for (CompassChooseCategoryBean compassChooseCategoryBean : data) {
                                // An id of -1 collects every category; any other id collects only
                                // the category whose getId matches. A null id matches nothing, so
                                // the result is empty.
                                if (num == null || num.intValue() != -1) {
                                    if (num != null && num.intValue() == compassChooseCategoryBean.getId()) {
                                        CompassRepository.this.addBeansOfType(compassChooseCategoryBean.getList(), arrayList, str);
                                    }
                                } else {
                                    CompassRepository.this.addBeansOfType(compassChooseCategoryBean.getList(), arrayList, str);
                                }
                            }
                        }
                    }
                    // An empty result after filtering ends the request silently, with no callback
                    // and no retry.
                    if (!arrayList.isEmpty()) {
                        // Sort by type, then by sort order
                        List<CompassBean> sorted = CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList, new Comparator<CompassBean>() {
                            @Override
                            public final int compare(CompassBean a, CompassBean b) {
                                Comparator<CompassBean> comparator = typeComparatorAll;
                                int iCompare = comparator.compare(a, b);
                                return iCompare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(a.getSort()), Integer.valueOf(b.getSort())) : iCompare;
                            }
                        }));
                        // The listener runs first, so compassList and the callback both see the
                        // reordered list.
                        CompassRepository.Companion.getListener().onCompassListChanged(sorted);
                        CompassRepository.this.compassList = sorted;
                        this.$callback.invoke(sorted);
                        return;
                    }
                    return;
                }
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                String msg;
                if (errorInfo == null || (msg = errorInfo.getMsg()) == null) {
                    msg = "response not successful";
                }
                TrackerEventReporter.reportEventWithTitle("V445_compass_list_get_error|V445_罗盘图列表_请求错误", msg);
                // Drop the cached entry before retrying
                AppCacheManager.getInstance().removeCache(this.$tag);
                if (CompassRepository.this.retryCount < 3) {
                    CompassRepository.this.retryCount = CompassRepository.this.retryCount + 1;
                    CompassRepository.this.requestCategoryList(this.$categoryId, this.$type, this.$params, this.$tag, this.$callback);
                } else {
                    this.$callback.invoke(new ArrayList<>());
                }
            }
        });
    }

    /**
     * True only when a category load has stored at least two entries and imgUrl equals the image
     * of the entry at index 1. A null compassList or one with fewer than two entries gives false.
     */
    public final boolean isSecondImage(String imgUrl) {
        List<CompassBean> list = this.compassList;
        if (list != null && list.size() > 1) {
            return Intrinsics.areEqual(imgUrl, list.get(1).getImg());
        }
        return false;
    }

    public final void setChooseCategoryDto(CompassChooseCategoryDto compassChooseCategoryDto) {
        this.chooseCategoryDto = compassChooseCategoryDto;
    }
}
