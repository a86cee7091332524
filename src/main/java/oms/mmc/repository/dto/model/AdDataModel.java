package oms.mmc.repository.dto.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一个页面的广告区块列表。
 */
public class AdDataModel implements Serializable {

    private List<AdBlockModel> data;

    public List<AdBlockModel> getData() {
        return data;
    }
}
