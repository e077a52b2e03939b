/*
 * Carries the fields of an expert application as plain public values. No field has Gson
 * annotations, and imagePath holds a list alongside the images string.
 */
package co.galretra.hongmi.entity;

import java.io.Serializable;
import java.util.List;

public class ExpertApplication extends BaseEntity implements Serializable {
	public String introduce;
	public String reference;
	public String name;
	public String bankId;
	public String bankCardId;
	public String bandAddress;
	public String personalId;
	public String expert;
	public String wetChat;
	public String images;
	public List<String> imagePath;
}
