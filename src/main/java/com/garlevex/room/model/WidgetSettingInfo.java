/*
 * Room entity storing widget display settings: font style, font size and a low-light flag.
 */
package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WidgetSettingInfo {
    /**
     * autoGenerate lets SQLite assign the id when it is 0 on insert, so a new settings row needs
     * no id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String widgetFontStyle;

    private int widgetFontSize;

    private boolean isLowLight;

    public void setId(int id) {
        this.id = id;
    }

    public void setWidgetFontStyle(String widgetFontStyle) {
        this.widgetFontStyle = widgetFontStyle;
    }

    public void setWidgetFontSize(int widgetFontSize) {
        this.widgetFontSize = widgetFontSize;
    }

    /**
     * Writes the isLowLight field, which isLowLight() reads back.
     */
    public void setLowLight(boolean lowLight) {
        isLowLight = lowLight;
    }

    public int getId() {
        return id;
    }

    public String getWidgetFontStyle() {
        return widgetFontStyle;
    }

    public int getWidgetFontSize() {
        return widgetFontSize;
    }

    public boolean isLowLight() {
        return isLowLight;
    }
}
