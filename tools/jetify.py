"""Points class files that still name android.support classes (ARouter 1.5.2 and its processor,
SmartRefreshLayout 2.1.0)
at their AndroidX places, by rewriting the UTF8 constants of the class file."""
import re

PLACES = {  # android.support class -> its AndroidX package
    'v4/app/ActivityCompat': 'androidx/core/app', 'v4/app/ActivityOptionsCompat': 'androidx/core/app',
    'v4/app/Fragment': 'androidx/fragment/app', 'v4/app/FragmentActivity': 'androidx/fragment/app',
    'v4/app/FragmentManager': 'androidx/fragment/app', 'v4/content/ContextCompat': 'androidx/core/content',
    'v4/view/NestedScrollingChild': 'androidx/core/view', 'v4/view/NestedScrollingChildHelper': 'androidx/core/view',
    'v4/view/NestedScrollingParent': 'androidx/core/view', 'v4/view/NestedScrollingParentHelper': 'androidx/core/view',
    'v4/view/ScrollingView': 'androidx/core/view', 'v4/view/ViewCompat': 'androidx/core/view',
    'v4/view/ViewPager': 'androidx/viewpager/widget', 'v4/widget/NestedScrollView': 'androidx/core/widget',
    'v7/widget/RecyclerView': 'androidx/recyclerview/widget',
    'design/widget/AppBarLayout': 'com/google/android/material/appbar',
    'design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget'}
SUPPORT = {}
for old, pkg in PLACES.items():
    name = old.rsplit('/', 1)[1]
    SUPPORT['android/support/' + old] = pkg + '/' + name
    SUPPORT['android.support.' + old.replace('/', '.')] = (pkg + '/' + name).replace('/', '.')
SUPPORT_RE = re.compile(('(?:' + '|'.join(re.escape(k) for k in sorted(SUPPORT, key=len, reverse=True))
                         + r')(?![\w])').encode())

def jetify(data):
    """Rewrites the UTF8 constants of a class file that name SUPPORT classes."""
    out, i, n = bytearray(data[:10]), 10, int.from_bytes(data[8:10], 'big')
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], 'big')
            text = SUPPORT_RE.sub(lambda m: SUPPORT[m.group(0).decode()].encode(), data[i + 3:i + 3 + ln])
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])
