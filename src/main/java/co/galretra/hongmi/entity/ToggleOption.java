/*
 * Plain holder of a text and whether it is selected, with no Gson annotations.
 */
package co.galretra.hongmi.entity;

public class ToggleOption {

    public String text;
    public boolean selected;

}
