/*
 * Holds a label, a visible flag and four public int fields.
 */
package co.galretra.hongmi.entity;

public class Settings extends BaseEntity {

	public String label;
	public boolean visible;
	public int width;
	public int height;
	public int position;
	public int padding;
}
