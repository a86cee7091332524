/*
 * Produces the archive list shown after group, name-search, gender and four-pillar filtering. The
 * setters only store criteria. Each getFilteredArchives call rebuilds the result from
 * ContactArchiveManager's current list, applying the group, search, gender and matchesBazi stages
 * in that order. Nothing is cached, so the result always reflects the manager at call time.
 */
package com.wz.platform.archive.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.SiZhuSelectStatusBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.core.ContactArchiveManager;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ArchiveListViewModel extends ArchiveCommonViewModel {
    // 选中的分组Id
    private String selectedGroupId = "1";

    // 搜索内容
    private String searchContent = "";

    // 性别标记，male:男命；female:女命；逗号分隔，male,female代表男命和女命
    private String genderFlag = "";

    /**
     * Replaced as a whole by setFilter and passed unchanged to matchesBazi for every archive.
     */
    private SiZhuSelectStatusBean selectStatusBean = new SiZhuSelectStatusBean();

    public final String getSearchContent() {
        return searchContent;
    }

    /**
     * 根据分组Id和搜索内容和筛选条件过滤档案列表
     *
     * @return 过滤后的档案列表
     */
    private final List<ContactArchive> filterArchives() {
        // 根据分组Id过滤
        Iterable<? extends ContactArchive> filtered = ContactArchiveManager.Companion.getInstance().getArchiveList();
        // Group id "1" skips group filtering. Any other id buckets the whole list by getGroupId,
        // keeping insertion order, and keeps only that id's bucket.
        if (!Intrinsics.areEqual(selectedGroupId, "1")) {
            Map grouped = new LinkedHashMap();
            for (Object obj : filtered) {
                ContactArchive contactArchive = (ContactArchive) obj;
                String groupId = contactArchive.getGroupId();
                Object existing = grouped.get(groupId);
                List groupList;
                if (existing == null) {
                    groupList = new ArrayList();
                    grouped.put(groupId, groupList);
                } else {
                    groupList = (List) existing;
                }
                groupList.add(obj);
            }
            // An id with no archives gets null from the map, which the next check turns into an
            // empty list.
            filtered = (Iterable) grouped.get(selectedGroupId);
        }
        // Reached with null only from the group lookup. The result is that later stages always
        // iterate a non-null source.
        if (filtered == null) {
            filtered = CollectionsKt.emptyList();
        }
        // 根据搜索内容过滤
        if (searchContent.length() != 0) {
            // The stage runs only for non-empty search text.
            Iterable source = filtered;
            Collection matched = new ArrayList();
            for (Object element : source) {
                ContactArchive it = (ContactArchive) element;
                // Matching works in both directions. Query "ab" keeps name "abc" because the name
                // contains the query, and query "abc" keeps name "ab" because the query contains
                // the name.
                if (it.getName().contains(searchContent) || searchContent.contains(it.getName())) {
                    matched.add(element);
                }
            }
            filtered = (List)matched;
        }
        // 根据性别标记过滤
        List genderFlagList = new ArrayList(java.util.Arrays.asList(genderFlag.split(",", -1)));
        // Splitting "male,female" sets both flags, and splitting "female" sets only hasFemale.
        boolean hasMale = genderFlagList.contains("male");
        boolean hasFemale = genderFlagList.contains("female");
        // No gender filtering happens when the flag is empty or both tokens are present. Otherwise
        // hasMale keeps male archives and every other case keeps non-male ones. For example,
        // "female", or a non-empty flag with neither token, keeps only non-male archives.
        if (genderFlag.length() != 0 && (!hasMale || !hasFemale)) {
            Collection collection;
            Iterable source;
            if (hasMale) {
                source = filtered;
                collection = (Collection)new ArrayList();
                for (Object element : source) {
                    if (((ContactArchive)element).isMale()) {
                        collection.add(element);
                    }
                }
            } else {
                source = filtered;
                collection = (Collection)new ArrayList();
                for (Object element : source) {
                    if (!((ContactArchive)element).isMale()) {
                        collection.add(element);
                    }
                }
            }
            filtered = (List)collection;
        }
        // 根据四柱八字筛选条件过滤
        Iterable source = filtered;
        Collection result = new ArrayList();
        // The four-pillar stage runs on every call. With an empty filter, matchesBazi returns true
        // for each archive, so all of them are kept.
        for (Object element : source) {
            ContactArchive it = (ContactArchive) element;
            if (matchesBazi(it.getArchiveBaZiGanZhi(), selectStatusBean)) {
                result.add(element);
            }
        }
        // A new list is built on every call, so callers can hold or change it without affecting
        // the view model.
        return (List)result;
    }

    /**
     * 获取过滤后的档案列表
     *
     * @return 过滤后的档案列表
     */
    public final List<ContactArchive> getFilteredArchives() {
        // Recomputes on every call; repeated calls repeat the full filtering pass.
        return filterArchives();
    }

    /**
     * 设置筛选条件
     *
     * @param genderFlag       性别标记
     * @param selectStatusBean 四柱筛选条件
     */
    public final void setFilter(String genderFlag, SiZhuSelectStatusBean selectStatusBean) {
        Intrinsics.checkNotNullParameter(genderFlag, "genderFlag");
        Intrinsics.checkNotNullParameter(selectStatusBean, "selectStatusBean");
        // Both criteria are replaced together. Results change only on the next getFilteredArchives
        // call.
        this.genderFlag = genderFlag;
        this.selectStatusBean = selectStatusBean;
    }

    public final void setSelectedGroupId(String selectedGroupId) {
        Intrinsics.checkNotNullParameter(selectedGroupId, "selectedGroupId");
        // "1" selects all groups; see filterArchives.
        this.selectedGroupId = selectedGroupId;
    }

    public final void setSearchContent(String searchContent) {
        Intrinsics.checkNotNullParameter(searchContent, "searchContent");
        this.searchContent = searchContent;
    }
}
