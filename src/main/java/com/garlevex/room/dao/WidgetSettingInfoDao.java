/*
 * Declares two reads of WidgetSettingInfo lists: one unfiltered, one by ids.
 */
package com.garlevex.room.dao;

import com.garlevex.room.model.WidgetSettingInfo;

import java.util.List;

public interface WidgetSettingInfoDao {
    List<WidgetSettingInfo> getAll();
    List<WidgetSettingInfo> loadAllByIds(int[] ids);
}
