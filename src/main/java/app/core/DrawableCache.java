/*
 * Loads drawables by integer id and keeps weak references to their constant states, so repeat
 * requests share one source. loadDrawable first checks the cache. For ids in the 2000, 3000 and
 * 4000 blocks it then builds a drawable from DrawableTables rows through DrawableFactory. When
 * that yields nothing, it decodes an image through the index in the bundled assets/data.bin.
 * getDrawable is the unscaled entry point. clear recycles cached bitmaps and drops the singleton,
 * so the next getInstance starts fresh.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.graphics.drawable.NinePatchDrawable;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public final class DrawableCache 
{
    /**
     * Maps an id to a weak reference to its drawable's ConstantState; the state may be collected
     * at any time, so an entry can point to nothing.
     */
    private HashMap <Integer, WeakReference <ConstantState> > cache;
    private Context context;
    private static DrawableCache instance;

    /**
     * 传递一个上下文给对象实例化
     */
    private DrawableCache(Context context) {
        super();
        cache = new HashMap<Integer, WeakReference<Drawable.ConstantState>>();
        this.context = context;
    }

    /**
     * 得到一个实例化的对象
     */
    public static DrawableCache getInstance(Context context) {
        // The first call's Context is kept for the life of the instance, and contexts passed on
        // later calls are ignored until clear resets it.
        if (instance == null) {
            instance = new DrawableCache(context);
        }
        return instance;
    }

    /**
     * 得到相应的文件
     * 
     * @return 对应获得的文件
     */
    public Drawable getDrawable(int drawableId) {
        // Passing -1 for both sizes selects the branch that keeps a decoded bitmap at its own
        // size.
        return loadDrawable(drawableId, -1, -1);
    }

    /**
     * 得到相应的文件
     * 
     * @return 对应获得的文件
     */
    public Drawable loadDrawable(int drawableId, int w, int h) {
        // Negative ids return null without touching the cache.
        if (drawableId < 0) {
            return null;
        }

        Drawable d = null;
        WeakReference <ConstantState> weakRef;
        weakRef = cache.get(drawableId);

        // The key is the id alone, so a hit returns a new drawable from the stored state whatever
        // w and h are now; a cleared reference is removed and the drawable is rebuilt below.
        if (weakRef != null) {
            ConstantState state = weakRef.get();
            if (state != null) {
                return state.newDrawable();
            }
            else {
                cache.remove(drawableId);
            }
        }

        // Splits the id into a block of a thousand and an index within it: 3012 gives block 3000
        // and index 12.
        int tableBlock = drawableId / 1000 * 1000;
        int tableIndex = drawableId - tableBlock;
        switch (tableBlock) {
        case 2000:
            // Each of the four ids in the row is loaded recursively with the same w and h, so
            // those parts also pass through the cache.
            int[] combinedItems = DrawableTables.a[tableIndex];
            d = DrawableFactory.d(loadDrawable(combinedItems[0], w, h), loadDrawable(combinedItems[1], w, h),
                    loadDrawable(combinedItems[2], w, h), loadDrawable(combinedItems[3], w, h));
            break;
        case 3000:
            int auraColor = DrawableTables.e[tableIndex];
            int[] textArgs = DrawableTables.d[tableIndex];
            float[] stops = DrawableTables.b[tableIndex];
            float[] widths = DrawableTables.c[tableIndex];
            // The widths row must hold at least four entries, and all four are passed on
            // separately.
            d = DrawableFactory.c(auraColor, textArgs, stops,
                    widths[0],
                    widths[1],
                    widths[2],
                    widths[3]);
            break;
        case 4000:
            d = DrawableFactory
                    .e(DrawableTables.f[tableIndex], DrawableTables.g[tableIndex], DrawableTables.h[tableIndex]);
            break;
        default:
            break;
        }

        // Reached for any id outside the three factory blocks, or when the factory returned null.
        if (d == null) {
            InputStream is = ResourceLoader.class.getClassLoader().getResourceAsStream("assets/data.bin");
            DataInputStream in = new DataInputStream(is);
            // 每个条目在索引表中占 8 字节：数据地址和数据长度
            int offset = (drawableId - 1000) * 8;
            int skip = offset;
            try {
                while (true) {
                    // skip may move fewer bytes than asked for, so the loop repeats until the rest
                    // is consumed; when skip moves nothing, one byte is read to detect end of file.
                    long skiped = in.skip(skip);
                    if (skiped < skip) {
                        if (skiped <= 0) {
                            if (in.read() < 0) {
                                throw new EOFException();
                            }
                            skiped = 1;
                        }
                        skip = (int) (skip - skiped);
                    }
                    else {
                        break;
                    }
                }
                // DataInputStream reads these as big-endian ints; for id 1005 the offset is 40, so
                // the entry occupies bytes 40 to 47.
                int address = in.readInt();
                int size = in.readInt();

                // The address is an absolute file position, and after the 8-byte entry the stream
                // sits at offset + 8: for offset 40 and address 500, it skips 452 more bytes.
                skip = address - (offset + 8);
                while (true) {
                    long skiped = in.skip(skip);
                    if (skiped < skip) {
                        skip = (int) (skip - skiped);
                    }
                    else {
                        break;
                    }
                }

                in.mark(size);
                // 从输入流中读图片
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                Rect pad = new Rect();
                Drawable loaded;

                // Nine-patch images keep their chunk and are never scaled; w and h apply only to
                // plain bitmaps.
                if (bitmap.getNinePatchChunk() == null) {
                    // With both sizes given, the bitmap is scaled to exactly w by h, whatever its
                    // aspect ratio.
                    if (-1 != h && -1 != w) {
                        Bitmap ret = Bitmap.createScaledBitmap(bitmap, w, h, true);
                        // createScaledBitmap may return the same bitmap when the size already
                        // matches, so only a distinct source is recycled.
                        if (ret != bitmap)
                            bitmap.recycle();
                        loaded = new BitmapDrawable(context.getResources(), ret);
                    }
                    else if (-1 != h && -1 == w) {
                        // With only a height given, the width follows the aspect ratio: a 200x100
                        // bitmap with h 50 becomes 100x50.
                        int scaleW = (int) (((float) bitmap.getWidth()) / bitmap.getHeight() * h);
                        DebugLog2.b("img", "w=" + scaleW + ",h=" + h);
                        Bitmap ret = Bitmap.createScaledBitmap(bitmap, scaleW, h, true);
                        if (ret != bitmap)
                            bitmap.recycle();
                        loaded = new BitmapDrawable(context.getResources(), ret);
                    }
                    else if (-1 != w && -1 == h) {
                        // With only a width given, the height follows the ratio: a 200x100 bitmap
                        // with w 50 becomes 50x25.
                        Bitmap ret = Bitmap.createScaledBitmap(bitmap, w, (int) (((float) bitmap.getHeight())
                                / bitmap.getWidth() * w), true);
                        if (ret != bitmap)
                            bitmap.recycle();
                        loaded = new BitmapDrawable(context.getResources(), ret);
                    }
                    else {
                        loaded = new BitmapDrawable(context.getResources(), bitmap);
                    }
                }

                else {
                    loaded = new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), pad, null);
                }
                in.close();
                is.close();
                d = loaded;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Only the ConstantState is cached, and weakly, so each caller gets its own drawable built
        // from that state.
        if (d != null) {
            cache.put(drawableId, new WeakReference<ConstantState>(d.getConstantState()));
        }

        return d;
    }

    /**
     * 清除缓存文件
     */
    public void clear() {
        // Each live state is turned into a new drawable just to reach its bitmap and recycle it;
        // non-bitmap drawables are skipped.
        Iterator<WeakReference<ConstantState>> iterator = cache.values().iterator();
        WeakReference<ConstantState> ref;
        ConstantState state;
        Drawable d;
        while (iterator.hasNext()) {
            ref = iterator.next();
            if (ref != null) {
                state = ref.get();
                if (state != null) {
                    d = state.newDrawable();
                    if (d instanceof BitmapDrawable) {
                        ((BitmapDrawable) d).getBitmap().recycle();
                    }
                }
            }
        }
        cache.clear();
        // Dropping the instance makes the next getInstance build a new, empty cache with the
        // context it is given.
        instance = null;
    }
}
