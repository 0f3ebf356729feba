// Stand-in for the ImagePreview library (cc.shinichi, not served): only the members this app calls.
package cc.shinichi.library.bean;

/** One picture of a preview: the full image and its thumbnail. */
public class ImageInfo {
    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() { return originUrl; }
    public void setOriginUrl(String originUrl) { this.originUrl = originUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
}
