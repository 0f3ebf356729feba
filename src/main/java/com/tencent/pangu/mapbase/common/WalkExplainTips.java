/*
 * Carries a walking tip as mutable data: an integer type and three text fields (title, content and
 * card text). They are compared by value with a matching hash.
 */
package com.tencent.pangu.mapbase.common;

public class WalkExplainTips {

    public int tipsType;
    public String title;
    public String content;
    public String cardText;

    public WalkExplainTips() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact WalkExplainTips can match; any null field matches only another null.
        if (o == null || getClass() != o.getClass()) return false;

        WalkExplainTips that = (WalkExplainTips) o;

        if (tipsType != that.tipsType) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        return cardText != null ? cardText.equals(that.cardText) : that.cardText == null;
    }

    @Override
    public int hashCode() {
        // For tipsType 5: Java masks an int shift count to five bits, so 5 >>> 32 is 5 >>> 0, and
        // 5 ^ 5 gives 0. The seed is 0 for every type, and only the three strings change the hash.
        int result = (int) (tipsType ^ (tipsType >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (cardText != null ? cardText.hashCode() : 0);
        return result;
    }
}
