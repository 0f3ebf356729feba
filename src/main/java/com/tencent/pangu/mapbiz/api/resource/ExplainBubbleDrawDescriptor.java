/*
 * Explanation bubble descriptor: the base fields plus an id, main text, a list of secondary lines
 * and extra type codes, with the inherited type set to 8 at construction.
 */
package com.tencent.pangu.mapbiz.api.resource;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ExplainBubbleDrawDescriptor extends BubbleDrawDescriptor {
    public String uid;
    public String content;
    public ArrayList<String> second_content;
    public int second_type;
    public int scene_type;
    /**
     * A public int that is separate from the base class's private short type; getBubbleType and
     * setBubbleType never touch it, and it starts at 0.
     */
    public int bubble_type;

    public ExplainBubbleDrawDescriptor() {
        super();
        // Starts as an empty list, which equals and hashCode then compare element by element.
        second_content = new ArrayList<>();
        setBubbleType((short) 8);
    }

    @Override
    public boolean isValid() {
        // Skips the base check, so text_content may stay empty; uid and content must each be
        // non-null and non-empty, and the inherited type must still be 8.
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(content) && getBubbleType() == 8;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares the base fields first, the inherited type among them, and then the fields
        // declared here.
        if (!super.equals(o)) return false;
        ExplainBubbleDrawDescriptor that = (ExplainBubbleDrawDescriptor) o;
        return second_type == that.second_type &&
                scene_type == that.scene_type &&
                bubble_type == that.bubble_type &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(content, that.content) &&
                second_content.equals(that.second_content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), uid, content, second_content, second_type, scene_type, bubble_type);
    }

    @Override
    public String toString() {
        return "ExplainBubbleDrawDescriptor{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", second_content=" + second_content +
                ", second_type=" + second_type +
                ", scene_type=" + scene_type +
                ", bubble_type=" + bubble_type +
                "}" + ",super:" + super.toString();
    }
}
