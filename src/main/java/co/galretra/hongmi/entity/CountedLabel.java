/*
 * Plain holder pairing a text label with an integer count, with no Gson annotations.
 */
package co.galretra.hongmi.entity;

public class CountedLabel extends BaseEntity {

    public String label;
    public int count;
}
