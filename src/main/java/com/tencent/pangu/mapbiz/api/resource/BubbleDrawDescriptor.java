/*
 * Describes one map bubble to draw: its text, language, type codes, direction, day or night mode,
 * font, icon, title sizes and screen density. The constructor calls reset to fill the defaults,
 * and most setters return the instance so calls chain, as in new
 * BubbleDrawDescriptor().setTextContent(t).setBubbleType(b). isValid judges usability from the
 * type and the text. equals and hashCode cover the same twelve fields, so descriptors can act as
 * keys. The subclasses fix a type code in their constructors and add their own fields to validity
 * and equality.
 */
package com.tencent.pangu.mapbiz.api.resource;

import android.graphics.Color;

import java.util.Objects;

public class BubbleDrawDescriptor {
    private String text_content;
    private String language;
    /**
     * Type code read by isValid: the value 10 makes validity depend on optional_type rather than
     * on the text, and reset sets it to -1.
     */
    private short bubble_type;
    private short optional_type;
    private short bubble_direction;
    private boolean day_mode;
    private String font_name;
    private int font_color;
    private String icon;
    private int font_size_for_main_title;
    private int font_size_for_sub_title;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    private float map_screen_density;

    public BubbleDrawDescriptor() {
        // Runs before any setter, so fields start from the reset defaults and not from Java's zero
        // values; a bare instance has empty text and type -1, so isValid returns false.
        this.reset();
    }

    public BubbleDrawDescriptor setTextContent(String text_content) {
        this.text_content = text_content;
        return this;
    }

    public BubbleDrawDescriptor setLanguage(String language) {
        this.language = language;
        return this;
    }

    public BubbleDrawDescriptor setBubbleType(short bubble_type) {
        this.bubble_type = bubble_type;
        return this;
    }

    public BubbleDrawDescriptor setOptionalType(short optional_type) {
        this.optional_type = optional_type;
        return this;
    }

    public BubbleDrawDescriptor setBubbleDirection(short bubble_direction) {
        this.bubble_direction = bubble_direction;
        return this;
    }

    public BubbleDrawDescriptor setDayMode(boolean day_mode) {
        this.day_mode = day_mode;
        return this;
    }

    public BubbleDrawDescriptor setFontName(String font_name) {
        this.font_name = font_name;
        return this;
    }

    public BubbleDrawDescriptor setFontColor(int font_color) {
        this.font_color = font_color;
        return this;
    }

    /**
     * Returns nothing, unlike the other setters, so a call chain has to end with this call.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public BubbleDrawDescriptor setFontSizeForMainTitle(int font_size_for_main_title) {
        this.font_size_for_main_title = font_size_for_main_title;
        return this;
    }

    public BubbleDrawDescriptor setFontSizeForSubTitle(int font_size_for_sub_title) {
        this.font_size_for_sub_title = font_size_for_sub_title;
        return this;
    }

    public BubbleDrawDescriptor setMapScreenDensity(float map_screen_density) {
        this.map_screen_density = map_screen_density;
        return this;
    }

    public boolean isValid() {
        // type 10 is valid by its optional type instead of its text
        if (bubble_type == 10) {
            // Only a positive value passes: the reset value -1 and the value 0 fail, and 3 passes.
            return optional_type > 0;
        }
        // Every other type, including -1 from reset, needs non-null text with at least one
        // character; with type 1, empty text gives false and "A" gives true.
        return text_content != null && !text_content.isEmpty();
    }

    /**
     * Restores every field to its default, so an instance can be reused for another bubble.
     */
    public void reset() {
        // equals compares text_content, language, font_name and icon null-safely; these
        // defaults start them as non-null values.
        text_content = "";
        language = "zh-cn";
        bubble_type = -1;
        optional_type = -1;
        bubble_direction = -1;
        day_mode = true;
        font_name = "";
        icon = "";
        // Color.rgb sets alpha to 0xff, so the default is opaque white, 0xFFFFFFFF, which is -1 as
        // a signed int.
        font_color = Color.rgb(0xff, 0xff, 0xff);
        font_size_for_main_title = 32;
        font_size_for_sub_title = 24;
        map_screen_density = (float) 2.0;
    }

    public String getTextContent() {
        return text_content;
    }

    public String getLanguage() {
        return language;
    }

    public short getBubbleType() {
        return bubble_type;
    }

    public short getOptionalType() {
        return optional_type;
    }

    public short getBubbleDirection() {
        return bubble_direction;
    }

    public boolean isDayMode() {
        return day_mode;
    }

    public String getFontName() {
        return font_name;
    }

    public int getFontColor() {
        return font_color;
    }

    public String getIcon() {
        return icon;
    }

    public int getFontSizeForMainTitle() {
        return font_size_for_main_title;
    }

    public int getFontSizeForSubTitle() {
        return font_size_for_sub_title;
    }

    public float getMapScreenDensity() {
        return map_screen_density;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a base descriptor never equals a subclass one
        // even when the shared fields match, which keeps the subclasses' equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        BubbleDrawDescriptor that = (BubbleDrawDescriptor) o;
        return (bubble_type == that.bubble_type)
                && (optional_type == that.optional_type)
                && (bubble_direction == that.bubble_direction)
                && (day_mode == that.day_mode)
                && (font_color == that.font_color)
                && (font_size_for_main_title == that.font_size_for_main_title)
                && (font_size_for_sub_title == that.font_size_for_sub_title)
                && (Float.compare(that.map_screen_density, map_screen_density) == 0)
                && Objects.equals(text_content, that.text_content)
                && Objects.equals(language, that.language)
                && Objects.equals(font_name, that.font_name)
                && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal descriptors get equal hashes;
        // Objects.hash boxes the primitives.
        return Objects.hash(text_content, language, bubble_type, optional_type, bubble_direction,
                day_mode, font_name, icon, font_color, font_size_for_main_title,
                font_size_for_sub_title, map_screen_density);
    }

    @Override
    public String toString() {
        // Prints day_mode as day or night and leaves language out of the text.
        return "BubbleDrawDescriptor{" +
                "text_content='" + text_content + '\'' +
                ", bubble_type=" + bubble_type +
                ", optional_type=" + optional_type +
                ", bubble_direction=" + bubble_direction +
                ", day_mode=" + (day_mode ? "day" : "night") +
                ", font_name='" + font_name + '\'' +
                ", font_color=" + font_color +
                ", icon=" + icon +
                ", font_size_for_main_title=" + font_size_for_main_title +
                ", font_size_for_sub_title=" + font_size_for_sub_title +
                ", map_screen_density=" + map_screen_density +
                '}';
    }
}
