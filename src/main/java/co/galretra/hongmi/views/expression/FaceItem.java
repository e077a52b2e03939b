/*
 * Holds one picker cell: its drawable id, the token text inserted on a tap, and the drawable's
 * name. A default item (id 0, no character) is a blank filler cell.
 */
package co.galretra.hongmi.views.expression;

public class FaceItem {
    private int resId;
    private String character;
    private String faceName;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }
}
