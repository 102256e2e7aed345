package model;

/**
 * One entry of the guide: an item of the list (image, title, number) or an entry of an item's
 * content, with its styling and link.
 */
public class GuideItem {
    /**
     * Set only by the three-argument constructor; on a content entry these stay null.
     */
    public String image;
    public String title;
    public String number;

    /**
     * Set only by the twelve-argument constructor; on a list item these stay null, and every flag
     * and size is a string.
     */
    public String text;
    public String imageLink;
    public String ordered;
    public String textSize;
    public String color;
    public String style;
    public String gravity;
    public String left;
    public String isLink;
    public String linkTitle;
    public String link;
    public String isNative;

    public GuideItem(String image, String title, String number) {
        this.image = image;
        this.title = title;
        this.number = number;
    }

    public GuideItem(String text, String imageLink, String ordered, String textSize, String color,
                     String style, String gravity, String left, String isLink, String linkTitle,
                     String link, String isNative) {
        this.text = text;
        this.imageLink = imageLink;
        this.ordered = ordered;
        this.textSize = textSize;
        this.color = color;
        this.style = style;
        this.gravity = gravity;
        this.left = left;
        this.isLink = isLink;
        this.linkTitle = linkTitle;
        this.link = link;
        this.isNative = isNative;
    }
}
