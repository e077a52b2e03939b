/*
 * Holds one dropdown menu entry, where title is the text the menu row shows. The first constructor
 * sets sortOrder and leaves name null. The second sets name and leaves sortOrder at 0.
 */
package co.galretra.hongmi.views.dropdown;

public class PullMenuItem {
    public int position;
    public String name;
    public String title;
    public String code;
    public int sortOrder;

    public PullMenuItem(int position, int sortOrder, String title, String code) {
        this.position = position;
        this.sortOrder = sortOrder;
        this.title = title;
        this.code = code;
    }

    public PullMenuItem(int position, String name, String title, String code) {
        this.position = position;
        this.name = name;
        this.title = title;
        this.code = code;
    }
}
